/*
 * A form window edits two multi-line text fields bound to the info_interne and info_client items
 * of the "planning" data file. creerChamps builds the child objects and initialiserObjet
 * configures and registers each of them. declarerGlobale recolours the action bar from
 * project-wide colours, and init builds the title from id_planning and copies the current planning
 * record into the bound fields. Choosing the Valider menu option writes the field contents back
 * into the record, saves it with hModifie and closes the window. Both init and Valider work on the
 * planning file's current record, so one must be loaded before the window opens.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFPLANNING_INFO extends WDFenetre {
	/**
	 * Multi-line field bound to planning.info_interne; filled by fichierVersEcran in init and read
	 * back by the Valider option.
	 */
	public GWDSAI_INFO_INTERNE mWD_SAI_INFO_INTERNE;
	/**
	 * Multi-line field bound to planning.info_client; handled the same way as the internal-info
	 * field.
	 */
	public GWDSAI_INFO_CLIENT mWD_SAI_INFO_CLIENT;
	/**
	 * Action bar whose background and text colours declarerGlobale sets from the project object.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Main menu holding the single Valider option, which is also shown in the action bar.
	 */
	public GWDMMENU__Menu mWD_MENU__Menu;

	@Override
	public void declarerGlobale(WDObjet[] parLocale) {
		super.declarerGlobale(parLocale, 0,0);
	if (parLocale != null) {
		int nCptParam=0;
		if (nCptParam < parLocale.length) {
				}
		}
		try {
				// The colours come from fields of the project singleton, so every window reading
				// them shares one theme. The field must already be set by creerChamps; a null here
				// would throw NullPointerException, which the catch below does not handle.
				mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
				mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
			} catch(WDErreurNonFatale | WDException b_) {
				// Framework errors go to the generic handler instead of propagating, so a failed
				// recolour does not stop the window from opening.
				b_.catch_GEN();
			}
	}

	@Override
	public void init() {
		// The base init runs first, so the window is set up before the title and the field
		// contents are changed.
		super.init();
			try {
				// The title joins the localised "Info" text, " - " and the current record's
				// id_planning value. For example, an id of 42 gives "Info - 42".
				WDAPIFenetre.titreEnCours(new WDChaineU(WDChaineMultilangue.getString("Info", "Info")).opPlus(" - ")
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("planning")
		.getRubriqueSansCasseNiAccent("id_planning")).getString());
				// Copies the planning buffer into every field bound with setLiaisonFichier.
				// Without this call, both fields would start from their empty initial values.
				WDAPIFenetre.fichierVersEcran();
			} catch(WDErreurNonFatale | WDException b_) {
				b_.catch_GEN();
			}
	}

	@Override
	protected void creerChamps() {
		// Only constructs the children. Their properties are set later in initialiserObjet, which
		// calls each child's own initialiserObjet before adding it.
		mWD_SAI_INFO_INTERNE = new GWDSAI_INFO_INTERNE();
		mWD_SAI_INFO_CLIENT = new GWDSAI_INFO_CLIENT();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(2326728962827520795L);
		super.setChecksum("648545214");
		super.setNom("PLANNING_INFO");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// The window is 360 by 667. The internal field spans y 10 to 380 and the client field
		// spans y 385 to 655, which leaves a 12-pixel margin at the bottom.
		super.setTailleInitiale(360,667);
		super.setTitre(WDChaineMultilangue.getString("Info", "Info"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""),1,0,1);
		super.setCouleurTexteAutomatique(0);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		// activerEcoute is empty in this window, so no window-level listeners are switched on.
		activerEcoute();
		// Each child is initialised before it is added, so the window never registers a
		// half-configured field.
		mWD_SAI_INFO_INTERNE.initialiserObjet();
		super.ajouter("SAI_INFO_INTERNE", mWD_SAI_INFO_INTERNE);
		mWD_SAI_INFO_CLIENT.initialiserObjet();
		super.ajouter("SAI_INFO_CLIENT", mWD_SAI_INFO_CLIENT);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is registered through its own method, separate from the ordinary fields.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		// Adding the menu also makes its Valider option available, and that option asks to appear
		// in the action bar.
		ajouterMenuPrincipal(mWD_MENU__Menu);
		// Runs after every child has been added, so it is the last step of window setup.
		super.terminerInitialisation();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		// getEnsemble and getProjet both return the same project singleton.
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public WDProjet getProjet() {
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public String getNomGabarit() {
		return "";
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	@Override
	public boolean isGabaritSombre() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public void activerEcoute() {
	}

	/**
	 * Editable multi-line field for internal notes, stored in planning.info_interne.
	 */
	class GWDSAI_INFO_INTERNE extends WDChampSaisieMultiLigne {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_INFO.this.getWDFenetreThis());
			super.setRectLibelle(0,0,340,21);
			// The label takes the top 21 pixels and the text area the next 347. Together they use
			// 368 of the 370-pixel height set below.
			super.setRectCompPrincipal(0,21,340,347);
			super.setQuid(2326728962827717403L);
			super.setChecksum("641720583");
			super.setNom("SAI_INFO_INTERNE");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Info interne", "Interne info"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(10,10);
			super.setTailleInitiale(340,370);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// This binding is what lets fichierVersEcran fill the field and what ties it to the
			// info_interne item.
			super.setLiaisonFichier("planning", "info_interne");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			// Tab order 1, so focus reaches this field before the client field, which has tab
			// order 2.
			super.setNumTab(1);
			super.setModeAscenseur(2,1);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2, 2, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2, 2, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2, 2, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2, 2, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2, 2, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9, 2, 0, 1, 0));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4, 4, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true,false,false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1, 0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1, 0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1, 0));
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

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Same configuration as the internal-info field, except for position, height, bound item,
	 * altitude, anchoring, tab order and scroll mode.
	 */
	class GWDSAI_INFO_CLIENT extends WDChampSaisieMultiLigne {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_INFO.this.getWDFenetreThis());
			super.setRectLibelle(0,0,340,21);
			// The label takes 21 pixels and the text area 247, which is 268 of the field's
			// 270-pixel height.
			super.setRectCompPrincipal(0,21,340,247);
			super.setQuid(2326729491258830511L);
			super.setChecksum("791856406");
			super.setNom("SAI_INFO_CLIENT");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Info client", "Klant info"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// y 385 equals the internal field's top of 10 plus its height of 370 plus a 5-pixel
			// gap.
			super.setPositionInitiale(10,385);
			super.setTailleInitiale(340,270);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Bound to planning.info_client; the Valider option copies this field into the same
			// item.
			super.setLiaisonFichier("planning", "info_client");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(2);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2, 2, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2, 2, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2, 2, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2, 2, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2, 2, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9, 2, 0, 1, 0));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4, 4, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true,false,false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1, 0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1, 0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1, 0));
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

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Action bar with its left button enabled, its right button disabled and a height of 56.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_INFO.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("", ""),WDChaineMultilangue.getString("", ""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("", ""),WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(16777215,3158064,true,true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee() {
			return false;
		}
	}

	class GWDMMENU__Menu extends WDMenuPrincipal {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_INFO.this.getWDFenetreThis());
			super.setQuid(2326728962827782939L);
			super.setNom("MENU__Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFPLANNING_INFO.this.creerPolice_GEN("Tahoma", -11, 2, 0, 1, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFPLANNING_INFO.this.creerPolice_GEN("Tahoma", -11, 2, 0, 1, 0));
			// Calls the enclosing window's activerEcoute, which is empty, rather than a menu-level
			// one.
			GWDFPLANNING_INFO.this.activerEcoute();
			// Adds the Valider option to the menu; mWD_OPT_Valider is created by its field
			// initializer before this runs.
			initialiserSousObjets();
		}

		/**
		 * The only menu option. Selecting it saves the edited texts and closes the window.
		 */
		class GWDMOPT_Valider extends WDOptionMenu {
			public GWDMOPT_Valider(boolean p_almp) {
				// The constructor argument is passed on to the base class together with a fixed
				// true.
				super(p_almp, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_INFO.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2326728962827848475L);
				super.setNom("OPT_Valider");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Valider", "Valideren"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_VALIDER_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(1);
				// Shows the option in the action bar instead of only in the menu.
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu() {
				// The base selection handling runs before the save logic.
				super.selectionOptionMenu();
					try {
						// Both items are copied into the record buffer before hModifie, so the
						// saved record contains both edits. Writing after the save would leave the
						// stored record unchanged.
						WDAPIHF.getFichierSansCasseNiAccent("planning")
		.getRubriqueSansCasseNiAccent("info_interne").setValeur(GWDFPLANNING_INFO.this.mWD_SAI_INFO_INTERNE);
						WDAPIHF.getFichierSansCasseNiAccent("planning")
		.getRubriqueSansCasseNiAccent("info_client").setValeur(GWDFPLANNING_INFO.this.mWD_SAI_INFO_CLIENT);
						// Writes the buffer back as the current planning record, which is the one
						// init displayed.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("planning"));
						// The window closes only after a successful save. If any step raises a
						// framework error, catch_GEN handles it, close is skipped and the window
						// stays open.
						WDAPIFenetre.ferme();
					} catch(WDErreurNonFatale | WDException b_) {
						b_.catch_GEN();
					}
			}

			/**
			 * Unlike the empty activerEcoute overrides of the window and fields, this one turns on
			 * menu-selection listening, and initialiserObjet calls it as its last step.
			 */
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Created when the menu object is constructed, so it already exists when
		 * initialiserSousObjets initialises and adds it.
		 */
		public GWDMOPT_Valider mWD_OPT_Valider = new GWDMOPT_Valider(true);

		@Override
		public void initialiserSousObjets() {
			mWD_OPT_Valider.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Valider);
		}
	}

	/**
	 * Activity class that hosts the window on the device.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the window instance held by the project singleton instead of creating a new
			// one, so the activity and the project share one window object.
			return GWDPMobileMDR.getInstance().mWD_PLANNING_INFO;
		}
	}
}
