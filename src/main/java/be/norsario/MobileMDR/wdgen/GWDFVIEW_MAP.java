/*
 * Builds a window with one map control centred on a latitude and longitude received as parameters,
 * with a marker at that point, an action bar, and a four-option menu that changes the map mode or
 * zoom. creerChamps must run before initialiserObjet, which uses the three control fields it
 * fills; initialiserObjet then sets up the window and initialises and registers the map, the
 * action bar and the menu, in that order. declarerGlobale stores the parameters and recolours the
 * action bar from project globals, and init reads those stored parameters to set the title, zoom
 * and marker.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The window instance is reached through the project singleton's mWD_VIEW_MAP field, which
 * WDActiviteFenetre returns; every inner control binds to it through getWDFenetreThis.
 */
public class GWDFVIEW_MAP extends WDFenetre {

	/**
	 * Map control whose activerEcoute is empty, so initialiserObjet attaches no listeners of its
	 * own before terminerInitialisation.
	 */
	class GWDMAP extends WDChampCarteV2 {

		public void activerEcoute() {
			 ; 
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFVIEW_MAP.this.getWDFenetreThis());
			super.setQuid(Long.parseLong("2310752457612944053",10));
			super.setChecksum("670267315");
			super.setNom("MAP");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Map","Map"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			// The map starts at 0,0 with the same 360 by 287 size that the outer initialiserObjet
			// gives the window.
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 287);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false,"","");
			super.setPersistant(false);
			super.setImageMarqueur("");
			super.setParamGesture(true, true, true, true);
			super.setParamAffichage(1, true, true, true);
			super.setTauxParallaxe(0, 0, false);
			super.setFenetreInternePopup("");
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -2.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0xe0e0e0, 0x606060, 0xe0e0e0, 2.0, 2.0, 1, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		}
	public GWDMAP mWD_MAP;

	class GWDACTB_ActionBar extends WDActionBar {

		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFVIEW_MAP.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			// The colours given here are replaced once declarerGlobale writes PROP_COULEURFOND and
			// PROP_COULEUR from the project globals, unless that step throws first.
			super.setStyleActionBar(0xffffff, 0x303030, true, true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			super.setStyleBarreNavigation(0xff000001, 0x808080);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

		public boolean isBarrePersonnalisee() {
			return(false);
		}
		}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * The four options are built as field initialisers when this menu is constructed in
	 * creerChamps, but are configured and attached only when initialiserSousObjets runs.
	 */
	class GWDM_Menu extends WDMenuPrincipal {

		class GWDMOPT_Plan extends WDOptionMenu {

			/**
			 * Passes the caller's flag plus a fixed true; each option in this menu is created with
			 * true.
			 */
			public GWDMOPT_Plan(boolean actif) {
				super(actif, true);
			}

			public void activerEcoute() {
				super.activerEcouteurSelectionMenu();
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFVIEW_MAP.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(Long.parseLong("2310752457613075125",10));
				super.setNom("OPT_Plan");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Plan","Plan"));
				super.setEtat(0);
				super.setImage("");
				super.setVisibleInitial(true);
				super.setCochee(false);
				// setNumero gives 2, 1, 3 and 4 to Plan, Satellite, Zoom and Réinit, while
				// initialiserSousObjets adds them in the order Plan, Satellite, Zoom, Réinit.
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				// The selection listener is registered last, after every property of the option is
				// set.
				activerEcoute();
			}

			/**
			 * Runs the base handler first, then sets map mode 1, the same mode Réinit restores; a
			 * WDErreurNonFatale or WDException from setProp goes to catch_GEN instead of
			 * propagating, as in every handler here.
			 */
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				try {
					GWDFVIEW_MAP.this.mWD_MAP.setProp(EWDPropriete.PROP_MODECARTE, 1);
				} catch (WDErreurNonFatale e) {
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			}
		public GWDMOPT_Plan mWD_OPT_Plan = new GWDMOPT_Plan(true);

		class GWDMOPT_Satellite extends WDOptionMenu {

			public GWDMOPT_Satellite(boolean actif) {
				super(actif, true);
			}

			public void activerEcoute() {
				super.activerEcouteurSelectionMenu();
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFVIEW_MAP.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(Long.parseLong("2310752457613140661",10));
				super.setNom("OPT_Satellite");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Satellite","Satellite"));
				super.setEtat(0);
				super.setImage("");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Same pattern as Plan, but writes map mode 2.
			 */
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				try {
					GWDFVIEW_MAP.this.mWD_MAP.setProp(EWDPropriete.PROP_MODECARTE, 2);
				} catch (WDErreurNonFatale e) {
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			}
		public GWDMOPT_Satellite mWD_OPT_Satellite = new GWDMOPT_Satellite(true);

		class GWDMOPT_Zoom extends WDOptionMenu {

			public GWDMOPT_Zoom(boolean actif) {
				super(actif, true);
			}

			public void activerEcoute() {
				super.activerEcouteurSelectionMenu();
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFVIEW_MAP.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(Long.parseLong("2310752457613206197",10));
				super.setNom("OPT_Zoom");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Zoom max","Zoom max"));
				super.setEtat(0);
				super.setImage("");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Writes -1 to the zoom property and, unlike Plan, Satellite and Réinit, leaves the
			 * map mode as it is.
			 */
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				try {
					GWDFVIEW_MAP.this.mWD_MAP.setProp(EWDPropriete.PROP_ZOOM, -1);
				} catch (WDErreurNonFatale e) {
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			}
		public GWDMOPT_Zoom mWD_OPT_Zoom = new GWDMOPT_Zoom(true);

		class GWDMOPT_Reinit extends WDOptionMenu {

			public GWDMOPT_Reinit(boolean actif) {
				super(actif, true);
			}

			public void activerEcoute() {
				super.activerEcouteurSelectionMenu();
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFVIEW_MAP.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(Long.parseLong("2310752457613271733",10));
				super.setNom("OPT_Réinit");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Réinit","Réinit"));
				super.setEtat(0);
				super.setImage("");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Zoom is written before mode, so if the zoom write throws, the mode change is
			 * skipped. The zoom written here, 14, differs from the 12 that init applies when the
			 * window opens.
			 */
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				try {
					GWDFVIEW_MAP.this.mWD_MAP.setProp(EWDPropriete.PROP_ZOOM, 14);
					GWDFVIEW_MAP.this.mWD_MAP.setProp(EWDPropriete.PROP_MODECARTE, 1);
				} catch (WDErreurNonFatale e) {
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			}
		public GWDMOPT_Reinit mWD_OPT_Reinit = new GWDMOPT_Reinit(true);

		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFVIEW_MAP.this.getWDFenetreThis());
			super.setQuid(Long.parseLong("2310752457613009589",10));
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(0xff000001, 0xff000001, GWDFVIEW_MAP.this.creerPolice_GEN("Segoe UI", -12.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleOptionSurvol(0xff000001, 0xff000001, GWDFVIEW_MAP.this.creerPolice_GEN("Segoe UI", -12.0F, 2, 0, 1.0F, 0.0F));
			// Calls the outer window's activerEcoute, which is empty, not a method of the menu.
			GWDFVIEW_MAP.this.activerEcoute();
			// Options are initialised and attached only after the menu's own styles are set.
			initialiserSousObjets();
		}

		@Override
		public void initialiserSousObjets() {
			mWD_OPT_Plan.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Plan);


			mWD_OPT_Satellite.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Satellite);


			mWD_OPT_Zoom.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom);


			mWD_OPT_Reinit.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Reinit);

		}
	}
	public GWDM_Menu mWD__Menu;

	/**
	 * Only constructs the controls; all their configuration happens later in initialiserObjet.
	 */
	protected void creerChamps() {
		mWD_MAP = new GWDMAP();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Window properties are set before any child. Each child is then initialised before it is
	 * registered, and terminerInitialisation ends the sequence.
	 */
	public void initialiserObjet() {
		super.setQuid(Long.parseLong("2310752457612550837",10));
		super.setChecksum("673062156");
		super.setNom("VIEW_MAP");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 287);
		super.setTitre(WDChaineMultilangue.getString("Map","Map"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 1);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();

		mWD_MAP.initialiserObjet();
		super.ajouter("MAP",mWD_MAP);

		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}


	public int getModeContexteHF() {
		return 1;
	}

	/**
	 * getProjet and getEnsemble return the same project singleton, which also supplies the colour
	 * globals and the window used by WDActiviteFenetre.
	 */
	public WDProjet getProjet() {
		return (GWDPMobileMDR.getInstance());
	}
	public IWDEnsembleElement getEnsemble() {
		return (GWDPMobileMDR.getInstance());
	}

	public void activerEcoute() {
		 ; 
	}
	/**
	 * Fixed answers to queries from the base window class; none of them depends on any state, so
	 * they cannot vary at run time.
	 */
	public boolean isAvecAscenseurAuto() {
		return(true);
	}
	public boolean isMaximisee() {
		return(true);
	}
	public boolean isGabaritSombre() {
		return(false);
	}
	public int getModeActionBar() {
		return(1);
	}
	public String getNomGabarit() {
		return("");
	}
	public boolean isAvecBarreDeTitre() {
		return(true);
	}
	public boolean isAvecChampCarteV2() {
		return(true);
	}
	public int getModeBarreSysteme() {
		return(1);
	}
	public boolean isIgnoreModeNuit() {
		return(false);
	}
	public boolean isMasquageAutomatiqueActionBar() {
		return(false);
	}
	public boolean isUniteAffichageLogique() {
		return(false);
	}	// Déclaration des variables globales
	/**
	 * The three parameters hold WDVarNonAllouee.ref until declarerGlobale assigns them; init reads
	 * all three and sees that value if they were never assigned.
	 */
	public WDObjet vWD_rLatitude=WDVarNonAllouee.ref;
	public WDObjet vWD_rLongitude=WDVarNonAllouee.ref;
	public WDObjet vWD_sTitre=WDVarNonAllouee.ref;
	public void declarerGlobale(WDObjet[] param) {
		super.declarerGlobale(param, 2, 3);
		// Parameters are matched by position against the count. For example, a two-element array
		// gives latitude param[0], longitude param[1] and the default title. A null array gives a
		// count of 0, null latitude and longitude, and the default title.
		int vWD_i=param!=null?param.length:0;
		if (0<vWD_i)
			vWD_rLatitude=param[0];
		else
			vWD_rLatitude=null;
		if (1<vWD_i)
			vWD_rLongitude=param[1];
		else
			vWD_rLongitude=null;
		// Only the title has a default value; missing coordinates become null.
		if (2<vWD_i)
			vWD_sTitre=param[2];
		else
			vWD_sTitre=new WDChaineU("Google map");
		// Names are registered after all three values are settled, so each name refers to the
		// final object.
		super.ajouterVariableGlobale("rLatitude",vWD_rLatitude);
		super.ajouterVariableGlobale("rLongitude",vWD_rLongitude);
		super.ajouterVariableGlobale("sTitre",vWD_sTitre);
		// Action bar colours come from the project's global variables
		try {
			// If the background write throws, the text colour write is skipped and the text keeps
			// the colour from setStyleActionBar.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		}
	}

/**
 * All steps share one try block, so a failure skips every later step; for example, if setting the
 * latitude throws, no zoom is applied and no marker is added.
 */
public void init() {
	super.init();
// COMMANDES D'INITIALISATION
	WDObjet MDR_Marker=WDVarNonAllouee.ref;
	WDObjet sTitleN=WDVarNonAllouee.ref;
	try {
		// The window title comes from the sTitre parameter, or from the fixed default set in
		// declarerGlobale.
		WDAPIFenetre.titreEnCours(vWD_sTitre.getString());
		MDR_Marker=new WDInstance(new WDGeoPosition());
		MDR_Marker.setProp(EWDPropriete.PROP_LATITUDE,vWD_rLatitude);
		MDR_Marker.setProp(EWDPropriete.PROP_LONGITUDE,vWD_rLongitude);
		sTitleN=new WDInstance(new WDMarqueur());
		// The marker uses the same position object that centres the map, so both point to the same
		// coordinates.
		sTitleN.setProp(EWDPropriete.PROP_POSITION,MDR_Marker);
		// Zoom is set to 12 before the map is moved to the position and the marker is added.
		mWD_MAP.setProp(EWDPropriete.PROP_ZOOM,12);
		WDAPICarte.carteAffichePosition(mWD_MAP, MDR_Marker);
		WDAPICarte.carteAjouteMarqueur(mWD_MAP, sTitleN);
	} catch (WDErreurNonFatale e) {
		e.catch_GEN();
	} catch (WDException e) {
		e.catch_GEN();
	}
// FIN DES COMMANDES D'INITIALISATION
}

	/**
	 * Activity wrapper that resolves its window through the project singleton instead of holding a
	 * reference of its own.
	 */
	public static class WDActiviteFenetre extends WDActivite {

		protected WDFenetre getFenetre() {
			return(GWDPMobileMDR.getInstance().mWD_VIEW_MAP);
		}
	}
}
