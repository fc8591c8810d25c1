/*
 * Lists the records returned by the req_qse_adt query in a repeating zone, one row each, inside a
 * window that also carries an action bar, and opens the QSE_ADT_FIC window for the record whose
 * row is selected. creerChamps builds the zone and the bar, the window's initialiserObjet
 * configures itself and then each of them, and the zone's own setup binds attributes to its row
 * controls. When the zone initialises, init runs fWD_lo_ZR_Remplit, which clears the rows and
 * refills them from the query, filtered by the current worker unless a project-wide flag is set.
 * Hidden input fields in each row carry colour values that affichageLigne copies onto the visible
 * labels, and selectionLigne reads the row's ID_QSE_ADT to look up qse_adt. Closing the window
 * frees the query.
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

public class GWDFQSE_ADT_ZR extends WDFenetre
{
	/**
	 * Repeating zone that holds the query rows. It is null until creerChamps runs, and
	 * initialiserObjet, fWD_lo_Select and fWD_lo_ZR_Remplit all dereference it.
	 */
	public GWDZR mWD_ZR;
	/**
	 * Action bar added by initialiserObjet. declarerGlobale sets its background and text colours
	 * again from project globals, so it must also exist before that call.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Each row of this zone has five visible labels and seven hidden input fields, six of which
	 * carry colours. Attribute objects tie the values of each row to the value property of these
	 * controls. Listeners on row display and row selection colour the labels and open the detail
	 * window.
	 */
	class GWDZR extends WDZoneRepetee
	{
		/**
		 * Field initialisers create the attribute objects when the zone is constructed.
		 * setChampAssocie runs later, inside their initialiserObjet during initialiserSousObjets,
		 * so by then the control fields declared below already hold objects as well.
		 */
		public GWDATT_Attribut1 mWD_ATT_Attribut1 = new GWDATT_Attribut1();
		public GWDATT_Attribut2 mWD_ATT_Attribut2 = new GWDATT_Attribut2();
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
		 * Field initialisers also create the row controls. The names these controls receive
		 * through ajouterChamp are the keys that affichageLigne and fWD_lo_Select pass to
		 * get(...).
		 */
		public GWDCLIENT_COULEUR_FOND mWD_CLIENT_COULEUR_FOND = new GWDCLIENT_COULEUR_FOND();
		public GWDCLIENT_COULEUR_TEXTE mWD_CLIENT_COULEUR_TEXTE = new GWDCLIENT_COULEUR_TEXTE();
		public GWDDOSSIER_VENTE_COULEUR_FOND mWD_DOSSIER_VENTE_COULEUR_FOND = new GWDDOSSIER_VENTE_COULEUR_FOND();
		public GWDDOSSIER_VENTE_COULEUR_TEXTE mWD_DOSSIER_VENTE_COULEUR_TEXTE = new GWDDOSSIER_VENTE_COULEUR_TEXTE();
		public GWDID_DOSSIER_VENTE mWD_ID_DOSSIER_VENTE = new GWDID_DOSSIER_VENTE();
		public GWDLIB_CLIENT mWD_LIB_CLIENT = new GWDLIB_CLIENT();
		public GWDLIB_DOSSIER_VENTE mWD_LIB_DOSSIER_VENTE = new GWDLIB_DOSSIER_VENTE();
		public GWDLIB_VICTIME mWD_LIB_VICTIME = new GWDLIB_VICTIME();
		public GWDLIB_DATE mWD_LIB_DATE = new GWDLIB_DATE();
		public GWDID_QSE_ADT mWD_ID_QSE_ADT = new GWDID_QSE_ADT();
		public GWDQUALIFICATION_COULEUR_FOND mWD_QUALIFICATION_COULEUR_FOND = new GWDQUALIFICATION_COULEUR_FOND();
		public GWDQUALIFICATION_COULEUR_TEXTE mWD_QUALIFICATION_COULEUR_TEXTE = new GWDQUALIFICATION_COULEUR_TEXTE();
		/**
		 * Registers every sub-object with the zone. Each object is configured through its own
		 * initialiserObjet before it is handed over. Attributes go first, then the controls under
		 * string names, and finally creerAttributAuto.
		 */
		@Override
		public void initialiserSousObjets()
		{
			// The base zone's version runs first, so every addition below comes after whatever the
			// base sets up.
			super.initialiserSousObjets();
			// Attributes are registered in the same order as the eleven values that
			// fWD_lo_ZR_Remplit passes for each row: the id, then the date, client, dossier vente
			// and victime labels, then the six colour fields. When a column is added or moved,
			// keep the two lists in step.
			this.mWD_ATT_Attribut1.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Attribut1);
			this.mWD_ATT_Attribut2.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Attribut2);
			this.mWD_ATT_Attribut4.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Attribut4);
			this.mWD_ATT_Attribut5.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Attribut5);
			this.mWD_ATT_Attribut6.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Attribut6);
			this.mWD_ATT_Attribut7.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Attribut7);
			this.mWD_ATT_Attribut8.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Attribut8);
			this.mWD_ATT_Attribut9.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Attribut9);
			this.mWD_ATT_Attribut10.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Attribut10);
			this.mWD_ATT_Attribut11.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Attribut11);
			this.mWD_ATT_Attribut12.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Attribut12);
			// The strings used here must match the ones used in the lookups in affichageLigne and
			// fWD_lo_Select. Renaming a control here without updating those strings makes the row
			// colouring or the record lookup miss.
			this.mWD_CLIENT_COULEUR_FOND.initialiserObjet();
			super.ajouterChamp("CLIENT_COULEUR_FOND", this.mWD_CLIENT_COULEUR_FOND);
			this.mWD_CLIENT_COULEUR_TEXTE.initialiserObjet();
			super.ajouterChamp("CLIENT_COULEUR_TEXTE", this.mWD_CLIENT_COULEUR_TEXTE);
			this.mWD_DOSSIER_VENTE_COULEUR_FOND.initialiserObjet();
			super.ajouterChamp("DOSSIER_VENTE_COULEUR_FOND", this.mWD_DOSSIER_VENTE_COULEUR_FOND);
			this.mWD_DOSSIER_VENTE_COULEUR_TEXTE.initialiserObjet();
			super.ajouterChamp("DOSSIER_VENTE_COULEUR_TEXTE", this.mWD_DOSSIER_VENTE_COULEUR_TEXTE);
			this.mWD_ID_DOSSIER_VENTE.initialiserObjet();
			super.ajouterChamp("ID_DOSSIER_VENTE", this.mWD_ID_DOSSIER_VENTE);
			this.mWD_LIB_CLIENT.initialiserObjet();
			super.ajouterChamp("LIB_CLIENT", this.mWD_LIB_CLIENT);
			this.mWD_LIB_DOSSIER_VENTE.initialiserObjet();
			super.ajouterChamp("LIB_DOSSIER_VENTE", this.mWD_LIB_DOSSIER_VENTE);
			this.mWD_LIB_VICTIME.initialiserObjet();
			super.ajouterChamp("LIB_VICTIME", this.mWD_LIB_VICTIME);
			this.mWD_LIB_DATE.initialiserObjet();
			super.ajouterChamp("LIB_DATE", this.mWD_LIB_DATE);
			// fWD_lo_Select reads this control's value in the current row and uses it as the
			// search key into qse_adt.
			this.mWD_ID_QSE_ADT.initialiserObjet();
			super.ajouterChamp("ID_QSE_ADT", this.mWD_ID_QSE_ADT);
			this.mWD_QUALIFICATION_COULEUR_FOND.initialiserObjet();
			super.ajouterChamp("QUALIFICATION_COULEUR_FOND", this.mWD_QUALIFICATION_COULEUR_FOND);
			this.mWD_QUALIFICATION_COULEUR_TEXTE.initialiserObjet();
			super.ajouterChamp("QUALIFICATION_COULEUR_TEXTE", this.mWD_QUALIFICATION_COULEUR_TEXTE);
			// Runs last, once all the explicit attributes and named controls are registered.
			creerAttributAuto();
		}
		/**
		 * Sets the zone's own display properties first, then switches on its listeners, then
		 * builds its sub-objects, and calls terminerInitialisation only after all of them.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			// The row area is 358 by 130. Every row label fits inside it: the lowest one starts at
			// y = 94 and is 30 high, so it ends at 124.
			super.setRectCompPrincipal(1,1,358,130);
			super.setQuid(2531507830435685310L);
			super.setChecksum("-1235282220");
			super.setNom("ZR");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuel(null);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			// The initial size of 360 by 287 equals the initial size that the outer
			// initialiserObjet gives the window, so the zone starts out the same size as the
			// window.
			super.setTailleInitiale(360,287);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(-1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			// Repeats the 358 by 130 row size given to setRectCompPrincipal above. Change both
			// together when resizing rows.
			super.setParamAffichage(0,0,1,358,130);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			// The zone itself draws no caption, although the next line still supplies a caption
			// style.
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Arial",-3.0f,2,0,1.0f,0.0f),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0, null),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,12632256);
			super.setStyleSeparateurHorizontaux(1,12632256);
			super.setDessinerLigneVide(false);
			super.setPullToRefresh("",-1);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets\\MobileMDR\\IMG_ZR_SELECTION.png?_3NP_4_4_4_4",new int[]{1,2,1,2,0,2,1,2,1},new int[]{4,4,4,4},15790320,1,1, null));
			super.setCouleurCellule(16777215,16777215,0,15790320,-1);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42,1,200);
			// Calls the activerEcoute defined at the end of this class, which switches on the
			// selection and row-display listeners before the sub-objects exist.
			activerEcoute();
			// Sub-objects are built here, inside the zone's initialiserObjet, so the outer window
			// only has to call initialiserObjet on the zone.
			initialiserSousObjets();
			// Runs after the properties, the listeners and all sub-objects are in place.
			super.terminerInitialisation();
		}
		/**
		 * Binds the value property of ID_QSE_ADT. This is the first attribute registered, in the
		 * slot where fWD_lo_ZR_Remplit puts id_qse_adt.
		 */
		class GWDATT_Attribut1 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Attribut1");
				// mWD_ID_QSE_ADT is the enclosing zone's field, reached through the inner-class
				// reference. It is already assigned when this method runs.
				super.setChampAssocie(mWD_ID_QSE_ADT);
				// PROP_VALEUR ties the attribute to the control's value, not to a colour or other
				// property.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Each attribute calls activerEcoute before terminerInitialisation, the same order
				// the zone and its controls follow.
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the value of LIB_DATE. It is the second attribute registered, matching the place
		 * of date_heure_adt in each added row.
		 */
		class GWDATT_Attribut2 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Attribut2");
				super.setChampAssocie(mWD_LIB_DATE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the value of LIB_CLIENT. It is the third attribute registered, matching client_nom
		 * in each added row.
		 */
		class GWDATT_Attribut4 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Attribut4");
				super.setChampAssocie(mWD_LIB_CLIENT);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the value of LIB_DOSSIER_VENTE. It is the fourth attribute registered, matching
		 * the joined id and name text built in fWD_lo_ZR_Remplit.
		 */
		class GWDATT_Attribut5 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Attribut5");
				super.setChampAssocie(mWD_LIB_DOSSIER_VENTE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the value of LIB_VICTIME. It is the fifth attribute registered, matching
		 * travailleur_victime_nom.
		 */
		class GWDATT_Attribut6 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Attribut6");
				super.setChampAssocie(mWD_LIB_VICTIME);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the value of the hidden CLIENT_COULEUR_FOND field, matching client_couleur_fond.
		 * affichageLigne later reads that value back.
		 */
		class GWDATT_Attribut7 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Attribut7");
				super.setChampAssocie(mWD_CLIENT_COULEUR_FOND);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the hidden CLIENT_COULEUR_TEXTE field, matching client_couleur_texte in each row.
		 */
		class GWDATT_Attribut8 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Attribut8");
				super.setChampAssocie(mWD_CLIENT_COULEUR_TEXTE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the hidden DOSSIER_VENTE_COULEUR_FOND field, matching dossier_vente_couleur_fond.
		 */
		class GWDATT_Attribut9 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Attribut9");
				super.setChampAssocie(mWD_DOSSIER_VENTE_COULEUR_FOND);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the hidden DOSSIER_VENTE_COULEUR_TEXTE field, matching
		 * dossier_vente_couleur_texte.
		 */
		class GWDATT_Attribut10 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Attribut10");
				super.setChampAssocie(mWD_DOSSIER_VENTE_COULEUR_TEXTE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the hidden QUALIFICATION_COULEUR_FOND field, matching qualification_couleur_fond.
		 * affichageLigne uses it to colour LIB_VICTIME.
		 */
		class GWDATT_Attribut11 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Attribut11");
				super.setChampAssocie(mWD_QUALIFICATION_COULEUR_FOND);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the hidden QUALIFICATION_COULEUR_TEXTE field, the last of the eleven values,
		 * matching qualification_couleur_texte.
		 */
		class GWDATT_Attribut12 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Attribut12");
				super.setChampAssocie(mWD_QUALIFICATION_COULEUR_TEXTE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Input field that holds a row's client background colour. It starts hidden, and
		 * affichageLigne copies its value onto LIB_CLIENT as the background colour.
		 */
		class GWDCLIENT_COULEUR_FOND extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2531507830436537278L);
				super.setChecksum("-1234397760");
				super.setNom("CLIENT_COULEUR_FOND");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("CLIENT_COULEUR_FOND","CLIENT_COULEUR_FOND"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				// It starts at x = -406 with a width of 300, so its right edge sits at -106,
				// entirely left of the row area that begins at x = 0.
				super.setPositionInitiale(-406,26);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				// The same mask string is used by all six colour fields. ID_DOSSIER_VENTE uses the
				// mask "0" and a different input type instead.
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Starts invisible. Its value still arrives through its attribute and is read from
				// it by name.
				super.setVisibleInitial(false);
				// Altitudes 1 to 12 follow the order in which the controls are registered in
				// initialiserSousObjets, from CLIENT_COULEUR_FOND up to
				// QUALIFICATION_COULEUR_TEXTE.
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2.0,2,0,1,0, null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0, null),16777215,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
			/**
			 * Has no body, so the call in initialiserObjet switches on no event listener for this
			 * field.
			 */
			public void activerEcoute()
			{
			}
		}
		/**
		 * Hidden holder for the client text colour, which affichageLigne applies to LIB_CLIENT as
		 * its foreground. It is set up like CLIENT_COULEUR_FOND except for its identifiers, name,
		 * caption, position and altitude.
		 */
		class GWDCLIENT_COULEUR_TEXTE extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2531507830436602814L);
				super.setChecksum("-1234332224");
				super.setNom("CLIENT_COULEUR_TEXTE");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("CLIENT_COULEUR_TEXTE","CLIENT_COULEUR_TEXTE"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				// Lies to the left of the row like its siblings, from x = -405 to -105.
				super.setPositionInitiale(-405,-3);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2.0,2,0,1,0, null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0, null),16777215,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Hidden holder for the dossier vente background colour, which affichageLigne applies to
		 * LIB_DOSSIER_VENTE.
		 */
		class GWDDOSSIER_VENTE_COULEUR_FOND extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2531507830436668350L);
				super.setChecksum("-1234266688");
				super.setNom("DOSSIER_VENTE_COULEUR_FOND");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("DOSSIER_VENTE_COULEUR_FOND","DOSSIER_VENTE_COULEUR_FOND"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				// It sits at x = -407 to -107, outside the visible row.
				super.setPositionInitiale(-407,94);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2.0,2,0,1,0, null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0, null),16777215,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Hidden holder for the dossier vente text colour, which becomes the foreground of
		 * LIB_DOSSIER_VENTE for each displayed row.
		 */
		class GWDDOSSIER_VENTE_COULEUR_TEXTE extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2531507830436733886L);
				super.setChecksum("-1234201152");
				super.setNom("DOSSIER_VENTE_COULEUR_TEXTE");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("DOSSIER_VENTE_COULEUR_TEXTE","DOSSIER_VENTE_COULEUR_TEXTE"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(-407,61);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2.0,2,0,1,0, null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0, null),16777215,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Hidden input field. It differs from the six colour fields in its type code, horizontal
		 * alignment, input type and its "0" mask, and like them it starts off to the left of the
		 * row.
		 */
		class GWDID_DOSSIER_VENTE extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2531507830436799422L);
				super.setChecksum("-1234182077");
				super.setNom("ID_DOSSIER_VENTE");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("ID_DOSSIER_VENTE","ID_DOSSIER_VENTE"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(-406,-36);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2.0,2,0,1,0, null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0, null),16777215,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Visible label for the client name, on the second line of the row at y = 34.
		 * affichageLigne replaces its background and text colours for each row.
		 */
		class GWDLIB_CLIENT extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2531507830436864958L);
				super.setChecksum("-1234116085");
				super.setNom("LIB_CLIENT");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				// The caption is given as two language variants through WDChaineMultilangue.
				super.setLibelle(WDChaineMultilangue.getString("Client","Klant"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Labels stack at x = 10 in 30-pixel steps: date and id at y = 4, client at 34,
				// dossier vente at 64 and victime at 94.
				super.setPositionInitiale(10,34);
				// A width of 340 starting at x = 10 ends at 350, inside the 358-wide row.
				super.setTailleInitiale(340,30);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0f,2,0,1.0f,0.0f),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2.0,2,0,1,0, null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Visible label that shows the joined "id - name" text built in fWD_lo_ZR_Remplit. It is
		 * coloured from the two DOSSIER_VENTE colour fields.
		 */
		class GWDLIB_DOSSIER_VENTE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2531507830436930494L);
				super.setChecksum("-1234050549");
				super.setNom("LIB_DOSSIER_VENTE");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Dossier vente","Dovent"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Third line of the row, from y = 64 to 94.
				super.setPositionInitiale(10,64);
				super.setTailleInitiale(340,30);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0f,2,0,1.0f,0.0f),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2.0,2,0,1,0, null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Visible label for travailleur_victime_nom. Its colours come from the
		 * QUALIFICATION_COULEUR fields, not from fields named after it.
		 */
		class GWDLIB_VICTIME extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2531507830436996030L);
				super.setChecksum("-1233985013");
				super.setNom("LIB_VICTIME");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Victime","Slachtoffer"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Fourth and last line of the row, from y = 94 to 124.
				super.setPositionInitiale(10,94);
				super.setTailleInitiale(340,30);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0f,2,0,1.0f,0.0f),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2.0,2,0,1,0, null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Visible label that receives date_heure_adt. Unlike the other labels, it is set up with a
		 * date input type and a stored format.
		 */
		class GWDLIB_DATE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2531507830437127102L);
				super.setChecksum("-1233853941");
				super.setNom("LIB_DATE");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(2);
				// The stored format AAAAMMJJ goes with the UseSystemMask mask set on the next
				// line.
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("UseSystemMask","UseSystemMask")));
				super.setLibelle(WDChaineMultilangue.getString("Date","Datum"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Left half of the top line, from x = 10 to 180 (width 170). It shares y = 4 with
				// ID_QSE_ADT, which starts at x = 180.
				super.setPositionInitiale(10,4);
				super.setTailleInitiale(170,30);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0f,2,0,1.0f,0.0f),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2.0,2,0,1,0, null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Visible label that holds the row's record id. fWD_lo_Select looks it up by name and uses
		 * its value as the qse_adt search key.
		 */
		class GWDID_QSE_ADT extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2531507830437192638L);
				super.setChecksum("-1233788405");
				super.setNom("ID_QSE_ADT");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("ID","ID"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Right half of the top line, from x = 180 to 350.
				super.setPositionInitiale(180,4);
				super.setTailleInitiale(170,30);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0f,2,0,1.0f,0.0f),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2.0,2,0,1,0, null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Hidden holder for the qualification background colour. affichageLigne applies it to
		 * LIB_VICTIME, not to a label of its own.
		 */
		class GWDQUALIFICATION_COULEUR_FOND extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2531507830437258174L);
				super.setChecksum("-1233676864");
				super.setNom("QUALIFICATION_COULEUR_FOND");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("QUALIFICATION_COULEUR_FOND","QUALIFICATION_COULEUR_FOND"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				// It sits at x = -409 to -109, and at y = 164 it also lies below the 130-high row.
				super.setPositionInitiale(-409,164);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(11);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2.0,2,0,1,0, null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0, null),16777215,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Hidden holder for the qualification text colour, which becomes the foreground of
		 * LIB_VICTIME.
		 */
		class GWDQUALIFICATION_COULEUR_TEXTE extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2531507830437323710L);
				super.setChecksum("-1233611328");
				super.setNom("QUALIFICATION_COULEUR_TEXTE");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("QUALIFICATION_COULEUR_TEXTE","QUALIFICATION_COULEUR_TEXTE"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				// It sits at x = -406 to -106, off the row like the other colour fields.
				super.setPositionInitiale(-406,132);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(12);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,16777215,2.0,2,0,1,0, null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0, null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0, null),16777215,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * When the zone initialises, fills it at once by calling the window's fWD_lo_ZR_Remplit.
		 * Errors of the two caught types go to catch_GEN instead of leaving init.
		 */
		@Override
		public void init()
		{
			// The base init runs before the fill.
			super.init();
			try
			{
				fWD_lo_ZR_Remplit(); ;
			}
			catch(WDErreurNonFatale|WDException e)
			{
				// After catch_GEN is called on the error object, init returns normally with
				// whatever rows were added before the failure.
				e.catch_GEN();
			}
			finally
			{
			}
		}
		/**
		 * Runs for a displayed row, after the base display step, and copies the hidden colour
		 * values onto three visible labels. The CLIENT fields colour LIB_CLIENT, the DOSSIER_VENTE
		 * fields colour LIB_DOSSIER_VENTE, and the QUALIFICATION fields colour LIB_VICTIME. Each
		 * _FOND field sets PROP_COULEURFOND and each _TEXTE field sets PROP_COULEUR.
		 */
		@Override
		public void affichageLigne()
		{
			// The colours are applied after the base display step for the row.
			super.affichageLigne();
			// get(this) addresses the zone's current row and get("NAME") a control within it. Each
			// colour is whatever value the row received for the hidden field, with no check or
			// default applied here.
			try
			{
				get(this).get("LIB_CLIENT").setProp(EWDPropriete.PROP_COULEURFOND, get(this).get("CLIENT_COULEUR_FOND"));
				get(this).get("LIB_CLIENT").setProp(EWDPropriete.PROP_COULEUR, get(this).get("CLIENT_COULEUR_TEXTE"));
				get(this).get("LIB_DOSSIER_VENTE").setProp(EWDPropriete.PROP_COULEURFOND, get(this).get("DOSSIER_VENTE_COULEUR_FOND"));
				get(this).get("LIB_DOSSIER_VENTE").setProp(EWDPropriete.PROP_COULEUR, get(this).get("DOSSIER_VENTE_COULEUR_TEXTE"));
				get(this).get("LIB_VICTIME").setProp(EWDPropriete.PROP_COULEURFOND, get(this).get("QUALIFICATION_COULEUR_FOND"));
				get(this).get("LIB_VICTIME").setProp(EWDPropriete.PROP_COULEUR, get(this).get("QUALIFICATION_COULEUR_TEXTE"));
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}
			finally
			{
			}
		}
		/**
		 * When a row is selected, runs the window's fWD_lo_Select after the base selection
		 * handling. Errors are routed through catch_GEN and do not leave this method.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				fWD_lo_Select(); ;
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}
			finally
			{
			}
		}
		/**
		 * The zone's listener switch, called from its initialiserObjet. The selection listener
		 * pairs with selectionLigne and the row-display listener with affichageLigne.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}
	}
	/**
	 * Action bar for the window, with the left button enabled, the right button off and a height
	 * of 56. declarerGlobale sets its background and text colours again from project globals.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			// The left button is switched on with empty caption strings. The right button on the
			// next line is switched off.
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(16777215,3158064,true,true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			// Runs after every bar setting above has been applied.
			super.terminerInitialisation();
		}
		/**
		 * Returns false on every call.
		 */
		@Override
		public boolean isBarrePersonnalisee()
		{
			return	false;
		}
	}
	/**
	 * Sets the window's own properties, then initialises and adds the zone under the name "ZR",
	 * then the action bar, and finishes last. Both fields must already have been created by
	 * creerChamps, or the calls on them throw a NullPointerException.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2531507830435619774L);
		super.setChecksum("-1232132628");
		super.setNom("QSE_ADT_ZR");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// 360 by 287, the same initial size the zone is given.
		super.setTailleInitiale(360,287);
		// The window title is given as two language variants.
		super.setTitre(WDChaineMultilangue.getString("Rapports ADT","WO rapporten"));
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
		// Calls the window's activerEcoute, whose body is empty. The zone's listeners are switched
		// on separately in GWDZR.activerEcoute.
		activerEcoute();
		// The zone is initialised before it is added, so it arrives with its controls, attributes
		// and listeners already in place.
		this.mWD_ZR.initialiserObjet();
		super.ajouter("ZR", this.mWD_ZR);
		// The action bar is initialised and then attached through ajouterActionBar rather than the
		// named ajouter used for the zone.
		this.mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);
		// Runs only after both children have been added.
		super.terminerInitialisation();
	}
	/**
	 * getProjet and getEnsemble return the same GWDPMobileMDR singleton, which also provides the
	 * globals and window instances used in this class.
	 */
	@Override
	public WDProjet getProjet()
	{
		return	GWDPMobileMDR.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return	GWDPMobileMDR.getInstance();
	}
	/**
	 * Has no body. Only the zone registers listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * This method and the overrides that follow each return a fixed literal, so they give the same
	 * answer on every call.
	 */
	@Override
	public boolean isGabaritSombre()
	{
		return	false;
	}
	@Override
	public String getNomGabarit()
	{
		return	"";
	}
	@Override
	public int getModeBarreSysteme()
	{
		return	1;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return	true;
	}
	@Override
	public boolean isMaximisee()
	{
		return	true;
	}
	@Override
	public int getModeContexteHF()
	{
		return	1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return	false;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return	false;
	}
	@Override
	public int getModeActionBar()
	{
		return	1;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return	false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return	false;
	}
	/**
	 * Creates the zone and action bar objects that initialiserObjet then configures. Constructing
	 * GWDZR also builds all its attribute and control objects through their field initialisers.
	 */
	@Override
	protected void creerChamps()
	{
		this.mWD_ZR = new GWDZR();
		this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	/**
	 * Passes the parameters to the base with two zero arguments, then recolours the action bar
	 * from the project's vWD_gnColor1Back and vWD_gnColor1Text.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres,0, 0);
		// Evaluates to 0 when parametres is null and to the array length otherwise, so a null
		// array does not throw here.
		int nTailleParam = parametres != null ? parametres.length : 0;
		try
		{
			// The colours come from project-wide globals, so changing those globals changes this
			// bar's background and text colours the next time this runs.
			this.mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			this.mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		}
		catch(WDErreurNonFatale|WDException e)
		{
			// A failure to set either colour goes through catch_GEN and does not leave
			// declarerGlobale.
			e.catch_GEN();
		}
		finally
		{
		}
	}
	/**
	 * After the base close handling, frees the req_qse_adt query that fWD_lo_ZR_Remplit executed.
	 * An error here goes through catch_GEN and does not leave fermetureFenetre.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_adt"));
		}
		catch(WDErreurNonFatale|WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
		}
	}
	/**
	 * Opens the detail window for the selected row. If the zone has rows, it searches qse_adt on
	 * id_qse_adt for the row's ID_QSE_ADT value and opens QSE_ADT_FIC as a child only when a
	 * record is found. With an empty zone or no matching record, the method opens nothing and
	 * shows no message.
	 */
	public void fWD_lo_Select()
	{
		// Paired with finExecProcLocale in the finally block, so the pair is balanced whether the
		// body completes or raises an error.
		initExecProcLocale("Lo_Select");
		try
		{
			// Skips the lookup when the zone reports PROP_VIDE as true.
			if( !this.mWD_ZR.getProp(EWDPropriete.PROP_VIDE).getBoolean() )
			{
				// Searches qse_adt for the first record whose id_qse_adt equals the current row's
				// ID_QSE_ADT value. For example, a row showing id 57 leads to a search for
				// id_qse_adt = 57.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qse_adt"), WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_adt"), this.mWD_ZR.get(this.mWD_ZR).get("ID_QSE_ADT"));
				// hTrouve decides whether the search matched. When it did not, the method ends
				// without opening anything.
				if( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("qse_adt")).getBoolean() )
				{
					// Opens the project's QSE_ADT_FIC window as a child and passes it "Modif" as
					// its only parameter.
					WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_QSE_ADT_FIC, new WDObjet[] {new WDChaineU("Modif")});
				}
			};
		}
		catch(WDErreurNonFatale|WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			// Runs on every exit path and closes what initExecProcLocale("Lo_Select") opened.
			finExecProcLocale();
		}
	}
	/**
	 * Refills the zone from req_qse_adt. It removes all rows, runs the query either without
	 * parameters or with the current worker id, then adds one row per result. If the query fails,
	 * it shows the error text through GWDCPLib_Pgm.fWD_pgm_Dial_Erreur instead.
	 */
	public void fWD_lo_ZR_Remplit()
	{
		// Paired with finExecProcLocale in the outer finally block, which runs on both normal and
		// error paths.
		initExecProcLocale("Lo_ZR_Remplit");
		try
		{
			// Holds the boolean result of hExecuteRequete so that it can be tested with opEgal.
			WDObjet mWD_LocalHF = new WDBooleen();
			try
			{
				// Rows are removed before the query runs. A failing query therefore leaves the
				// zone empty rather than showing old rows, and a repeated call starts from an
				// empty zone.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_ZR);
				// When the project global vWD_gbUsr_EstVisibleAutreQseForm equals true, the query
				// runs with no parameter. Otherwise vWD_gsUsr_IdTravailleur is passed as its
				// parameter.
				if( GWDPMobileMDR.getInstance().vWD_gbUsr_EstVisibleAutreQseForm.opEgal(true, 0))
				{
					// The WDEntier4(0) argument is the same in both branches; only the presence of
					// the parameter array differs.
					mWD_LocalHF.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_adt"), new WDEntier4(0)));
				}
				else
				{
					// Passes the current worker identifier as the only element of the parameter
					// array.
					mWD_LocalHF.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_adt"), new WDEntier4(0), new WDObjet[] {GWDPMobileMDR.getInstance().vWD_gsUsr_IdTravailleur}));
				}
				// Only a successful execution leads to the loop. A false result goes to the error
				// dialog branch.
				if( mWD_LocalHF.opEgal(true, 0))
				{
					IWDParcours mWD_LocalParcHF = null;
					try
					{
						// pourTout opens a traversal of the req_qse_adt result. The loop runs
						// while testParcours reports another record, so an empty result adds no
						// rows and shows no error.
						mWD_LocalParcHF = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_adt"), null, true);
						while(mWD_LocalParcHF.testParcours())
						{
							// Adds one row with eleven values from the current record, in the
							// order the attributes were registered: id_qse_adt, date_heure_adt,
							// client_nom, the joined dossier vente text, travailleur_victime_nom,
							// then the six colour columns. The fourth value chains opPlus as
							// id_dossier_vente opPlus " - " opPlus dossier_vente_nom. For columns
							// reading "42" and "Nord", it is "42" + " - " + "Nord".
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_ZR, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt").getRubriqueSansCasseNiAccent("id_qse_adt"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt").getRubriqueSansCasseNiAccent("date_heure_adt"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt").getRubriqueSansCasseNiAccent("client_nom"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt").getRubriqueSansCasseNiAccent("id_dossier_vente").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt").getRubriqueSansCasseNiAccent("dossier_vente_nom")), WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt").getRubriqueSansCasseNiAccent("travailleur_victime_nom"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt").getRubriqueSansCasseNiAccent("client_couleur_fond"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt").getRubriqueSansCasseNiAccent("client_couleur_texte"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt").getRubriqueSansCasseNiAccent("dossier_vente_couleur_fond"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt").getRubriqueSansCasseNiAccent("dossier_vente_couleur_texte"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt").getRubriqueSansCasseNiAccent("qualification_couleur_fond"), WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt").getRubriqueSansCasseNiAccent("qualification_couleur_texte")});
						}
					}
					finally
					{
						// finParcours runs even when adding a row throws. The null check covers
						// pourTout failing before the traversal is assigned.
						if (mWD_LocalParcHF != null) mWD_LocalParcHF.finParcours();
					}
				}
				else
				{
					// When the query fails, shows the hErreurInfo text through the project
					// routine. The zone stays empty because the rows were removed earlier.
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
				}
			}
			catch(WDErreurNonFatale|WDException e)
			{
				// Errors raised during the fill are caught here, leaving the zone with the rows
				// added so far.
				e.catch_GEN();
			}
		}
		finally
		{
			// Closes the Lo_ZR_Remplit procedure context opened at the start, on both normal and
			// error paths.
			finExecProcLocale();
		}
	}
	/**
	 * Only calls the base constructor. The child controls are created in creerChamps.
	 */
	public GWDFQSE_ADT_ZR()
	{
		super();
	}
	/**
	 * Activity class for this window. getFenetre returns the window object held in the
	 * mWD_QSE_ADT_ZR field of the GWDPMobileMDR singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return	GWDPMobileMDR.getInstance().mWD_QSE_ADT_ZR;
		}
	}
}
