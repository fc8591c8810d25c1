/*
 * Shows a maximised window that lists the workers returned by the query req_travailleur_planning
 * for one planning id, and returns the id of the worker the user taps. declarerGlobale stores the
 * input id in gsIdPlanning and creates the gTabMenu array and the gsId result, and init then calls
 * fWD_lo_Menu_Construit. That procedure adds one row of the repeating zone ZR per record and
 * appends the record's id_travailleur to gTabMenu in the same step, so row n and element n
 * describe the same worker. affichageLigne paints each drawn row's name label with that row's
 * hidden colours; selectionLigne copies the matching gTabMenu entry into gsId and closes the
 * window, and fermetureFenetre hands gsId back as the window's return value.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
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
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Page <code>TRAVAILLEUR_VIS</code>.
 */
public class GWDFTRAVAILLEUR_VIS extends WDFenetre
{
	// ZoneRepetee.
	class GWDZR extends WDZoneRepetee
	{
		// Attribut de la zone répétée.
		class GWDATT_TRAVAILLEUR extends WDAttributZR
		{
			
			/**
			 * Links ATT_TRAVAILLEUR to the value of mWD_LIB_TRAVAILLEUR; that field object already
			 * exists here because the GWDZR constructor creates every sub-object before
			 * initialiserSousObjets calls this method.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_TRAVAILLEUR");
				setChampAssocie(mWD_LIB_TRAVAILLEUR);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Each attribute turns on the enclosing zone's listeners through GWDZR.this, so
				// the zone's activerEcoute runs once per attribute (four times) plus once from the
				// zone's own initialiserObjet.
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		// Attribut de la zone répétée.
		class GWDATT_ID_QUALIFICATION extends WDAttributZR
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_ID_QUALIFICATION");
				setChampAssocie(mWD_ID_QUALIFICATION);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		// Attribut de la zone répétée.
		class GWDATT_COULEUR_FOND extends WDAttributZR
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_COULEUR_FOND");
				setChampAssocie(mWD_QUALIFICATION_COULEUR_FOND);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		// Attribut de la zone répétée.
		class GWDATT_COULEUR_TEXTE extends WDAttributZR
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_COULEUR_TEXTE");
				setChampAssocie(mWD_QUALIFICATION_COULEUR_TEXTE);
				// Unlike the other three attributes, this one is tied to the caption property
				// (PROP_LIBELLE) of QUALIFICATION_COULEUR_TEXTE rather than to its value, while
				// affichageLigne reads the field itself by name.
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		// Champ.
		class GWDLIB_TRAVAILLEUR extends WDLibelle
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFTRAVAILLEUR_VIS.this.getWDFenetreThis());
				setQuid(2531449627322442191L);
				setChecksum("1048242989");
				setNom("LIB_TRAVAILLEUR");
				setType(3);
				setBulle(WDChaineMultilangue.getString("",""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Travailleur","Werknemer"));
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setEtatInitial(0);
				// The label starts 8 units down and is 32 high, so it ends at 40, inside the
				// 48-unit row height that ZR sets through setRectCompPrincipal and
				// setParamAffichage.
				setPositionInitiale(0, 8);
				setTailleInitiale(340, 32);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 500, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(32768);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			
			/**
			 * Empty override: the label registers no listeners of its own.
			 */
			@Override
			public void activerEcoute()
			{
			}
		}

		// Champ.
		class GWDID_QUALIFICATION extends WDChampSaisieSimple
		{
			
