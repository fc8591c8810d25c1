/*
 * Shows one worker record, looked up by its id, in a window of bound input fields, with menu
 * options and a call button. The caller's parameter array reaches declarerGlobale, which keeps its
 * first item as sIdTravailleur, colours the action bar from project-wide values and may hide both
 * menu options. init then reads the "travailleur" record with that id, sets the window title to
 * its nom column and copies the record into the controls bound by setLiaisonFichier; if no record
 * is found it reports the id and closes the window. creerChamps has to run before declarerGlobale
 * and initialiserObjet, because both dereference the control fields it fills.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window class whose nested classes each configure one control; the outer methods create those
 * controls, register them under their names and drive the record lookup. The control fields start
 * as null, so the lifecycle order matters: creerChamps first, then anything that touches
 * mWD_ACTB_ActionBar, mWD_MENU__Menu or the input fields.
 */
public class GWDFTRAVAILLEUR_FIC extends WDFenetre
{
	/**
	 * Id of the worker to display, taken from the first window parameter. It starts as
	 * WDVarNonAllouee.ref, becomes null when no parameter arrives, and is used both as the search
	 * key in init and in the not-found message.
	 */
	public WDObjet vWD_sIdTravailleur = WDVarNonAllouee.ref;
	/**
	 * Each control field below is null until creerChamps assigns it, and initialiserObjet then
	 * configures and registers it under its name.
	 */
	public GWDAMG_AMEI mWD_AMG_AMEI;
	public GWDAMG_BADGE mWD_AMG_BADGE;
	public GWDBASE_NOM mWD_BASE_NOM;
	public GWDBT_TEL_PORTABLE mWD_BT_TEL_PORTABLE;
	public GWDEMPLOYEUR_NOM mWD_EMPLOYEUR_NOM;
	public GWDLIB_AMG mWD_LIB_AMG;
	public GWDNOM mWD_NOM;
	public GWDNUM_INTERNE mWD_NUM_INTERNE;
	public GWDQUALIFICATION_NOM mWD_QUALIFICATION_NOM;
	public GWDTEL_PORTABLE mWD_TEL_PORTABLE;
	/**
	 * Group that LIB_AMG joins through setGroupe; it is the only control in this class given a
	 * group.
	 */
	public WDGroupe mWD_GR_POINTAGE;
	/**
	 * Action bar whose background and text colours are overwritten in declarerGlobale after its
	 * own setStyleActionBar defaults.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Main menu holding the FORMATION and HABILITATION options, which declarerGlobale may hide.
	 */
	public GWDMMENU__Menu mWD_MENU__Menu;

	/**
	 * Receives the window parameters and applies per-user display settings before init runs.
	 * Example: an array holding one item "42" makes sIdTravailleur that item and registers it as
	 * global "sIdTravailleur"; a null or empty array stores null instead. Items past index 0 are
	 * not read here.
	 */
	public void declarerGlobale(WDObjet [] _tVariable)
	{
		// The base class is given the whole array together with two fixed integers; the local copy
		// of the id is taken afterwards.
		super.declarerGlobale(_tVariable, 1, 1);
		// Guards against both a null array and a zero-length one, so indexing position 0 can never
		// throw here.
		if ((_tVariable != null? _tVariable.length : 0) > 0)
			vWD_sIdTravailleur = _tVariable[0];
		else
			vWD_sIdTravailleur = null;
		// Registers the id under the name "sIdTravailleur", so the window's global lookup sees the
		// same object this field holds, null included.
		super.ajouterVariableGlobale("sIdTravailleur", vWD_sIdTravailleur);
		try {
			// Background and text colours come from the project singleton, so every window reading
			// these globals stays consistent; this line throws NullPointerException if creerChamps
			// has not yet created the action bar.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, ((GWDPMobileMDR.getInstance()).vWD_gnColor1Back));

			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, ((GWDPMobileMDR.getInstance()).vWD_gnColor1Text));

			// When the project flag compares equal to false, both menu options are hidden
			// together; any other value leaves them as setVisibleInitial(true) configured them.
			// The options already exist at this point because the menu constructor, run from
			// creerChamps, creates them.
			if ((GWDPMobileMDR.getInstance()).vWD_gbUsr_EstVisibleFormHabi.opEgal(false, 0)) {
				((mWD_MENU__Menu).mWD_OPT_FORMATION).setProp(EWDPropriete.PROP_VISIBLE, false);

				((mWD_MENU__Menu).mWD_OPT_HABILITATION).setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		}
		catch (WDErreurNonFatale | WDException __WDEX__)
		{
			// Only WDErreurNonFatale and WDException are caught and handed to catch_GEN; a runtime
			// exception such as NullPointerException still propagates out of this method.
			__WDEX__.catch_GEN();
		}
	}

