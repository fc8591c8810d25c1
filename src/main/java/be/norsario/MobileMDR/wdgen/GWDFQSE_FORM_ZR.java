/*
 * Builds a maximised window with one repeating list and an action bar, filled from the query
 * req_qse_form. When the list's init runs, fWD_lo_ZR_Remplit clears all rows, executes the query
 * with or without the worker id depending on a project flag, and appends one row per record;
 * twelve row attributes carry those values into labels and hidden colour fields. Each time a row
 * is displayed, affichageLigne copies its hidden colours onto three labels, and selecting a row
 * opens mWD_QSE_FORM_FIC with the row's ID. creerChamps must run before initialiserObjet, and
 * closing the window frees the query.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The window keeps two controls, mWD_ZR and mWD_ACTB_ActionBar, which stay null until creerChamps
 * runs; both procedures below reach the list only through mWD_ZR.
 */
public class GWDFQSE_FORM_ZR extends WDFenetre
{
	/**
	 * The repeating list owns twelve row attributes and thirteen row controls, declared as inner
	 * classes below and created as its fields. It fills itself in init, recolours labels in
	 * affichageLigne and reacts to a chosen row in selectionLigne.
	 */
	class GWDZR extends WDZoneRepetee
	{
		/**
		 * First row attribute: it lines up with the first value of each row added by
		 * fWD_lo_ZR_Remplit, id_qse_form, and stores it as the value of ID_QSE_FORM, which
		 * fWD_lo_Select reads back when a row is chosen.
		 */
		class GWDATT_Attribut1 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				// Base initialisation comes first and terminerInitialisation comes last, so any
				// new setting for this attribute belongs between the two.
				super.initialiserObjet();
				setNom("ATT_Attribut1");
				// mWD_ID_QSE_FORM already exists here, because GWDZR creates all its fields at
				// construction and this method only runs later, from initialiserSousObjets.
				setChampAssocie(mWD_ID_QSE_FORM);
				// PROP_VALEUR means the attribute carries the control's value; no colour or other
				// property of the control is bound through it.
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the enclosing list's activerEcoute, turning its selection and row-display
				// listeners on; every attribute class repeats this same call while being set up.
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Tenth attribute: it lines up with dossier_vente_couleur_texte in each added row and
		 * stores it in the hidden field DOSSIER_VENTE_COULEUR_TEXTE, which affichageLigne applies
		 * as the text colour of LIB_DOSSIER_VENTE.
		 */
		class GWDATT_Attribut10 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut10");
				setChampAssocie(mWD_DOSSIER_VENTE_COULEUR_TEXTE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Eleventh attribute: it carries qualification_couleur_fond into
		 * QUALIFICATION_COULEUR_FOND; affichageLigne uses that value as the background of
		 * LIB_REDACTEUR, since no label of its own shows it.
		 */
		class GWDATT_Attribut11 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut11");
				setChampAssocie(mWD_QUALIFICATION_COULEUR_FOND);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Twelfth and last attribute: it carries qualification_couleur_texte into
		 * QUALIFICATION_COULEUR_TEXTE, which affichageLigne applies as the text colour of
		 * LIB_REDACTEUR.
		 */
		class GWDATT_Attribut12 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut12");
				setChampAssocie(mWD_QUALIFICATION_COULEUR_TEXTE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Second attribute: it carries date_form into the value of LIB_DATE, whose stored layout
		 * GWDLIB_DATE sets as AAAAMMJJ.
		 */
		class GWDATT_Attribut2 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut2");
				setChampAssocie(mWD_LIB_DATE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Third attribute: it carries id_qse_form_type into LIB_TYPE, the narrow, tall label on
		 * the left edge of the row.
		 */
		class GWDATT_Attribut3 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut3");
				setChampAssocie(mWD_LIB_TYPE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Fourth attribute: it carries client_nom into LIB_CLIENT; only the text is bound here,
		 * and the label's colours come from affichageLigne.
		 */
		class GWDATT_Attribut4 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut4");
				setChampAssocie(mWD_LIB_CLIENT);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Fifth attribute: it carries the joined text built from id_dossier_vente and
		 * dossier_vente_nom into LIB_DOSSIER_VENTE.
		 */
		class GWDATT_Attribut5 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut5");
				setChampAssocie(mWD_LIB_DOSSIER_VENTE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Sixth attribute: it carries travailleur_nom into LIB_REDACTEUR.
		 */
		class GWDATT_Attribut6 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut6");
				setChampAssocie(mWD_LIB_REDACTEUR);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Seventh attribute: it carries client_couleur_fond into the hidden field
		 * CLIENT_COULEUR_FOND, read back by affichageLigne.
		 */
		class GWDATT_Attribut7 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut7");
				setChampAssocie(mWD_CLIENT_COULEUR_FOND);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Eighth attribute: it carries client_couleur_texte into the hidden field
		 * CLIENT_COULEUR_TEXTE.
		 */
		class GWDATT_Attribut8 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut8");
				setChampAssocie(mWD_CLIENT_COULEUR_TEXTE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Ninth attribute: it carries dossier_vente_couleur_fond into the hidden field
		 * DOSSIER_VENTE_COULEUR_FOND.
		 */
		class GWDATT_Attribut9 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut9");
				setChampAssocie(mWD_DOSSIER_VENTE_COULEUR_FOND);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Hidden per-row holder for the client background colour: Attribut7 fills its value from
		 * client_couleur_fond, and affichageLigne reads it under the name CLIENT_COULEUR_FOND to
		 * set the background of LIB_CLIENT.
		 */
		class GWDCLIENT_COULEUR_FOND extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Ties the field to the enclosing window instance, reached through the outer class
				// because this class is nested two levels deep.
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setRectLibelle(0, 2, 150, 26);
				setRectCompPrincipal(150, 2, 150, 26);
				setQuid(2469986671533813769L);
				setChecksum("-1358901024");
				// This name must match both the key passed to ajouterChamp and the string looked
				// up in affichageLigne; the three are separate literals, so renaming one alone
				// breaks the lookup.
				setNom("CLIENT_COULEUR_FOND");
				setType(20004);
				setBulle(WDChaineMultilangue.getString("",""));
				setLibelle(WDChaineMultilangue.getString("CLIENT_COULEUR_FOND","CLIENT_COULEUR_FOND"));
				setMenuContextuel(null);
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(false);
				setEtatInitial(1);
				// A negative x places the field to the left of the row area, which starts at x 0,
				// so it sits outside what the row shows.
				setPositionInitiale(-406,26);
				setTailleInitiale(300,30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Hidden from the start: the field only holds a colour value for each row so that
				// affichageLigne has something to read.
				setVisibleInitial(false);
				setAltitude(1);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(-1);
				setModeAscenseur(2,2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0,0,false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(2500134,creerPolice_GEN("Arial",-8,2,0,1,0),-2,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2,2,0,1,0,null),0,0,0,0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),2,0,0,0);
				setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,1,1,0));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
				setParamSaisieObligatoire(false,true);
				setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				setParamIndicationSaisieObligatoire(true,false,false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
				setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieInvalide(21,141);
				setStyleChampErreurSaisieObligatoire(null,null,255,255);
				setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieObligatoire(21,141);
				setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoIndicationSaisieObligatoire(21,141);
				setParamAnimationChamp(42,1,200);
				setParamBoutonActionGauche("",1,0,0,false);
				setParamBoutonActionDroit("",1,0,0,false);
				setMargeBoutonActionGauche(2,2,2,2);
				setMargeBoutonActionDroit(2,2,2,2);
				setRemplissageAuto(1);
				// This calls the empty override just below, so the field itself turns on no
				// listeners; row events are handled by the enclosing list.
				activerEcoute();
				terminerInitialisation();
			}
			/**
			 * Empty override, so the field's own initialiserObjet registers nothing when it calls
			 * activerEcoute.
			 */
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Hidden holder for the client text colour, filled by Attribut8; affichageLigne applies it
		 * as the PROP_COULEUR of LIB_CLIENT. Its setup matches CLIENT_COULEUR_FOND except for
		 * identifiers, name, caption, position and altitude.
		 */
		class GWDCLIENT_COULEUR_TEXTE extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setRectLibelle(0, 2, 150, 26);
				setRectCompPrincipal(150, 2, 150, 26);
				setQuid(2469986671533879305L);
				setChecksum("-1358835488");
				setNom("CLIENT_COULEUR_TEXTE");
				setType(20004);
				setBulle(WDChaineMultilangue.getString("",""));
				setLibelle(WDChaineMultilangue.getString("CLIENT_COULEUR_TEXTE","CLIENT_COULEUR_TEXTE"));
				setMenuContextuel(null);
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(false);
				setEtatInitial(1);
				setPositionInitiale(-405,-3);
				setTailleInitiale(300,30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Kept hidden like the other colour holders; only its value matters.
				setVisibleInitial(false);
				setAltitude(2);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(-1);
				setModeAscenseur(2,2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0,0,false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(2500134,creerPolice_GEN("Arial",-8,2,0,1,0),-2,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2,2,0,1,0,null),0,0,0,0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),2,0,0,0);
				setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,1,1,0));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
				setParamSaisieObligatoire(false,true);
				setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				setParamIndicationSaisieObligatoire(true,false,false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
				setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieInvalide(21,141);
				setStyleChampErreurSaisieObligatoire(null,null,255,255);
				setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieObligatoire(21,141);
				setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoIndicationSaisieObligatoire(21,141);
				setParamAnimationChamp(42,1,200);
				setParamBoutonActionGauche("",1,0,0,false);
				setParamBoutonActionDroit("",1,0,0,false);
				setMargeBoutonActionGauche(2,2,2,2);
				setMargeBoutonActionDroit(2,2,2,2);
				setRemplissageAuto(1);
				// Resolves to the empty override below, so this field registers no listeners.
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Hidden holder for the DOSSIER_VENTE background colour, filled by Attribut9 and applied
		 * by affichageLigne as the background of LIB_DOSSIER_VENTE. Apart from identifiers, name,
		 * caption, position and altitude, its setup matches the other colour holders.
		 */
		class GWDDOSSIER_VENTE_COULEUR_FOND extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setRectLibelle(0, 2, 150, 26);
				setRectCompPrincipal(150, 2, 150, 26);
				setQuid(2469986671533944841L);
				setChecksum("-1358769952");
				setNom("DOSSIER_VENTE_COULEUR_FOND");
				setType(20004);
				setBulle(WDChaineMultilangue.getString("",""));
				setLibelle(WDChaineMultilangue.getString("DOSSIER_VENTE_COULEUR_FOND","DOSSIER_VENTE_COULEUR_FOND"));
				setMenuContextuel(null);
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(false);
				setEtatInitial(1);
				setPositionInitiale(-407,94);
				setTailleInitiale(300,30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Hidden; its position at negative x also keeps it out of the row area.
				setVisibleInitial(false);
				setAltitude(3);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(-1);
				setModeAscenseur(2,2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0,0,false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(2500134,creerPolice_GEN("Arial",-8,2,0,1,0),-2,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2,2,0,1,0,null),0,0,0,0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),2,0,0,0);
				setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,1,1,0));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
				setParamSaisieObligatoire(false,true);
				setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				setParamIndicationSaisieObligatoire(true,false,false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
				setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieInvalide(21,141);
				setStyleChampErreurSaisieObligatoire(null,null,255,255);
				setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieObligatoire(21,141);
				setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoIndicationSaisieObligatoire(21,141);
				setParamAnimationChamp(42,1,200);
				setParamBoutonActionGauche("",1,0,0,false);
				setParamBoutonActionDroit("",1,0,0,false);
				setMargeBoutonActionGauche(2,2,2,2);
				setMargeBoutonActionDroit(2,2,2,2);
				setRemplissageAuto(1);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Hidden holder for the DOSSIER_VENTE text colour, filled by Attribut10 and applied as the
		 * text colour of LIB_DOSSIER_VENTE when each row is displayed.
		 */
		class GWDDOSSIER_VENTE_COULEUR_TEXTE extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setRectLibelle(0, 2, 150, 26);
				setRectCompPrincipal(150, 2, 150, 26);
				setQuid(2469986671534010377L);
				setChecksum("-1358704416");
				setNom("DOSSIER_VENTE_COULEUR_TEXTE");
				setType(20004);
				setBulle(WDChaineMultilangue.getString("",""));
				setLibelle(WDChaineMultilangue.getString("DOSSIER_VENTE_COULEUR_TEXTE","DOSSIER_VENTE_COULEUR_TEXTE"));
				setMenuContextuel(null);
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(false);
				setEtatInitial(1);
				setPositionInitiale(-407,61);
				setTailleInitiale(300,30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Hidden, so this value reaches the screen only through affichageLigne.
				setVisibleInitial(false);
				setAltitude(4);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(-1);
				setModeAscenseur(2,2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0,0,false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(2500134,creerPolice_GEN("Arial",-8,2,0,1,0),-2,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2,2,0,1,0,null),0,0,0,0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),2,0,0,0);
				setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,1,1,0));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
				setParamSaisieObligatoire(false,true);
				setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				setParamIndicationSaisieObligatoire(true,false,false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
				setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieInvalide(21,141);
				setStyleChampErreurSaisieObligatoire(null,null,255,255);
				setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieObligatoire(21,141);
				setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoIndicationSaisieObligatoire(21,141);
				setParamAnimationChamp(42,1,200);
				setParamBoutonActionGauche("",1,0,0,false);
				setParamBoutonActionDroit("",1,0,0,false);
				setMargeBoutonActionGauche(2,2,2,2);
				setMargeBoutonActionDroit(2,2,2,2);
				setRemplissageAuto(1);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Hidden field named ID_DOSSIER_VENTE, also outside the row area at negative x. It differs
		 * from the colour holders in its type, its alignment, its input type and its input mask,
		 * which is the string "0".
		 */
		class GWDID_DOSSIER_VENTE extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setRectLibelle(0, 2, 150, 26);
				setRectCompPrincipal(150, 2, 150, 26);
				setQuid(2469986671534075913L);
				setChecksum("-1358685341");
				setNom("ID_DOSSIER_VENTE");
				setType(20001);
				setBulle(WDChaineMultilangue.getString("",""));
				setLibelle(WDChaineMultilangue.getString("ID_DOSSIER_VENTE","ID_DOSSIER_VENTE"));
				setMenuContextuel(null);
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(false);
				setEtatInitial(1);
				setPositionInitiale(-406,-36);
				setTailleInitiale(300,30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				// Input type 0 and the "0" mask replace the money mask that the colour holders
				// use.
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(5);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(-1);
				setModeAscenseur(2,2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0,0,false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(2500134,creerPolice_GEN("Arial",-8,2,0,1,0),-2,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2,2,0,1,0,null),0,0,0,0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),2,0,0,0);
				setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,1,1,0));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
				setParamSaisieObligatoire(false,true);
				setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				setParamIndicationSaisieObligatoire(true,false,false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
				setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieInvalide(21,141);
				setStyleChampErreurSaisieObligatoire(null,null,255,255);
				setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieObligatoire(21,141);
				setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoIndicationSaisieObligatoire(21,141);
				setParamAnimationChamp(42,1,200);
				setParamBoutonActionGauche("",1,0,0,false);
				setParamBoutonActionDroit("",1,0,0,false);
				setMargeBoutonActionGauche(2,2,2,2);
				setMargeBoutonActionDroit(2,2,2,2);
				setRemplissageAuto(1);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Visible label for the form id at the top right of the row. Attribut1 fills it, and
		 * fWD_lo_Select reads its value under the key ID_QSE_FORM to pass it to mWD_QSE_FORM_FIC.
		 */
		class GWDID_QSE_FORM extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setQuid(2469988355168988274L);
				setChecksum("-1350952164");
				setNom("ID_QSE_FORM");
				setType(3);
				setBulle(WDChaineMultilangue.getString("",""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("ID","ID"));
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setEtatInitial(0);
				// It starts at x 207, where LIB_DATE (x 64, width 143) ends, so the date and id
				// share the first text line of the row.
				setPositionInitiale(207,4);
				setTailleInitiale(142,30);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(11);
				setAncrageInitial(4,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(32768);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,0,1,0),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Visible label for the client name on the second text line of the row (y 34);
		 * affichageLigne recolours it for each row from the two CLIENT colour holders.
		 */
		class GWDLIB_CLIENT extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setQuid(2469986671534141449L);
				setChecksum("-1358619349");
				setNom("LIB_CLIENT");
				setType(3);
				setBulle(WDChaineMultilangue.getString("",""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				// The caption comes in two language variants, picked by the multilingual string
				// lookup.
				setLibelle(WDChaineMultilangue.getString("Client","Klant"));
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(64,34);
				setTailleInitiale(285,30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(6);
				// The anchoring value differs from LIB_DATE's, matching the other full-width
				// labels LIB_DOSSIER_VENTE and LIB_REDACTEUR.
				setAncrageInitial(8,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(32768);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,0,1,0),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Date label on the first text line of the row (y 4), to the left of ID_QSE_FORM;
		 * Attribut2 fills it from date_form.
		 */
		class GWDLIB_DATE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setQuid(2469987324371877970L);
				setChecksum("-1355911668");
				setNom("LIB_DATE");
				setType(3);
				setBulle(WDChaineMultilangue.getString("",""));
				setTypeSaisie(2);
				// setFormatMemorise gives the layout in which the value is stored, AAAAMMJJ, while
				// the mask string on the next line selects the system's display format.
				setFormatMemorise("AAAAMMJJ");
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("UseSystemMask","UseSystemMask")));
				setLibelle(WDChaineMultilangue.getString("Date","Datum"));
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(64,4);
				setTailleInitiale(143,30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(10);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(32768);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,0,1,0),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Label on the third text line of the row (y 64) showing the joined DOSSIER_VENTE text,
		 * for example "1203 - Depot"; affichageLigne recolours it from the DOSSIER_VENTE colour
		 * holders.
		 */
		class GWDLIB_DOSSIER_VENTE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setQuid(2469986671534206985L);
				setChecksum("-1358553813");
				setNom("LIB_DOSSIER_VENTE");
				setType(3);
				setBulle(WDChaineMultilangue.getString("",""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				// Two language variants of the caption, as with the other labels.
				setLibelle(WDChaineMultilangue.getString("Dossier vente","Dovent"));
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(64,64);
				setTailleInitiale(285,30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(7);
				setAncrageInitial(8,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(32768);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,0,1,0),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Label on the fourth text line of the row (y 94) showing travailleur_nom; its background
		 * and text colours come from the QUALIFICATION holders, not from any worker colour.
		 */
		class GWDLIB_REDACTEUR extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setQuid(2469986671534272521L);
				setChecksum("-1358488277");
				setNom("LIB_REDACTEUR");
				setType(3);
				setBulle(WDChaineMultilangue.getString("",""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				// The caption comes in two language variants.
				setLibelle(WDChaineMultilangue.getString("Rédacteur","Redacteur"));
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(64,94);
				setTailleInitiale(285,30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(8);
				setAncrageInitial(8,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(32768);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,0,1,0),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Label strip at the left edge of the row (x 9, 50 wide) with an empty caption; Attribut3
		 * puts id_qse_form_type in it.
		 */
		class GWDLIB_TYPE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setQuid(2469986671534338057L);
				setChecksum("-1358422741");
				setNom("LIB_TYPE");
				setType(3);
				setBulle(WDChaineMultilangue.getString("",""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("",""));
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(9,4);
				// A height of 120 from y 4 reaches y 124, covering the four text lines to its
				// right at y 4, 34, 64 and 94.
				setTailleInitiale(50,120);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(9);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(32768);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				// Its label style and frame are given their own colour values here, unlike the
				// other labels, whose colours follow the shared style or affichageLigne.
				setStyleLibelle(0,14737632,creerPolice_GEN("Arial",-9,2,0,1,0),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,14737632,2,2,0,1,0,null),5,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Hidden holder for the QUALIFICATION background colour, filled by Attribut11 and applied
		 * as the background of LIB_REDACTEUR in affichageLigne.
		 */
		class GWDQUALIFICATION_COULEUR_FOND extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setRectLibelle(0, 2, 150, 26);
				setRectCompPrincipal(150, 2, 150, 26);
				setQuid(2469999915966266941L);
				setChecksum("1689381664");
				setNom("QUALIFICATION_COULEUR_FOND");
				setType(20004);
				setBulle(WDChaineMultilangue.getString("",""));
				setLibelle(WDChaineMultilangue.getString("QUALIFICATION_COULEUR_FOND","QUALIFICATION_COULEUR_FOND"));
				setMenuContextuel(null);
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(false);
				setEtatInitial(1);
				setPositionInitiale(-409,164);
				setTailleInitiale(300,30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Hidden from the start, like every colour holder in this list.
				setVisibleInitial(false);
				setAltitude(12);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(-1);
				setModeAscenseur(2,2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0,0,false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(2500134,creerPolice_GEN("Arial",-8,2,0,1,0),-2,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2,2,0,1,0,null),0,0,0,0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),2,0,0,0);
				setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,1,1,0));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
				setParamSaisieObligatoire(false,true);
				setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				setParamIndicationSaisieObligatoire(true,false,false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
				setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieInvalide(21,141);
				setStyleChampErreurSaisieObligatoire(null,null,255,255);
				setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieObligatoire(21,141);
				setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoIndicationSaisieObligatoire(21,141);
				setParamAnimationChamp(42,1,200);
				setParamBoutonActionGauche("",1,0,0,false);
				setParamBoutonActionDroit("",1,0,0,false);
				setMargeBoutonActionGauche(2,2,2,2);
				setMargeBoutonActionDroit(2,2,2,2);
				setRemplissageAuto(1);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Hidden holder for the QUALIFICATION text colour, filled by Attribut12 and applied as the
		 * text colour of LIB_REDACTEUR.
		 */
		class GWDQUALIFICATION_COULEUR_TEXTE extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
				setRectLibelle(0, 2, 150, 26);
				setRectCompPrincipal(150, 2, 150, 26);
				setQuid(2469999915966135869L);
				setChecksum("1689250592");
				setNom("QUALIFICATION_COULEUR_TEXTE");
				setType(20004);
				setBulle(WDChaineMultilangue.getString("",""));
				setLibelle(WDChaineMultilangue.getString("QUALIFICATION_COULEUR_TEXTE","QUALIFICATION_COULEUR_TEXTE"));
				setMenuContextuel(null);
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(false);
				setEtatInitial(1);
				setPositionInitiale(-406,132);
				setTailleInitiale(300,30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Hidden; the value is only read by affichageLigne.
				setVisibleInitial(false);
				setAltitude(13);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(-1);
				setModeAscenseur(2,2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0,0,false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(2500134,creerPolice_GEN("Arial",-8,2,0,1,0),-2,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2,2,0,1,0,null),0,0,0,0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),2,0,0,0);
				setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,1,1,0));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
				setParamSaisieObligatoire(false,true);
				setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				setParamIndicationSaisieObligatoire(true,false,false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
				setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieInvalide(21,141);
				setStyleChampErreurSaisieObligatoire(null,null,255,255);
				setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoErreurSaisieObligatoire(21,141);
				setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
				setStylePictoIndicationSaisieObligatoire(21,141);
				setParamAnimationChamp(42,1,200);
				setParamBoutonActionGauche("",1,0,0,false);
				setParamBoutonActionDroit("",1,0,0,false);
				setMargeBoutonActionGauche(2,2,2,2);
				setMargeBoutonActionDroit(2,2,2,2);
				setRemplissageAuto(1);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Attributes and controls are constructed together with the list object, but each one's
		 * initialiserObjet only runs later, from initialiserSousObjets.
		 */
		public GWDATT_Attribut1 mWD_ATT_Attribut1 = new GWDATT_Attribut1();
		public GWDATT_Attribut2 mWD_ATT_Attribut2 = new GWDATT_Attribut2();
		public GWDATT_Attribut3 mWD_ATT_Attribut3 = new GWDATT_Attribut3();
		public GWDATT_Attribut4 mWD_ATT_Attribut4 = new GWDATT_Attribut4();
		public GWDATT_Attribut5 mWD_ATT_Attribut5 = new GWDATT_Attribut5();
		public GWDATT_Attribut6 mWD_ATT_Attribut6 = new GWDATT_Attribut6();
		public GWDATT_Attribut7 mWD_ATT_Attribut7 = new GWDATT_Attribut7();
		public GWDATT_Attribut8 mWD_ATT_Attribut8 = new GWDATT_Attribut8();
		public GWDATT_Attribut9 mWD_ATT_Attribut9 = new GWDATT_Attribut9();
		public GWDATT_Attribut10 mWD_ATT_Attribut10 = new GWDATT_Attribut10();
		public GWDATT_Attribut11 mWD_ATT_Attribut11 = new GWDATT_Attribut11();
		public GWDATT_Attribut12 mWD_ATT_Attribut12 = new GWDATT_Attribut12();
		/**
		 * The attribute classes reach these controls through the fields, while affichageLigne and
		 * fWD_lo_Select reach them through the string names registered with ajouterChamp.
		 */
		public GWDCLIENT_COULEUR_FOND mWD_CLIENT_COULEUR_FOND = new GWDCLIENT_COULEUR_FOND();
		public GWDCLIENT_COULEUR_TEXTE mWD_CLIENT_COULEUR_TEXTE = new GWDCLIENT_COULEUR_TEXTE();
		public GWDDOSSIER_VENTE_COULEUR_FOND mWD_DOSSIER_VENTE_COULEUR_FOND = new GWDDOSSIER_VENTE_COULEUR_FOND();
		public GWDDOSSIER_VENTE_COULEUR_TEXTE mWD_DOSSIER_VENTE_COULEUR_TEXTE = new GWDDOSSIER_VENTE_COULEUR_TEXTE();
		public GWDID_DOSSIER_VENTE mWD_ID_DOSSIER_VENTE = new GWDID_DOSSIER_VENTE();
		public GWDLIB_CLIENT mWD_LIB_CLIENT = new GWDLIB_CLIENT();
		public GWDLIB_DOSSIER_VENTE mWD_LIB_DOSSIER_VENTE = new GWDLIB_DOSSIER_VENTE();
		public GWDLIB_REDACTEUR mWD_LIB_REDACTEUR = new GWDLIB_REDACTEUR();
		public GWDLIB_TYPE mWD_LIB_TYPE = new GWDLIB_TYPE();
		public GWDLIB_DATE mWD_LIB_DATE = new GWDLIB_DATE();
		public GWDID_QSE_FORM mWD_ID_QSE_FORM = new GWDID_QSE_FORM();
		public GWDQUALIFICATION_COULEUR_FOND mWD_QUALIFICATION_COULEUR_FOND = new GWDQUALIFICATION_COULEUR_FOND();
		public GWDQUALIFICATION_COULEUR_TEXTE mWD_QUALIFICATION_COULEUR_TEXTE = new GWDQUALIFICATION_COULEUR_TEXTE();

		/**
		 * Row-display handler: after the base display it copies the six hidden colour values of
		 * the current row onto background (PROP_COULEURFOND) and text colour (PROP_COULEUR) of
		 * three labels. Client colours go to LIB_CLIENT, DOSSIER_VENTE colours to
		 * LIB_DOSSIER_VENTE and QUALIFICATION colours to LIB_REDACTEUR.
		 */
		@Override
		public void affichageLigne()
		{

			// Base display runs first, and the colour copies are applied after it.
			super.affichageLigne();
				// get(this) addresses the row being displayed, and each get(name) relies on the
				// key registered in initialiserSousObjets; if one step throws, the assignments
				// after it are skipped.
				try {
					// Colours of the current row, taken from its hidden colour fields
					get(this).get("LIB_CLIENT").setProp(EWDPropriete.PROP_COULEURFOND, get(this).get("CLIENT_COULEUR_FOND"));
					get(this).get("LIB_CLIENT").setProp(EWDPropriete.PROP_COULEUR, get(this).get("CLIENT_COULEUR_TEXTE"));
					get(this).get("LIB_DOSSIER_VENTE").setProp(EWDPropriete.PROP_COULEURFOND, get(this).get("DOSSIER_VENTE_COULEUR_FOND"));
					get(this).get("LIB_DOSSIER_VENTE").setProp(EWDPropriete.PROP_COULEUR, get(this).get("DOSSIER_VENTE_COULEUR_TEXTE"));
					get(this).get("LIB_REDACTEUR").setProp(EWDPropriete.PROP_COULEURFOND, get(this).get("QUALIFICATION_COULEUR_FOND"));
					get(this).get("LIB_REDACTEUR").setProp(EWDPropriete.PROP_COULEUR, get(this).get("QUALIFICATION_COULEUR_TEXTE"));
				}
			catch(WDErreurNonFatale | WDException e)
			{
				// Both error types are handed to catch_GEN instead of leaving this handler as
				// exceptions.
				e.catch_GEN();
			}
		}

		/**
		 * Sets up the list: base init, window link, display properties, listeners, then every
		 * attribute and control through initialiserSousObjets, and only after that
		 * terminerInitialisation closes the list.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
			// The row area is 358 by 130 at offset 1,1; setParamAffichage below repeats the same
			// 358 and 130.
			setRectCompPrincipal(1, 1, 358, 130);
			setQuid(2469986671532961801L);
			setChecksum("-1359785484");
			setNom("ZR");
			setType(30);
			setBulle(WDChaineMultilangue.getString("",""));
			setLibelle(WDChaineMultilangue.getString("",""));
			setMenuContextuel(null);
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(0,0);
			// Same size as the window (360 by 287) at position 0,0, so the list covers the whole
			// window.
			setTailleInitiale(360,287);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10,1000,1000,1000,1000,0,false);
			setParamAccessibilite(false,"","");
			setNumTab(-1);
			setModeAscenseur(1,1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0,0,1,358,130);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false,null);
			setDeplacementParDnd(0);
			setSwipe(0,"",false,false,"",false,false);
			// Field recycling is on; the colours are still set per row because affichageLigne
			// reapplies them on every row display.
			setRecyclageChamp(true);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setStyleLibelle(0,creerPolice_GEN("Arial",-3,2,0,1,0),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			setStyleSeparateurVerticaux(true,12632256);
			setStyleSeparateurHorizontaux(1,12632256);
			setDessinerLigneVide(false);
			setPullToRefresh("",-1);
			setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets\\MobileMDR\\IMG_ZR_SELECTION.png?_3NP_4_4_4_4",new int[] {1, 2, 1, 2, 0, 2, 1, 2, 1},new int[] {4, 4, 4, 4},15790320,1,1,null));
			setCouleurCellule(16777215,16777215,0,15790320,-1);
			setImagePlusMoins("");
			setParamAnimationChamp(42,1,200);
			// Turns on the selection and row-display listeners before the sub-objects exist; each
			// attribute then calls the same method again.
			activerEcoute();
			// Must come before terminerInitialisation, so that the list is closed only once all
			// its rows' parts are registered.
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Each sub-object is first initialised, then registered: the attributes with
		 * ajouterAttributZR in order 1 to 12, whatever their declaration order, then the controls
		 * with ajouterChamp under their names.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The values fWD_lo_ZR_Remplit passes for each row follow this same 1 to 12 order, so
			// adding, removing or reordering attributes here needs the matching change in that
			// array.
			mWD_ATT_Attribut1.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribut1);
			mWD_ATT_Attribut2.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribut2);
			mWD_ATT_Attribut3.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribut3);
			mWD_ATT_Attribut4.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribut4);
			mWD_ATT_Attribut5.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribut5);
			mWD_ATT_Attribut6.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribut6);
			mWD_ATT_Attribut7.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribut7);
			mWD_ATT_Attribut8.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribut8);
			mWD_ATT_Attribut9.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribut9);
			mWD_ATT_Attribut10.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribut10);
			mWD_ATT_Attribut11.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribut11);
			mWD_ATT_Attribut12.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribut12);
			// Each control is initialised before it is registered, so it is registered with its
			// name and window already set.
			mWD_CLIENT_COULEUR_FOND.initialiserObjet();
			// This key must equal the control's setNom and the strings used in affichageLigne and
			// fWD_lo_Select; a mismatch only shows up at run time, when the lookup by name fails
			// to find the control.
			ajouterChamp("CLIENT_COULEUR_FOND",mWD_CLIENT_COULEUR_FOND);
			mWD_CLIENT_COULEUR_TEXTE.initialiserObjet();
			ajouterChamp("CLIENT_COULEUR_TEXTE",mWD_CLIENT_COULEUR_TEXTE);
			mWD_DOSSIER_VENTE_COULEUR_FOND.initialiserObjet();
			ajouterChamp("DOSSIER_VENTE_COULEUR_FOND",mWD_DOSSIER_VENTE_COULEUR_FOND);
			mWD_DOSSIER_VENTE_COULEUR_TEXTE.initialiserObjet();
			ajouterChamp("DOSSIER_VENTE_COULEUR_TEXTE",mWD_DOSSIER_VENTE_COULEUR_TEXTE);
			mWD_ID_DOSSIER_VENTE.initialiserObjet();
			ajouterChamp("ID_DOSSIER_VENTE",mWD_ID_DOSSIER_VENTE);
			mWD_LIB_CLIENT.initialiserObjet();
			ajouterChamp("LIB_CLIENT",mWD_LIB_CLIENT);
			mWD_LIB_DOSSIER_VENTE.initialiserObjet();
			ajouterChamp("LIB_DOSSIER_VENTE",mWD_LIB_DOSSIER_VENTE);
			mWD_LIB_REDACTEUR.initialiserObjet();
			ajouterChamp("LIB_REDACTEUR",mWD_LIB_REDACTEUR);
			mWD_LIB_TYPE.initialiserObjet();
			ajouterChamp("LIB_TYPE",mWD_LIB_TYPE);
			mWD_LIB_DATE.initialiserObjet();
			ajouterChamp("LIB_DATE",mWD_LIB_DATE);
			mWD_ID_QSE_FORM.initialiserObjet();
			ajouterChamp("ID_QSE_FORM",mWD_ID_QSE_FORM);
			mWD_QUALIFICATION_COULEUR_FOND.initialiserObjet();
			ajouterChamp("QUALIFICATION_COULEUR_FOND",mWD_QUALIFICATION_COULEUR_FOND);
			mWD_QUALIFICATION_COULEUR_TEXTE.initialiserObjet();
			ajouterChamp("QUALIFICATION_COULEUR_TEXTE",mWD_QUALIFICATION_COULEUR_TEXTE);
			// Runs after every explicit attribute and control has been registered.
			creerAttributAuto();
		}

		/**
		 * Enables the row-selection and row-display listeners, matching the selectionLigne and
		 * affichageLigne overrides in this class.
		 */
		@Override
		public void activerEcoute()
		{
			activerEcouteurSelection();
			activerEcouteurAffichageLigne();
		}

		/**
		 * List init: after the base init, fills the rows through the window's fWD_lo_ZR_Remplit,
		 * so the rows are loaded when the list initialises rather than when the window is built.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				// The procedure catches its own errors, so this outer catch only sees what escapes
				// it.
				fWD_lo_ZR_Remplit();
				
			}
			catch(WDErreurNonFatale | WDException e)
			{
				// Errors go to catch_GEN, and the list keeps whatever rows were added before the
				// failure.
				e.catch_GEN();
			}
			
		}

		/**
		 * Row-selection handler: after the base handling it delegates to fWD_lo_Select, which
		 * opens the child window for the chosen row.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// fWD_lo_Select reads the current row itself, so no row index is passed.
				fWD_lo_Select();
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}

	/**
	 * Action bar with the left button enabled and the right one disabled, 56 high, not a
	 * personalised bar; declarerGlobale also sets its background and text colour from project
	 * globals.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFQSE_FORM_ZR.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("",WDChaineMultilangue.getString("",""));
			setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			// Initial bar colours, which declarerGlobale sets again through setProp.
			setStyleActionBar(16777215,3158064,true,true);
			setImageFond(WDChaineMultilangue.getString("",""));
			setStyleBarreNavigation(-16777215,8421504);
			setHauteurBarre(56);
			terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}

	/**
	 * Activity wrapper that builds no window of its own: it returns the instance held in the
	 * project singleton's mWD_QSE_FORM_ZR field, so the activity and the rest of the program work
	 * on that one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Each call reads the field afresh from the project singleton.
			return GWDPMobileMDR.getInstance().mWD_QSE_FORM_ZR;
		}
	}
	/**
	 * Null until creerChamps; initialiserObjet and declarerGlobale both dereference it.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	/**
	 * The list; null until creerChamps. fWD_lo_ZR_Remplit and fWD_lo_Select both work through this
	 * field.
	 */
	public GWDZR mWD_ZR;

	/**
	 * Refills the list from req_qse_form: clears it, runs the query with or without the worker id,
	 * then walks the result and adds one row per record. On a failed execution it reports the HF
	 * error and leaves the list empty; a local-procedure marker brackets the whole run.
	 */
	public void fWD_lo_ZR_Remplit()
	{
		// Marks entry into the local procedure; the outer finally pairs it with finExecProcLocale
		// on every exit path, including errors.
		initExecProcLocale("Lo_ZR_Remplit");
		try {
			// Holds the result of whichever execution branch ran, tested right after the if/else.
			WDObjet vWD_ExecuteOK = new WDBooleen();
			try {
				
				// Clears first, so a refill replaces the rows instead of adding to them; if the
				// query then fails, the list stays empty.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR);
				
				
				// Project-wide flag: when it is true the query runs with no parameters; otherwise
				// the current worker id is passed as its single parameter.
				if (GWDPMobileMDR.getInstance().vWD_gbUsr_EstVisibleAutreQseForm.opEgal(true, 0)) {
					
					vWD_ExecuteOK.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_form"), new WDEntier4(0)));
					
				} else {
					// For example, with the flag false and vWD_gsUsr_IdTravailleur holding 57, the
					// query runs with the parameter array {57}.
					vWD_ExecuteOK.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_form"), new WDEntier4(0), new WDObjet[] {GWDPMobileMDR.getInstance().vWD_gsUsr_IdTravailleur}));
					
				}
				// Records are read only after a successful execution; otherwise the else branch
				// reports the error.
				if (vWD_ExecuteOK.opEgal(true, 0)) {
					
					// Declared outside the try, so the finally can end the iteration even when
					// adding a row throws.
					IWDParcours vWD_Parcours = null;
					try {
						// Walks the query result; with zero records the loop body never runs and
						// the list stays empty after the earlier clear.
						vWD_Parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_form"), null, true);
						
						// Each pass works on the current record of req_qse_form, which the rubric
						// lookups below read.
						while (vWD_Parcours.testParcours()) {
							
							// Values follow attribute order 1 to 12: id, date, type id, client
							// name, a joined string, worker name, then six colour values. The
							// fifth uses opPlus, so id_dossier_vente 1203 and dossier_vente_nom
							// "Depot" give "1203 - Depot". Every rubric is looked up without case
							// or accents.
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("id_qse_form"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("date_form"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("id_qse_form_type"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("client_nom"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("id_dossier_vente").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("dossier_vente_nom")), WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("travailleur_nom"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("client_couleur_fond"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("client_couleur_texte"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("dossier_vente_couleur_fond"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("dossier_vente_couleur_texte"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("qualification_couleur_fond"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_form").getRubriqueSansCasseNiAccent("qualification_couleur_texte")});
							
						}
						
					} finally {
						// The null check covers pourTout throwing before the variable is assigned.
						if (vWD_Parcours != null) {
							vWD_Parcours.finParcours();
						}
					}
				} else {
					
					// Passes the HF error description to the shared error procedure; no rows are
					// added in this case.
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
				}
				
			}
			catch(WDErreurNonFatale | WDException e)
			{
				// Errors in the query, the walk or a row add are handed to catch_GEN; since the
				// list was cleared first, a failure part way through leaves only the rows added so
				// far.
				e.catch_GEN();
			}
			
		} finally {
			// Always closes the local-procedure marker opened at the top.
			finExecProcLocale();
		}
	}

	
	/**
	 * Opens mWD_QSE_FORM_FIC as a child window for the current row, passing that row's ID_QSE_FORM
	 * value and true; when the list has no rows it does nothing.
	 */
	public void fWD_lo_Select()
	{
		initExecProcLocale("Lo_Select");
		try {
			try {
			
				// PROP_VIDE guards the empty list: with no rows there is no current row whose ID
				// could be read.
				if (! mWD_ZR.getProp(EWDPropriete.PROP_VIDE).getBoolean()) {
					// mWD_ZR.get(mWD_ZR) addresses the current row, as get(this) does in
					// affichageLigne; the ID came from id_qse_form through Attribut1.
					WDAPIFenetre.ouvreFille (GWDPMobileMDR.getInstance().mWD_QSE_FORM_FIC, new WDObjet[] {mWD_ZR.get(mWD_ZR).get("ID_QSE_FORM"), new WDBooleen(true)});
					
				}
				
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
			
		} finally {
			finExecProcLocale();
		}
	}

	
	/**
	 * Window globals hook: passes the incoming values to the base, then colours the action bar
	 * from the project's vWD_gnColor1Back and vWD_gnColor1Text.
	 */
	@Override
	public void declarerGlobale(WDObjet[] valeurs)
	{
		super.declarerGlobale(valeurs, 0, 0);
		if(valeurs != null)
		{
			int nNbrParametres = valeurs.length;
		}
		try {
			// Needs mWD_ACTB_ActionBar to exist, so creerChamps must already have run; if the
			// first setProp throws, the second is skipped.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND,GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR,GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Closing hook: after the base handling, frees the req_qse_form query that fWD_lo_ZR_Remplit
	 * runs.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try {
			// The query is looked up by the same name without case or accents, as in
			// fWD_lo_ZR_Remplit.
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_form"));
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Only constructs the two controls; initialiserObjet configures them and dereferences both
	 * fields, so this has to run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR = new GWDZR();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Configures the window, then initialises the list and registers it under "ZR", then the
	 * action bar, and closes initialisation last.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2469986516890510638L);
		super.setChecksum("-1380198899");
		super.setNom("QSE_FORM_ZR");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Same 360 by 287 as the list, which sits at 0,0, so the list fills the window.
		super.setTailleInitiale(360,287);
		// The title comes in two language variants.
		super.setTitre(WDChaineMultilangue.getString("Formulaires QSE","QSE formulieren"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		// The list's initialiserObjet leads into initialiserSousObjets, so all of its attributes
		// and controls are ready before the list is added.
		mWD_ZR.initialiserObjet();
		super.ajouter("ZR",mWD_ZR);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is registered through its own call rather than through ajouter like the
		// list.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * Empty, so the activerEcoute call in initialiserObjet turns on nothing for the window itself;
	 * list events are enabled by GWDZR.
	 */
	@Override
	public void activerEcoute(){}

	/**
	 * This and the overrides below return fixed answers that depend on no state, so each one sets
	 * a single aspect of this window's behaviour.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique(){return false;}

	/**
	 * Project and element set are both the project singleton, the same object that holds
	 * mWD_QSE_FORM_ZR and the global variables read above.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}
}