			/**
			 * Holds the row's id_qualification from the query. It starts hidden, and at x -405
			 * with width 300 it would span -405 to -105 even if shown, which lies wholly left of
			 * the row's origin.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFTRAVAILLEUR_VIS.this.getWDFenetreThis());
				setRectLibelle(0, 2, 150, 26);
				setRectCompPrincipal(150, 2, 150, 26);
				setQuid(2531859620354793029L);
				setChecksum("797579966");
				setNom("ID_QUALIFICATION");
				setType(20001);
				setBulle(WDChaineMultilangue.getString("",""));
				setLibelle(WDChaineMultilangue.getString("ID_QUALIFICATION","ID_QUALIFICATION"));
				setMenuContextuel(null);
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(false);
				setEtatInitial(1);
				setPositionInitiale(-405, -10);
				setTailleInitiale(300, 30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(-1);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0, WDChaineMultilangue.getString("",""));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0, false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 16777215, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
				setStyleSaisie(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
				setParamSaisieObligatoire(false, true);
				setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""), true, false, false);
				setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""), true, false, false);
				setParamIndicationSaisieObligatoire(true, false, false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoErreurSaisieInvalide(21, 141);
				setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoErreurSaisieObligatoire(21, 141);
				setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoIndicationSaisieObligatoire(21, 141);
				setParamAnimationChamp(42, 1, 200);
				setParamBoutonActionGauche("", 1, 0, 0, false);
				setParamBoutonActionDroit("", 1, 0, 0, false);
				setMargeBoutonActionGauche(2, 2, 2, 2);
				setMargeBoutonActionDroit(2, 2, 2, 2);
				setRemplissageAuto(1);
				activerEcoute();
				terminerInitialisation();
			}

			
			@Override
			public void activerEcoute()
			{
			}
		}

		// Champ.
		class GWDQUALIFICATION_COULEUR_FOND extends WDChampSaisieSimple
		{
			
			/**
			 * Holds the row's couleur_fond, which affichageLigne copies onto the label background.
			 * It starts hidden and sits at x -408 with width 300, ending at -108, outside the row.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFTRAVAILLEUR_VIS.this.getWDFenetreThis());
				setRectLibelle(0, 2, 150, 26);
				setRectCompPrincipal(150, 2, 150, 26);
				setQuid(2531859620354661957L);
				setChecksum("797495355");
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
				setPositionInitiale(-408, 24);
				setTailleInitiale(300, 30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(3);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(-1);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0, WDChaineMultilangue.getString("",""));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0, false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 16777215, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
				setStyleSaisie(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
				setParamSaisieObligatoire(false, true);
				setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""), true, false, false);
				setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""), true, false, false);
				setParamIndicationSaisieObligatoire(true, false, false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoErreurSaisieInvalide(21, 141);
				setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoErreurSaisieObligatoire(21, 141);
				setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoIndicationSaisieObligatoire(21, 141);
				setParamAnimationChamp(42, 1, 200);
				setParamBoutonActionGauche("", 1, 0, 0, false);
				setParamBoutonActionDroit("", 1, 0, 0, false);
				setMargeBoutonActionGauche(2, 2, 2, 2);
				setMargeBoutonActionDroit(2, 2, 2, 2);
				setRemplissageAuto(1);
				activerEcoute();
				terminerInitialisation();
			}

			
			@Override
			public void activerEcoute()
			{
			}
		}

		// Champ.
		class GWDQUALIFICATION_COULEUR_TEXTE extends WDChampSaisieSimple
		{
			
			/**
			 * Holds the row's couleur_texte, which affichageLigne applies as the label's text
			 * colour. It starts hidden and sits at x -407 with width 300, ending at -107, outside
			 * the row.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFTRAVAILLEUR_VIS.this.getWDFenetreThis());
				setRectLibelle(0, 2, 150, 26);
				setRectCompPrincipal(150, 2, 150, 26);
				setQuid(2531859620354530885L);
				setChecksum("797364283");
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
				setPositionInitiale(-407, 59);
				setTailleInitiale(300, 30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(4);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(-1);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0, WDChaineMultilangue.getString("",""));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0, false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 16777215, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
				setStyleSaisie(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
				setParamSaisieObligatoire(false, true);
				setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""), true, false, false);
				setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""), true, false, false);
				setParamIndicationSaisieObligatoire(true, false, false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoErreurSaisieInvalide(21, 141);
				setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoErreurSaisieObligatoire(21, 141);
				setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoIndicationSaisieObligatoire(21, 141);
				setParamAnimationChamp(42, 1, 200);
				setParamBoutonActionGauche("", 1, 0, 0, false);
				setParamBoutonActionDroit("", 1, 0, 0, false);
				setMargeBoutonActionGauche(2, 2, 2, 2);
				setMargeBoutonActionDroit(2, 2, 2, 2);
				setRemplissageAuto(1);
				activerEcoute();
				terminerInitialisation();
			}

			
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Attribute and field objects of the row template, all assigned in the constructor, so
		 * none is null by the time initialiserSousObjets and initialiserObjet use them.
		 */
		public GWDATT_TRAVAILLEUR mWD_ATT_TRAVAILLEUR;
		public GWDATT_ID_QUALIFICATION mWD_ATT_ID_QUALIFICATION;
		public GWDATT_COULEUR_FOND mWD_ATT_COULEUR_FOND;
		public GWDATT_COULEUR_TEXTE mWD_ATT_COULEUR_TEXTE;
		public GWDLIB_TRAVAILLEUR mWD_LIB_TRAVAILLEUR;
		public GWDID_QUALIFICATION mWD_ID_QUALIFICATION;
		public GWDQUALIFICATION_COULEUR_FOND mWD_QUALIFICATION_COULEUR_FOND;
		public GWDQUALIFICATION_COULEUR_TEXTE mWD_QUALIFICATION_COULEUR_TEXTE;
		