	/**
	 * Loads the worker after the base initialisation. One of two outcomes follows: the record is
	 * found and displayed, or an error message carrying the id is issued and the window closes.
	 */
	@Override
	public void init() {
		super.init();
		try {
			// Searches the "travailleur" file for the first record whose id_travailleur equals
			// sIdTravailleur; file and column names are resolved ignoring case and accents.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("travailleur"), WDAPIHF.getRubriqueSansCasseNiAccent("id_travailleur"), vWD_sIdTravailleur);
			// hTrouve tells whether the preceding search positioned on a record, so this branch
			// must stay directly after hLitRecherchePremier with no other read in between.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("travailleur")).getBoolean()) {
				// The title becomes the found record's nom column, replacing the fixed
				// "Travailleur"/"Werknemer" title set in initialiserObjet.
				WDAPIFenetre.titreEnCours(WDAPIHF.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent("nom").getString());
				// Copies the record just read into every control bound by setLiaisonFichier, which
				// fills NOM, EMPLOYEUR_NOM, BASE_NOM and the other fields at once.
				WDAPIFenetre.fichierVersEcran();
			}
			else {
				// Builds the message by appending the id after the text and two CRLF pairs.
				// Example: id "42" gives "Not found !", a blank line, then "42".
				GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(new WDChaineU("Not found !\r\n\r\n").opPlus(vWD_sIdTravailleur));
				// Closes this window after the message, so a missing worker never leaves an empty
				// form open.
				WDAPIFenetre.ferme();
			}
		}
		catch (WDErreurNonFatale | WDException __WDEX__)
		{
			// Errors from the search, display or close are caught here, so init returns normally
			// after catch_GEN handles them.
			__WDEX__.catch_GEN();
		}
	}

	/**
	 * Instantiates every control object and the group without configuring them; configuration
	 * happens later in initialiserObjet.
	 */
	@Override()
	protected void creerChamps() {
		// The group is created first because LIB_AMG's initialiserObjet passes mWD_GR_POINTAGE to
		// setGroupe and would otherwise receive null.
		mWD_GR_POINTAGE = new WDGroupe();
		mWD_BASE_NOM = new GWDBASE_NOM();
		mWD_QUALIFICATION_NOM = new GWDQUALIFICATION_NOM();
		mWD_TEL_PORTABLE = new GWDTEL_PORTABLE();
		mWD_BT_TEL_PORTABLE = new GWDBT_TEL_PORTABLE();
		mWD_EMPLOYEUR_NOM = new GWDEMPLOYEUR_NOM();
		mWD_NUM_INTERNE = new GWDNUM_INTERNE();
		mWD_AMG_AMEI = new GWDAMG_AMEI();
		mWD_AMG_BADGE = new GWDAMG_BADGE();
		mWD_NOM = new GWDNOM();
		mWD_LIB_AMG = new GWDLIB_AMG();
		// The menu constructor also builds both option objects, so after this line declarerGlobale
		// can reach mWD_OPT_FORMATION and mWD_OPT_HABILITATION.
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
	}

	/**
	 * Configures the window, then initialises and registers the group, each control, the action
	 * bar and the menu, ending with terminerInitialisation. Each control is initialised before
	 * super.ajouter receives it, so what is registered is already fully set up.
	 */
	public void initialiserObjet() {
		// Propriétés de la fenêtre
		super.setQuid(3443675353159854381l);
		super.setChecksum("855822435");
		super.setNom("TRAVAILLEUR_FIC");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// 360 by 567 is the design size; the controls span x 10 to 350, which leaves a 10-unit
		// margin on each side.
		super.setTailleInitiale(360, 567);
		// Two-language title; init replaces it with the worker's name when the record is found.
		super.setTitre(WDChaineMultilangue.getString("Travailleur", "Werknemer"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(0);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);

		// Ecoute
		activerEcoute();

		// Initialisation des groupes
		mWD_GR_POINTAGE.init("GR_POINTAGE");
		// The group is registered before the controls, and in particular before LIB_AMG, which
		// joins it.
		super.ajouter("GR_POINTAGE", mWD_GR_POINTAGE);


		/// Initialisation des identificateurs de tous les champs ----

		// Champ: BASE_NOM
		mWD_BASE_NOM.initialiserObjet();
		// Controls are registered in this order, which differs from their vertical layout: NOM at
		// y 10 is registered ninth.
		super.ajouter("BASE_NOM", mWD_BASE_NOM);

		// Champ: QUALIFICATION_NOM
		mWD_QUALIFICATION_NOM.initialiserObjet();
		super.ajouter("QUALIFICATION_NOM", mWD_QUALIFICATION_NOM);

		// Champ: TEL_PORTABLE
		mWD_TEL_PORTABLE.initialiserObjet();
		super.ajouter("TEL_PORTABLE", mWD_TEL_PORTABLE);

		// Champ: BT_TEL_PORTABLE
		mWD_BT_TEL_PORTABLE.initialiserObjet();
		super.ajouter("BT_TEL_PORTABLE", mWD_BT_TEL_PORTABLE);

		// Champ: EMPLOYEUR_NOM
		mWD_EMPLOYEUR_NOM.initialiserObjet();
		super.ajouter("EMPLOYEUR_NOM", mWD_EMPLOYEUR_NOM);

		// Champ: NUM_INTERNE
		mWD_NUM_INTERNE.initialiserObjet();
		super.ajouter("NUM_INTERNE", mWD_NUM_INTERNE);

		// Champ: AMG_AMEI
		mWD_AMG_AMEI.initialiserObjet();
		super.ajouter("AMG_AMEI", mWD_AMG_AMEI);

		// Champ: AMG_BADGE
		mWD_AMG_BADGE.initialiserObjet();
		super.ajouter("AMG_BADGE", mWD_AMG_BADGE);

		// Champ: NOM
		mWD_NOM.initialiserObjet();
		super.ajouter("NOM", mWD_NOM);

		// Champ: LIB_AMG
		mWD_LIB_AMG.initialiserObjet();
		// LIB_AMG is the last control registered and the only one that is a WDLibelle rather than
		// an input field or button.
		super.ajouter("LIB_AMG", mWD_LIB_AMG);

		// Initialisation des objets associés à la fenêtre
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through its own call, not through ajouter, after its
		// initialiserObjet has set its style and height.
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		// Menu principal
		mWD_MENU__Menu.initialiserObjet();
		// The menu is attached last, after initialiserObjet has configured it and added both
		// options.
		ajouterMenuPrincipal((mWD_MENU__Menu));

		// Called once after every control, the action bar and the menu have been registered.
		super.terminerInitialisation();
	}

	/**
	 * No window-level listeners; this empty method is also what the menu's initialiserObjet
	 * invokes through GWDFTRAVAILLEUR_FIC.this.
	 */
	@Override()
	public void activerEcoute() {}

	/**
	 * The overrides below return constant answers the window framework queries; each value is
	 * fixed and does not depend on the record or the user.
	 */
	@Override()
	public int getModeActionBar() { return 1; }

	@Override()
	public boolean isAvecAscenseurAuto() { return true; }

	@Override()
	public int getModeBarreSysteme() { return 1; }

	@Override()
	public String getNomGabarit() { return (""); }

	@Override()
	public boolean isGabaritSombre() { return false; }

	/**
	 * Returns 1 for the HF context mode; the lookup in init and the record read by
	 * fichierVersEcran run under whatever mode this selects.
	 */
	@Override()
	public int getModeContexteHF() { return 1; }

	@Override()
	public boolean isIgnoreModeNuit() { return false; }

	@Override()
	public boolean isMasquageAutomatiqueActionBar() { return false; }

	/**
	 * Window and project are tied through the GWDPMobileMDR singleton, the same object that
	 * supplies the colour globals and the child windows.
	 */
	@Override
	public WDProjet getProjet() {
		return (GWDPMobileMDR.getInstance());
	}

	/**
	 * Returns the same singleton as getProjet, cast to the element-set interface.
	 */
	@Override
	public IWDEnsembleElement getEnsemble() {
		return ((GWDPMobileMDR.getInstance()));
	}

	/**
	 * Title bar is shown, so the title set in init is visible.
	 */
	public boolean isAvecBarreDeTitre() { return true; }

	public boolean isMaximisee() { return true; }

	public boolean isUniteAffichageLogique() { return false; }

	/// Composants internes
	class GWDACTB_ActionBar extends WDActionBar {

		/**
		 * Sets up the action bar, binding it to the enclosing window before naming and styling it;
		 * terminerInitialisation comes last.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			// Uses the outer instance through GWDFTRAVAILLEUR_FIC.this, which is why this class is
			// an inner (non-static) class.
			super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");

			super.setNote("", WDChaineMultilangue.getString("", ""));

			// Left button enabled with mode 1 and empty texts; the right button below is disabled.
			super.setParamBoutonGauche(true,
				1,
				WDChaineMultilangue.getString("", ""),
				WDChaineMultilangue.getString("", ""));

			// Right button turned off; its mode 0 and empty strings carry no content.
			super.setParamBoutonDroit(false,
				0,
				WDChaineMultilangue.getString("", ""),
				WDChaineMultilangue.getString("", ""));

			super.setStyleActionBar(16777215, 3158064, true, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.setStyleBarreNavigation(-16777215, 8421504);
			// Fixed bar height of 56 units, independent of the window size.
			super.setHauteurBarre(56);

			// Must stay last so every setting above is in place before initialisation completes.
			super.terminerInitialisation();
		}

		/**
		 * Reports that the bar is not a custom one, so the style values above apply.
		 */
		public boolean isBarrePersonnalisee() { return false; }
	}

	/**
	 * Main menu of the window holding two options, each opening a child window for the current
	 * worker.
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal {
		public GWDMOPT_FORMATION mWD_OPT_FORMATION;
		public GWDMOPT_HABILITATION mWD_OPT_HABILITATION;

		/**
		 * Options are created here, not in initialiserObjet, so they exist as soon as creerChamps
		 * builds the menu and can be hidden by declarerGlobale before they are initialised.
		 */
		public GWDMMENU__Menu() {
			mWD_OPT_FORMATION = new GWDMOPT_FORMATION(true);
			mWD_OPT_HABILITATION = new GWDMOPT_HABILITATION(true);
		}

		/**
		 * Configures the menu's styles, then initialises and adds the options through
		 * initialiserSousObjets.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
			super.setQuid(3443675353161492781l);
			super.setNom("MENU__Menu");
			super.setType(40001);
			// Rest and hover styles use identical colour and font arguments, so hovering changes
			// nothing visually.
			super.setStyleOptionRepos(-150994944, -16777215, GWDFTRAVAILLEUR_FIC.this.creerPolice_GEN("Tahoma", -11.0f, 2, 0, 1.0f, 0.0f));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFTRAVAILLEUR_FIC.this.creerPolice_GEN("Tahoma", -11.0f, 2, 0, 1.0f, 0.0f));
			// Calls the window's empty activerEcoute, so no listener is added at this step.
			GWDFTRAVAILLEUR_FIC.this.activerEcoute();
			// Options are initialised only after the menu itself, because each option names this
			// menu as its container.
			initialiserSousObjets();
		}

		/**
		 * Adds FORMATION before HABILITATION, matching their setNumero values 1 and 2.
		 */
		public void initialiserSousObjets() {
			mWD_OPT_FORMATION.initialiserObjet();
			// Each option is initialised before ajouterMenu receives it.
			super.ajouterMenu(mWD_OPT_FORMATION);

			mWD_OPT_HABILITATION.initialiserObjet();
			super.ajouterMenu(mWD_OPT_HABILITATION);
		}

		/**
		 * Menu option that opens the training child window for the worker currently loaded in the
		 * "travailleur" file.
		 */
		class GWDMOPT_FORMATION extends WDOptionMenu {

			/**
			 * Passes _bInit through with a fixed true second argument; the menu constructor always
			 * supplies true.
			 */
			public GWDMOPT_FORMATION(boolean _bInit) {
				super(_bInit, true);
			}

			/**
			 * Sets up the option and ends by enabling its selection listener, without which
			 * selectionOptionMenu would not be wired.
			 */
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
				// Links the option to the enclosing menu instance through GWDMMENU__Menu.this.
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(3443675353161558317l);
				super.setNom("OPT_FORMATION");
				super.setType(40001);
				// Two-language label; only the label text differs from the HABILITATION option's
				// setup.
				super.setLibelle(WDChaineMultilangue.getString("Formations", "Opleiding"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_FORMATION_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				// Position 1 in the menu; HABILITATION uses 2.
				super.setNumero(1);
				// Shown in the action bar as well as in the menu.
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				// Calls this option's own activerEcoute, not the window's empty one.
				activerEcoute();
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}

			/**
			 * Runs the base behaviour first, then opens the training window for the current
			 * worker.
			 */
			public void selectionOptionMenu() {
				// Base selection handling must run before the child window opens.
				super.selectionOptionMenu();
				try {
					// The parameter is the id_travailleur column of the file's current record, not
					// sIdTravailleur; both match only while the record found in init is still
					// current.
					WDAPIFenetre.ouvreFille((GWDPMobileMDR.getInstance()).mWD_TRAVAILLEUR_FORMATION, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent("id_travailleur")});
				}
				catch (WDErreurNonFatale | WDException __WDEX__)
				{
					__WDEX__.catch_GEN();
				}
			}
		}

		/**
		 * Menu option that opens the qualifications child window, set up the same way as FORMATION
		 * apart from its label, position and target window.
		 */
		class GWDMOPT_HABILITATION extends WDOptionMenu {

			public GWDMOPT_HABILITATION(boolean _bInit) {
				super(_bInit, true);
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2310339659725505249l);
				super.setNom("OPT_HABILITATION");
				super.setType(40001);
				// Two-language label for this option; the rest of its setup mirrors FORMATION.
				super.setLibelle(WDChaineMultilangue.getString("Habilitations", "Bevoegheden"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_HABILITATION_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				// Position 2, placing this option after FORMATION.
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}

			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				try {
					// Same parameter rule as FORMATION: the current record's id_travailleur column
					// is sent, so another read of the file before selection would change which
					// worker is opened.
					WDAPIFenetre.ouvreFille((GWDPMobileMDR.getInstance()).mWD_TRAVAILLEUR_HABILITATION, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent("id_travailleur")});
				}
				catch (WDErreurNonFatale | WDException __WDEX__)
				{
					__WDEX__.catch_GEN();
				}
			}
		}
	}

	/// Champs internes
	class GWDBASE_NOM extends WDChampSaisieSimple {

		/**
		 * Configures the BASE_NOM input field; every input field below follows this same sequence
		 * and differs only in label, position, size, binding, anchoring and a few styles.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
			// The caption occupies rows 0 to 21 and the input rows 21 to 48 (21 + 27), inside the
			// field's 50-unit height.
			super.setRectLibelle(0, 0, 340, 21);
			// Input area width matches the field width of 340 so caption and input line up.
			super.setRectCompPrincipal(0, 21, 340, 27);
			super.setQuid(3443675353160313133l);
			super.setChecksum("850252090");
			super.setNom("BASE_NOM");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Base", "Basis"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Third row of the stack: NOM at y 10, EMPLOYEUR_NOM at 60, then this field at 110,
			// each 50 units tall.
			super.setPositionInitiale(10, 110);
			super.setTailleInitiale(340, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Five-argument binding naming the travailleur file and its id_base column, then the
			// base file with its id_base and nom columns; fichierVersEcran in init fills the field
			// from this binding.
			super.setLiaisonFichier("travailleur", "id_base", "base", "id_base", "nom");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Altitude rises by one per control in creation order, from 1 here to 10 for LIB_AMG.
			super.setAltitude(1);
			// Anchoring mode 8 is used by the left and full-width fields; the right-hand BADGE
			// field and the phone button use 4.
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			// Input is not mandatory, so the mandatory-error parameters and styles below do not
			// affect this field.
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			// Empty activerEcoute keeps this field without event listeners.
			activerEcoute();
			// Must follow every setter so initialisation completes with all properties set.
			super.terminerInitialisation();
		}

		/**
		 * No listeners are activated for this field.
		 */
		public void activerEcoute() {
		}

		/**
		 * Assisted-input mode is fixed at 1 for every input field in this window.
		 */
		public int getModeSaisieAssistee() { return 1; }
	}

	class GWDQUALIFICATION_NOM extends WDChampSaisieSimple {

		/**
		 * Configures the QUALIFICATION_NOM input field, identical in layout to BASE_NOM apart from
		 * its row, label and binding.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 340, 21);
			super.setRectCompPrincipal(0, 21, 340, 27);
			super.setQuid(3443675353160575277l);
			super.setChecksum("850514234");
			super.setNom("QUALIFICATION_NOM");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Qualification", "Kwalificatie"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Fourth row at y 160, directly below BASE_NOM at 110.
			super.setPositionInitiale(10, 160);
			super.setTailleInitiale(340, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Five-argument binding naming travailleur with id_qualification, then qualification
			// with id_qualification and nom.
			super.setLiaisonFichier("travailleur", "id_qualification", "qualification", "id_qualification", "nom");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}

		public int getModeSaisieAssistee() { return 1; }
	}

	class GWDTEL_PORTABLE extends WDChampSaisieSimple {

		/**
		 * Configures the TEL_PORTABLE input field, narrowed to leave room for the call button on
		 * its right.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
			// Width 285 instead of 340: with the field starting at x 10 it ends at 295, leaving a
			// 5-unit gap before the button at 300.
			super.setRectLibelle(0, 0, 285, 21);
			super.setRectCompPrincipal(0, 21, 285, 27);
			super.setQuid(3443675353160706349l);
			super.setChecksum("850645306");
			super.setNom("TEL_PORTABLE");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Portable", "Mobiele"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Fifth row at y 210, sharing that row with BT_TEL_PORTABLE.
			super.setPositionInitiale(10, 210);
			super.setTailleInitiale(285, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Two-argument binding to the tel_portable column of travailleur, read directly from
			// the worker record.
			super.setLiaisonFichier("travailleur", "tel_portable");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			// Ellipsis setting 0 here, whereas the other input fields use 32768.
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}

		public int getModeSaisieAssistee() { return 1; }
	}

	class GWDBT_TEL_PORTABLE extends WDBouton {

		/**
		 * Configures the call button next to the phone field and enables its click listener.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
			super.setQuid(3443675353161427245l);
			super.setChecksum("851367114");
			super.setNom("BT_TEL_PORTABLE");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Placed at x 300 on the phone row; 300 + 50 ends at 350, the same right edge as the
			// full-width fields.
			super.setPositionInitiale(300, 210);
			super.setTailleInitiale(50, 50);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			// Anchoring mode 4, the value shared with the right-hand BADGE field, unlike the
			// left-column fields' 8.
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			// The button shows an image and has an empty caption, so the image is its only visible
			// content.
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_PHONE_32px.png", "C:\\Mes Projets\\MobileMDR\\Icons\\IC_PHONE_32px.png"), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
			// The rest-state frame fills with a two-colour gradient at 90; the hover, pressed and
			// greyed frames use plain fills.
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.0, 5.0, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5.0, 5.0, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.0, 5.0, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.0, 5.0, 1, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Runs base click handling, then asks the program library to call using the phone field.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				// Passes the TEL_PORTABLE control object itself, not its text, so the number used
				// is whatever the field holds at click time.
				GWDCPLib_Pgm.fWD_pgm_Appeler(mWD_TEL_PORTABLE);
			}
			catch (WDErreurNonFatale | WDException __WDEX__)
			{
				__WDEX__.catch_GEN();
			}
		}

		/**
		 * Unlike the input fields, this control enables its click listener, which is what makes
		 * clicSurBoutonGauche run.
		 */
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDEMPLOYEUR_NOM extends WDChampSaisieSimple {

		/**
		 * Configures the EMPLOYEUR_NOM input field, the second row of the form.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 340, 21);
			super.setRectCompPrincipal(0, 21, 340, 27);
			super.setQuid(3443677526435897695l);
			super.setChecksum("872385382");
			super.setNom("EMPLOYEUR_NOM");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Employeur", "Werkgever"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Second row at y 60, just below NOM at 10.
			super.setPositionInitiale(10, 60);
			super.setTailleInitiale(340, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Five-argument binding naming travailleur with id_employeur, then employeur with
			// id_employeur and nom.
			super.setLiaisonFichier("travailleur", "id_employeur", "employeur", "id_employeur", "nom");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}

		public int getModeSaisieAssistee() { return 1; }
	}

	class GWDNUM_INTERNE extends WDChampSaisieSimple {

		/**
		 * Configures the NUM_INTERNE input field, a half-width field on its own row.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
			// Width 167 is the half width also used by AMEI and BADGE: 10 + 167 = 177, and BADGE
			// starts at 183.
			super.setRectLibelle(0, 0, 167, 21);
			super.setRectCompPrincipal(0, 21, 167, 27);
			super.setQuid(2306322825956254334l);
			super.setChecksum("713103986");
			super.setNom("NUM_INTERNE");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Numéro interne", "Interne nummer"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Sixth row at y 260; nothing sits to its right.
			super.setPositionInitiale(10, 260);
			super.setTailleInitiale(167, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Two-argument binding to the num_interne column of travailleur.
			super.setLiaisonFichier("travailleur", "num_interne");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}

		public int getModeSaisieAssistee() { return 1; }
	}

	class GWDAMG_AMEI extends WDChampSaisieSimple {

		/**
		 * Configures the AMG_AMEI input field, the left half of the last row.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 167, 21);
			super.setRectCompPrincipal(0, 21, 167, 27);
			super.setQuid(2321929409885632225l);
			super.setChecksum("637346032");
			super.setNom("AMG_AMEI");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("AMEI", "AMEI"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Last row at y 360, below LIB_AMG, which spans 320 to 350.
			super.setPositionInitiale(10, 360);
			super.setTailleInitiale(167, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Two-argument binding to the amg_amei column of travailleur.
			super.setLiaisonFichier("travailleur", "amg_amei");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}

		public int getModeSaisieAssistee() { return 1; }
	}

	class GWDAMG_BADGE extends WDChampSaisieSimple {

		/**
		 * Configures the AMG_BADGE input field, the right half of the last row.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 167, 21);
			super.setRectCompPrincipal(0, 21, 167, 27);
			super.setQuid(2321929594569727674l);
			super.setChecksum("637847796");
			super.setNom("AMG_BADGE");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Badge", "Badge"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// x 183 leaves a 6-unit gap after AMEI ending at 177, and 183 + 167 ends at 350.
			super.setPositionInitiale(183, 360);
			super.setTailleInitiale(167, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setLiaisonFichier("travailleur", "amg_badge");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			// Anchoring mode 4 matches the phone button, the other right-hand control.
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}

		public int getModeSaisieAssistee() { return 1; }
	}

	class GWDNOM extends WDChampSaisieSimple {

		/**
		 * Configures the NOM input field at the top of the form.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 340, 21);
			super.setRectCompPrincipal(0, 21, 340, 27);
			super.setQuid(2321935551722669976l);
			super.setChecksum("671151933");
			super.setNom("NOM");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Nom", "Naam"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// First row at y 10, although it is created and registered after the other input
			// fields.
			super.setPositionInitiale(10, 10);
			super.setTailleInitiale(340, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Bound to the nom column, the same column init reads for the window title.
			super.setLiaisonFichier("travailleur", "nom");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Altitude 9, set from creation order rather than from its position at the top of the
			// layout.
			super.setAltitude(9);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}

		public int getModeSaisieAssistee() { return 1; }
	}

	class GWDLIB_AMG extends WDLibelle {

		/**
		 * Configures LIB_AMG, a caption-only control that heads the AMG row.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FIC.this.getWDFenetreThis());
			// Joins GR_POINTAGE, which must already exist; creerChamps creates the group first for
			// this reason.
			super.setGroupe(mWD_GR_POINTAGE);
			super.setQuid(2321936526683749437l);
			super.setChecksum("674655885");
			super.setNom("LIB_AMG");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("AMG", "AMG"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// At y 320 with height 30 it ends at 350, leaving a 10-unit gap above the AMEI and
			// BADGE row at 360.
			super.setPositionInitiale(10, 320);
			super.setTailleInitiale(340, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			// Caption style taking a background colour as well as the text colour, unlike the
			// input fields' two-colour caption style.
			super.setStyleLibelle(0, 14737632, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, 14737632, 2.0, 2.0, 0, 1, 0, null), 5, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	/**
	 * Activity wrapper that hands the platform this window; as a static nested class it has no
	 * outer instance, so it reaches the window through the project singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite {

		/**
		 * Returns the project's mWD_TRAVAILLEUR_FIC field, so the activity and the project always
		 * refer to the same window object.
		 */
		@Override()
		protected WDFenetre getFenetre() { return (GWDPMobileMDR.getInstance()).mWD_TRAVAILLEUR_FIC; }
	}

}