		GWDZR()
		{
			mWD_ATT_TRAVAILLEUR = new GWDATT_TRAVAILLEUR();
			mWD_ATT_ID_QUALIFICATION = new GWDATT_ID_QUALIFICATION();
			mWD_ATT_COULEUR_FOND = new GWDATT_COULEUR_FOND();
			mWD_ATT_COULEUR_TEXTE = new GWDATT_COULEUR_TEXTE();
			mWD_LIB_TRAVAILLEUR = new GWDLIB_TRAVAILLEUR();
			mWD_ID_QUALIFICATION = new GWDID_QUALIFICATION();
			mWD_QUALIFICATION_COULEUR_FOND = new GWDQUALIFICATION_COULEUR_FOND();
			mWD_QUALIFICATION_COULEUR_TEXTE = new GWDQUALIFICATION_COULEUR_TEXTE();
		}

		
		@Override
		public void initialiserSousObjets()
		{
			// Each attribute and field is initialised before it is registered. The fields are
			// registered under the names that fWD_lo_Menu_Construit and affichageLigne later pass
			// to get(...), so renaming a field means changing those strings too.
			super.initialiserSousObjets();
			mWD_ATT_TRAVAILLEUR.initialiserObjet();
			ajouterAttributZR(mWD_ATT_TRAVAILLEUR);
			mWD_ATT_ID_QUALIFICATION.initialiserObjet();
			ajouterAttributZR(mWD_ATT_ID_QUALIFICATION);
			mWD_ATT_COULEUR_FOND.initialiserObjet();
			ajouterAttributZR(mWD_ATT_COULEUR_FOND);
			mWD_ATT_COULEUR_TEXTE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_COULEUR_TEXTE);
			mWD_LIB_TRAVAILLEUR.initialiserObjet();
			ajouterChamp("LIB_TRAVAILLEUR", mWD_LIB_TRAVAILLEUR);
			mWD_ID_QUALIFICATION.initialiserObjet();
			ajouterChamp("ID_QUALIFICATION", mWD_ID_QUALIFICATION);
			mWD_QUALIFICATION_COULEUR_FOND.initialiserObjet();
			ajouterChamp("QUALIFICATION_COULEUR_FOND", mWD_QUALIFICATION_COULEUR_FOND);
			mWD_QUALIFICATION_COULEUR_TEXTE.initialiserObjet();
			ajouterChamp("QUALIFICATION_COULEUR_TEXTE", mWD_QUALIFICATION_COULEUR_TEXTE);
			// Runs last, after every explicit attribute and field has been registered.
			creerAttributAuto();
		}

		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFTRAVAILLEUR_VIS.this.getWDFenetreThis());
			// The row area of 340 by 48 matches the width and height passed to setParamAffichage
			// further down.
			setRectCompPrincipal(0, 0, 340, 48);
			setQuid(2531449627322376655L);
			setChecksum("1048189765");
			setNom("ZR");
			setType(30);
			setBulle(WDChaineMultilangue.getString("",""));
			setLibelle(WDChaineMultilangue.getString("Zone r\u00e9p\u00e9t\u00e9e",""));
			setMenuContextuelSysteme();
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 10);
			// Placed at (10,10) with size 340 by 542, the zone fits the 360 by 567 window:
			// 10+340=350 and 10+542=552.
			setTailleInitiale(340, 542);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 500, 0, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(1);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 0, 1, 340, 48);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("Arial", -3.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(true, 14737632);
			setStyleSeparateurHorizontaux(1, 14737632);
			setDessinerLigneVide(false);
			setCouleurCellule(-1, -1, 0, 15790320, -1);
			setImagePlusMoins("");
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			// Sub-objects are set up only after the zone's own properties and listeners, and
			// before terminerInitialisation ends the setup.
			initialiserSousObjets();
			terminerInitialisation();
		}

		
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			// get(this) picks the row being drawn. Its LIB_TRAVAILLEUR label takes its background
			// colour from the hidden QUALIFICATION_COULEUR_FOND field and its text colour from
			// QUALIFICATION_COULEUR_TEXTE, so each worker appears in the colours loaded for their
			// qualification. Errors from either call go to catch_GEN instead of propagating.
			try {
				get(this).get("LIB_TRAVAILLEUR").setProp(EWDPropriete.PROP_COULEURFOND, get(this).get("QUALIFICATION_COULEUR_FOND"));
				get(this).get("LIB_TRAVAILLEUR").setProp(EWDPropriete.PROP_COULEUR, get(this).get("QUALIFICATION_COULEUR_TEXTE"));
			}
			catch (final WDErreurNonFatale e) {
				e.catch_GEN();
			}
			catch (final WDException e) {
				e.catch_GEN();
			}
		}

		
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try {
				// The zone itself is used as the index into gTabMenu, selecting the entry at the
				// current row. Because rows and array entries are appended together, tapping row 3
				// copies the third id_travailleur into gsId; the window then closes and
				// fermetureFenetre returns that value.
				vWD_gsId.setValeur(vWD_gTabMenu.get(this));
				WDAPIFenetre.ferme();
			}
			catch (final WDErreurNonFatale e) {
				e.catch_GEN();
			}
			catch (final WDException e) {
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			// The selection and row-display listeners enabled here are the ones served by the
			// selectionLigne and affichageLigne overrides above.
			activerEcouteurSelection();
			activerEcouteurAffichageLigne();
		}
	}

	// Action bar.
	class GWDACTB_ActionBar extends WDActionBar
	{
		
		/**
		 * Action bar 56 units high. declarerGlobale overwrites its background and text colours
		 * with the project globals vWD_gnColor1Back and vWD_gnColor1Text.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFTRAVAILLEUR_VIS.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("",WDChaineMultilangue.getString("",""));
			setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("",""));
			setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("",""));
			setStyleActionBar(16777215, 3158064, true, true);
			setImageFond(WDChaineMultilangue.getString("",""));
			setStyleBarreNavigation(-16777215, 8421504);
			setHauteurBarre(56);
			terminerInitialisation();
		}

		
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}

	// Sliding menu (left).
	class GWDTRAVAILLEUR_VIS_LeftSliding extends WDSlidingMenu
	{
		
		/**
		 * Left sliding menu whose content is the internal window MENU_MAIN_FI.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFTRAVAILLEUR_VIS.this.getWDFenetreThis());
			setFenetreInterne("MENU_MAIN_FI");
			setParamSlidingMenu(0, true, 0);
			terminerInitialisation();
		}
	}

	/**
	 * Activity wrapper that does not own a window of its own: it returns the instance held in the
	 * project singleton's mWD_TRAVAILLEUR_VIS field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_TRAVAILLEUR_VIS;
		}
	}

	// Déclaration de la variable globale gsIdPlanning.
	public WDObjet vWD_gsIdPlanning = WDVarNonAllouee.ref;
	// Déclaration de la variable globale gTabMenu.
	public WDObjet vWD_gTabMenu = WDVarNonAllouee.ref;
	// Déclaration de la variable globale gsId.
	public WDObjet vWD_gsId = WDVarNonAllouee.ref;
	
	/**
	 * Child controls, null until creerChamps constructs them and configured later in
	 * initialiserObjet.
	 */
	public GWDZR mWD_ZR;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDTRAVAILLEUR_VIS_LeftSliding mWD_TRAVAILLEUR_VIS_LeftSliding;
	
	
	/**
	 * Constructeur.
	 */
	public GWDFTRAVAILLEUR_VIS()
	{
		super();
	}

	/**
	 * Procédure locale: Lo_Menu_Construit.
	 */
	public  void fWD_lo_Menu_Construit() 
	{
		// Builds the row list by clearing ZR and running req_travailleur_planning with
		// gsIdPlanning as its only parameter. On success it walks every result record and adds one
		// row per record; on failure the database error info from hErreurInfo is passed to
		// GWDCPLib_Pgm.fWD_pgm_Dial_Erreur and no rows are added. finExecProcLocale sits in
		// finally, so it still runs after the early return on a non-fatal error.
		initExecProcLocale("Lo_Menu_Construit");
		try  {
			// vLwNbOcc counts the records read. It is incremented before zoneRepeteeAjoute, so
			// afterwards it equals the number of the row just appended: 1 for the first record, 2
			// for the second.
			WDObjet vLwNbOcc = new WDEntier4();
			WDObjet vLbRet = new WDBooleen();

			try {
				// The zone is emptied both before and after the query runs, so row numbering in
				// the loop starts again from 1.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR);		
				vLbRet.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur_planning"),
								new WDEntier4(0), 
								new WDObjet[] {vWD_gsIdPlanning} 
							));
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR);		
				
				// Records are read only when hExecuteRequete reported success.
				if (vLbRet.opEgal(true, 0)) {
					// Declared null outside the try so that the finally block can tell whether
					// pourTout returned a browse before ending it.
					IWDParcours WD_TEMP_hf_parcours_1_ = null;
					try
					{{{{
						WD_TEMP_hf_parcours_1_ = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur_planning"), null, true);
						while (WD_TEMP_hf_parcours_1_.testParcours())
						{
							{
								vLwNbOcc.opInc();

								WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR);		
								// The new row's four fields take the record's nom,
								// id_qualification, couleur_fond and couleur_texte items. The name
								// goes into the visible label and the other three into the hidden
								// fields that affichageLigne reads.
								mWD_ZR.get(vLwNbOcc).get("LIB_TRAVAILLEUR").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_planning").getRubriqueSansCasseNiAccent("nom"));

								mWD_ZR.get(vLwNbOcc).get("ID_QUALIFICATION").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_planning").getRubriqueSansCasseNiAccent("id_qualification"));

								mWD_ZR.get(vLwNbOcc).get("QUALIFICATION_COULEUR_FOND").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_planning").getRubriqueSansCasseNiAccent("couleur_fond"));

								mWD_ZR.get(vLwNbOcc).get("QUALIFICATION_COULEUR_texte").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_planning").getRubriqueSansCasseNiAccent("couleur_texte"));

								// id_travailleur goes into gTabMenu rather than into a row field.
								// gTabMenu starts from the array created in declarerGlobale, and
								// each append happens in the same iteration as its row, which is
								// the pairing selectionLigne relies on.
								WDAPITableau.tableauAjoute(vWD_gTabMenu, WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_planning").getRubriqueSansCasseNiAccent("id_travailleur"));
							}
						}
					}

					}

					}

					}
					finally
					{
						// Ends the browse whether the loop finishes normally or throws.
						if (null != WD_TEMP_hf_parcours_1_)
							WD_TEMP_hf_parcours_1_.finParcours();
					}

				}
				else {
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
				}
			}
			catch(WDErreurNonFatale vFerr_1) {
				// A non-fatal error is reported through catch_GEN and the procedure returns at
				// once; the outer finally still calls finExecProcLocale.
				vFerr_1.catch_GEN();
				return;
			}
			catch (final WDException e) {
				e.catch_GEN();
			}
		}
		finally {
			finExecProcLocale();
		}

	}
	/**
	 * Déclaration des variables globales.
	 */
	
	@Override
	public void declarerGlobale(final WDObjet[] pAWDParamsEntree)
	{
		// The first input parameter, when present, becomes gsIdPlanning. With a null or empty
		// parameter array it falls back to an empty string, so the query in fWD_lo_Menu_Construit
		// still has a value to pass when the window opens without arguments.
		super.declarerGlobale(pAWDParamsEntree, 0, 1);
		
		// Initialisation des paramètres en entrée.
		if ((pAWDParamsEntree != null ? pAWDParamsEntree.length : 0) > 0) vWD_gsIdPlanning = pAWDParamsEntree[0];
		else vWD_gsIdPlanning = new WDChaineU("");
		super.ajouterVariableGlobale("gsIdPlanning", vWD_gsIdPlanning);
		
		try  {
			// gTabMenu and gsId are created here and registered as globals, replacing the
			// WDVarNonAllouee placeholders they were declared with; tableauAjoute in
			// fWD_lo_Menu_Construit appends to this array.
			super.ajouterVariableGlobale("gTabMenu", vWD_gTabMenu=new WDTableauSimple(1, new int[] { 0 }, 0, 16, 0));
			super.ajouterVariableGlobale("gsId", vWD_gsId=new WDChaineU());
			// The action bar colours come from the project's global colour values. This
			// dereferences mWD_ACTB_ActionBar, so the control must already have been created by
			// creerChamps.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		}
		catch (final WDErreurNonFatale e) {
			e.catch_GEN();
		}
		catch (final WDException e) {
			e.catch_GEN();
		}
	}

	@Override
	public  void init() 
	{
		// super.init runs first, then the list is built; errors from building it go to catch_GEN.
		super.init();
		try  {
			// Initialisations.
			
			fWD_lo_Menu_Construit();		
		}
		catch (final WDErreurNonFatale e) {
			e.catch_GEN();
		}
		catch (final WDException e) {
			e.catch_GEN();
		}
	}

	@Override
	public  void fermetureFenetre() 
	{
		// The returned value is gsId: the selected worker's id when a row was tapped, otherwise
		// the string created in declarerGlobale.
		super.fermetureFenetre();
		try  {
			setValeurRenvoyee(vWD_gsId);
		}
		catch (final WDErreurNonFatale e) {
			e.catch_GEN();
		}
		catch (final WDException e) {
			e.catch_GEN();
		}
	}

	/**
	 * Création des champs de la page.
	 */
	
	@Override
	protected void creerChamps()
	{
		// Only constructs the three controls. initialiserObjet then configures and registers them,
		// and it would dereference null fields if it ran before this.
		mWD_ZR = new GWDZR();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_TRAVAILLEUR_VIS_LeftSliding = new GWDTRAVAILLEUR_VIS_LeftSliding();
	}

	/**
	 * Initialisation des propriétés de la page.
	 */
	
	@Override
	public void initialiserObjet()
	{
		setQuid(2531449627322311119L);
		setChecksum("1054140558");
		setNom("TRAVAILLEUR_VIS");
		setType(1);
		setBulle(WDChaineMultilangue.getString("",""));
		setMenuContextuel(null);
		setCurseurSouris(0);
		setNote("",WDChaineMultilangue.getString("",""));
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0, 0);
		setTailleInitiale(360, 567);
		setTitre(WDChaineMultilangue.getString("Travailleurs","Welkom"));
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(2);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("",""), 8, 0, 1);
		setCouleurTexteAutomatique(16777215);
		setCouleurBarreSysteme(0);
		setCopieEcranAutorisee(true);
		setAncrageAuContenu(0);
		activerEcoute();
		// Each child is initialised before it is added to the window, and the sliding menu is
		// added at position 0.
		mWD_ZR.initialiserObjet();
		ajouter("ZR", mWD_ZR);		
		mWD_ACTB_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ACTB_ActionBar);		
		mWD_TRAVAILLEUR_VIS_LeftSliding.initialiserObjet();
		ajouterSlidingMenu(mWD_TRAVAILLEUR_VIS_LeftSliding, 0);		
		terminerInitialisation();
	}

	
	/**
	 * Activation des capteurs de la page.
	 */
	@Override
	public void activerEcoute()
	{
	}

	
	/**
	 * Fixed configuration values returned to the framework; none of these overrides depends on
	 * window state.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	/**
	 * getProjet and getEnsemble both return the project singleton GWDPMobileMDR.getInstance(),
	 * which also holds the window instance used by WDActiviteFenetre and the colour globals read
	 * in declarerGlobale.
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
	

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	

	@Override
	public String getNomGabarit()
	{
		return "";
	}
	

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
		

	@Override
	public boolean isMaximisee()
	{
		return true;
	}	
	
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	
}
