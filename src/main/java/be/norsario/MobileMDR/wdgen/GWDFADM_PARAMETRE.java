/*
 * Drives a settings window that first asks for a PIN and, once a recognised PIN is typed, reveals
 * database connection fields filled from project globals, which the user can edit, fill from a
 * preset, or reset. Control flows from the PIN field's modification handler to lo_Affiche, from
 * the preset combo's selection handler to lo_Defaut_Connexion, and from the OK menu option or the
 * reset button to routines in GWDCPLib_Pgm. Each of the OK and reset paths ends the program after
 * a message that the application must restart. The window shares state with the project singleton
 * GWDPMobileMDR, reading connection strings, PIN values, colours and the attempt counter
 * vWD_gnEssai from it. creerChamps builds the field objects that initialiserObjet then configures
 * and registers, while declarerGlobale supplies the gbValider flag that decides what the OK option
 * does.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window class; the project singleton holds one instance of it as mWD_ADM_PARAMETRE, and the
 * nested activity class returns that same instance.
 */
public class GWDFADM_PARAMETRE extends WDFenetre {
	// Relations
	public GWDBTN_REINIT mWD_BTN_REINIT;
	public GWDSAI_PASSWORD mWD_SAI_PASSWORD;
	public GWDSAI_USER mWD_SAI_USER;
	public GWDLIB_CONNECTION mWD_LIB_CONNECTION;
	public GWDSAI_DATABASE mWD_SAI_DATABASE;
	public GWDSAI_PORT mWD_SAI_PORT;
	public GWDSAI_SERVER mWD_SAI_SERVER;
	/**
	 * PIN entry; its modification handler is the gate that calls lo_Affiche and counts failed
	 * tries.
	 */
	public GWDSAI_PIN mWD_SAI_PIN;
	public GWDINT_RETAIN mWD_INT_RETAIN;
	/**
	 * Group joined through setGroupe by the server, port, database, user and password fields, the
	 * retain switch and the connection label; lo_Affiche sets visibility and state on this group
	 * rather than on each member.
	 */
	public WDGroupe mWD_GR_PARAMETRE;
	/**
	 * Preset selector; hidden at start and made visible by lo_Affiche only when the level-2 PIN
	 * was typed.
	 */
	public GWDCOMBO_DEFAULT mWD_COMBO_DEFAULT;
	public GWDSAI_DEFAULT_DOMAIN mWD_SAI_DEFAULT_DOMAIN;
	public GWDLIB_LOGIN mWD_LIB_LOGIN;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMENU__Menu mWD_MENU__Menu;


	/**
	 * Activity wrapper that resolves its window through the project singleton, so the activity and
	 * the project work on one shared window object instead of a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite {

		@Override
		protected WDFenetre getFenetre() {
			return GWDPMobileMDR.getInstance().mWD_ADM_PARAMETRE;
		}
	};
	public GWDFADM_PARAMETRE() {
		super();
	}
	/**
	 * Window-level flag, first an unallocated placeholder and replaced by a boolean in
	 * declarerGlobale. lo_Affiche is the only code here that sets it true, and OPT_OK reads it to
	 * choose between validating and closing.
	 */
	public WDObjet vWD_gbValider = WDVarNonAllouee.ref;

	/**
	 * Fills the six connection fields from a preset chosen in COMBO_DEFAULT. The combo value picks
	 * a code string, fWD_pgm_Install turns it into a six-cell result, and cells 1 to 6 go in order
	 * to server, port, database, user, password and default domain. For example, selecting the
	 * third entry gives value 3, so the third code string is sent and the returned cells overwrite
	 * whatever the user had typed in all six fields.
	 */
	public void fWD_lo_Defaut_Connexion() {
		initExecProcLocale("Lo_Defaut_Connexion");
		try {
			// Code string for the chosen preset; it keeps its initial value when the combo value
			// is outside 1 to 5, and fWD_pgm_Install is still called with it.
			WDObjet Local_wdvLocal = new WDChaineU();
			WDObjet Local_wdvLoc = WDVarNonAllouee.ref;
			try {
				// One-dimensional array sized to six cells, read back by get(1) to get(6) below,
				// so indexing here starts at 1.
				Local_wdvLoc = new WDTableauSimple(1, new int[] { 6 } , 0, 16, 0);
				// Local alias of the combo; the comparisons below read its current value.
				WDObjet Local_wdvCble = mWD_COMBO_DEFAULT;

				// The values 1 to 5 line up with the five entries listed in the combo's
				// setContenuInitial, in the same order; reordering either side changes which code
				// a selection sends.
				if (Local_wdvCble.opEgal(1, 0)) {
					Local_wdvLocal.setValeur("FUS14G");
				} else {
					if (Local_wdvCble.opEgal(2, 0)) {
						Local_wdvLocal.setValeur("FUS1WI");
					} else {
						if (Local_wdvCble.opEgal(3, 0)) {
							Local_wdvLocal.setValeur("FUS1CL");
						} else {
							if (Local_wdvCble.opEgal(4, 0)) {
								Local_wdvLocal.setValeur("VAL24G");
							} else {
								if (Local_wdvCble.opEgal(5, 0)) {
									Local_wdvLocal.setValeur("VAL2WI");
								}
							}
						}
					}
				}
				// The call's result replaces the array's content, and the six assignments that
				// follow depend on the cells coming back in server, port, database, user,
				// password, domain order.
				Local_wdvLoc.setValeur(GWDCPLib_Pgm.fWD_pgm_Install(Local_wdvLocal));
				mWD_SAI_SERVER.setValeur(Local_wdvLoc.get(1));
				mWD_SAI_PORT.setValeur(Local_wdvLoc.get(2));
				mWD_SAI_DATABASE.setValeur(Local_wdvLoc.get(3));
				mWD_SAI_USER.setValeur(Local_wdvLoc.get(4));
				mWD_SAI_PASSWORD.setValeur(Local_wdvLoc.get(5));
				mWD_SAI_DEFAULT_DOMAIN.setValeur(Local_wdvLoc.get(6));
			} catch (WDErreurNonFatale | WDException Prg0_Except) {
				Prg0_Except.catch_GEN();
			}
		} finally {
			// finExecProcLocale pairs with the initExecProcLocale at the top and runs even when an
			// error escapes the inner catch; the other local procedures follow the same pairing.
			finExecProcLocale();}
	}

	/**
	 * Reveals the settings once a recognised PIN is typed. It makes the group and reset button
	 * visible, copies the stored connection values and default domain from project globals into
	 * the fields, raises gbValider, and for the level-2 PIN also shows the preset combo before
	 * moving focus to the server field.
	 */
	public void fWD_lo_Affiche() {
		initExecProcLocale("Lo_Affiche");
		try {
			try {
				mWD_GR_PARAMETRE.setProp(EWDPropriete.PROP_VISIBLE, true);
				// State 0 matches the initial state given to SAI_PIN, BTN_REINIT and
				// COMBO_DEFAULT, whereas INT_RETAIN was created with state 4; this brings the
				// switch in line with them.
				mWD_INT_RETAIN.setProp(EWDPropriete.PROP_ETAT, 0);
				mWD_BTN_REINIT.setProp(EWDPropriete.PROP_VISIBLE, true);
				// Every connection field is overwritten from the project singleton, so anything
				// typed into them before the PIN was accepted is discarded.
				mWD_SAI_SERVER.setValeur(GWDPMobileMDR.getInstance().vWD_gsIni_HFSQL_Server);
				mWD_SAI_PORT.setValeur(GWDPMobileMDR.getInstance().vWD_gsIni_HFSQL_Port);
				mWD_SAI_DATABASE.setValeur(GWDPMobileMDR.getInstance().vWD_gsIni_HFSQL_Database);
				mWD_SAI_USER.setValeur(GWDPMobileMDR.getInstance().vWD_gsIni_HFSQL_User);
				mWD_SAI_PASSWORD.setValeur(GWDPMobileMDR.getInstance().vWD_gsIni_HFSQL_Password);
				mWD_SAI_DEFAULT_DOMAIN.setValeur(GWDPMobileMDR.getInstance().vWD_gsUsr_Default_Domain);
				// Raising the flag here switches OPT_OK from closing the window to running
				// lo_Valide_Connexion.
				vWD_gbValider.setValeur(true);
				// MoiMeme is the object whose event is running; when this procedure is reached
				// from SAI_PIN's modification handler it is the PIN field, so the comparison below
				// tests the typed PIN.
				WDObjet Local_wdvAdmin = WDContexte.getMoiMeme();
				WDObjet Local_wdvCble = mWD_COMBO_DEFAULT;

				// Only the level-2 PIN shows the preset combo and sets the group state to 0.
				// Example: a PIN equal to vWD_gsSystemPinLevel1 still reveals the fields through
				// the steps above, but the combo stays hidden and the group state is left
				// unchanged.
				if (Local_wdvAdmin.opEgal(GWDPMobileMDR.getInstance().vWD_gsSystemPinLevel2, 0)) {
					Local_wdvCble.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_GR_PARAMETRE.setProp(EWDPropriete.PROP_ETAT, 0);
				}
				// Focus goes to the server field, which has tab number 1 and so heads the tab
				// order of the revealed fields.
				WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_SAI_SERVER);
			} catch (WDErreurNonFatale | WDException Prg0_Except) {
				Prg0_Except.catch_GEN();
			}
		} finally {
			finExecProcLocale();}
	}

	/**
	 * Saves edited settings. After checking that the five connection fields are filled, it asks
	 * for confirmation and, on the saving answer, hands the six field objects to
	 * fWD_pgm_Connection_Ini, writes the retain switch to the ini file, shows the restart message
	 * and ends the program.
	 */
	public void fWD_lo_Valide_Connexion() {
		initExecProcLocale("Lo_Valide_Connexion");
		try {
			try {
				// Every connection field must be filled in
				boolean Local_bControle = mWD_SAI_SERVER.opEgal("", 0) | mWD_SAI_PORT.opEgal("", 0) | mWD_SAI_DATABASE.opEgal("", 0) | mWD_SAI_USER.opEgal("", 0) | mWD_SAI_PASSWORD.opEgal("", 0);

				// Because | does not short-circuit, all five comparisons run; the default domain
				// is not among them and may be left empty.
				if (Local_bControle) {
					// An incomplete form only raises a warning; the fields keep their values so
					// the user can complete them and choose OK again.
					WDAPIDialogue.avertissement(WDChaineMultilangue.getString("Le formulaire est incomplet !", "Het formulier is niet compleet!"));
				} else {
					WDObjet Local_wdvConfirm = WDAPIDialogue.confirmer(WDChaineMultilangue.getString("Confirmez-vous ces modifications des param\u00e8tres ?", "Bevestigt u deze wijzigingen van de parameters ?"));

					// Value 1 saves and ends the program, 0 ends it without saving, and 2 returns
					// focus to the server field; any other value does nothing.
					if (Local_wdvConfirm.opEgal(1, 0)) {
						// Connection values are handed over before the Retain entry is written and
						// before the program ends; moving finProgramme earlier would skip both
						// writes.
						GWDCPLib_Pgm.fWD_pgm_Connection_Ini(mWD_SAI_SERVER, mWD_SAI_PORT, mWD_SAI_DATABASE, mWD_SAI_USER, mWD_SAI_PASSWORD, mWD_SAI_DEFAULT_DOMAIN);
						// Writes key Retain in section User of the file whose name is held in
						// vWD_gsAppini. The switch's on and off values are "1" and "0", so a
						// switched-on toggle is stored as "1".
						WDAPIReg.iniEcrit("User", new WDChaineU("Retain"), WDAPINum.numeriqueVersChaine(mWD_INT_RETAIN), GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
						WDAPIDialogue.info(WDChaineMultilangue.getString("L'application doit red\u00e9marrer.", "De applicatie moet restarten."));
						// Ending the program right after the message means no further code of this
						// window runs after a save.
						WDAPIVM.finProgramme();
					} else if (Local_wdvConfirm.opEgal(0, 0)) {
						// Declining ends the program too, without writing the connection values or
						// the Retain entry.
						WDAPIVM.finProgramme();
					} else if (Local_wdvConfirm.opEgal(2, 0)) {
						// Focus returns to the server field with the edited values intact, so the
						// user can adjust them and choose OK again.
						WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_SAI_SERVER);
					}
				}
			} catch (WDErreurNonFatale | WDException Prg0_Except) {
				Prg0_Except.catch_GEN();
			}
		} finally {
			finExecProcLocale();}
	}
	/**
	 * Registers the window-level global gbValider under that name, replacing the unallocated
	 * placeholder with a boolean so later setValeur and opEgal calls have a real value to work on.
	 */
	public void declarerGlobale(WDObjet[] p_tabGlobaleGlobale) {
		// The base call receives the project's global array with both indices set to 0; only the
		// array's length is read locally.
		super.declarerGlobale(p_tabGlobaleGlobale, 0, 0);
		int Local_nProjet = 0;
		if (p_tabGlobaleGlobale != null) {Local_nProjet = p_tabGlobaleGlobale.length;}

		try {
			super.ajouterVariableGlobale(("gbValider"), vWD_gbValider = new WDBooleen());
		} catch (WDErreurNonFatale | WDException Prg0_Except) {
			Prg0_Except.catch_GEN();
		}
	}
	/**
	 * Start-up of the window: colours the action bar from the project's colour globals, resets the
	 * PIN attempt counter, restores the default domain and retain switch from the user globals,
	 * and puts focus on the PIN entry while the connection fields are still hidden.
	 */
	public void init() {
		super.init();
		try {
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
			// Resetting the shared counter gives each opening a fresh set of tries. SAI_PIN's
			// handler increments it and closes the window once it exceeds 2: tries 1 and 2 leave
			// it open, and the third wrong PIN closes it.
			GWDPMobileMDR.getInstance().vWD_gnEssai.setValeur(0);
			mWD_SAI_DEFAULT_DOMAIN.setValeur(GWDPMobileMDR.getInstance().vWD_gsUsr_Default_Domain);
			// The value set here is what lo_Valide_Connexion later converts to a string and writes
			// as the Retain entry.
			mWD_INT_RETAIN.setValeur(GWDPMobileMDR.getInstance().vWD_gnUsr_Retain);
			// PIN entry gets the focus first, since it is the only way to reveal the connection
			// fields.
			WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_SAI_PIN);
		} catch (WDErreurNonFatale | WDException Prg0_Except) {
			Prg0_Except.catch_GEN();
		}
	}
	/**
	 * Only constructs the field objects; nothing is configured until initialiserObjet. The group
	 * has to be constructed here because every grouped field's initialiserObjet passes
	 * mWD_GR_PARAMETRE to setGroupe.
	 */
	protected void creerChamps() {
		mWD_GR_PARAMETRE = new WDGroupe();
		mWD_SAI_SERVER = new GWDSAI_SERVER();
		mWD_SAI_PORT = new GWDSAI_PORT();
		mWD_SAI_DATABASE = new GWDSAI_DATABASE();
		mWD_SAI_USER = new GWDSAI_USER();
		mWD_SAI_PASSWORD = new GWDSAI_PASSWORD();
		mWD_SAI_PIN = new GWDSAI_PIN();
		mWD_LIB_CONNECTION = new GWDLIB_CONNECTION();
		mWD_INT_RETAIN = new GWDINT_RETAIN();
		mWD_LIB_LOGIN = new GWDLIB_LOGIN();
		mWD_SAI_DEFAULT_DOMAIN = new GWDSAI_DEFAULT_DOMAIN();
		mWD_COMBO_DEFAULT = new GWDCOMBO_DEFAULT();
		mWD_BTN_REINIT = new GWDBTN_REINIT();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
	}
	/**
	 * Configures the window itself, then initialises each field and registers it with ajouter
	 * under the same name it sets with setNom. The action bar and menu are attached through their
	 * own methods rather than ajouter.
	 */
	public void initialiserObjet() {
		super.setQuid(3440317779827760819L);
		super.setChecksum(("1026725943"));
		super.setNom(("ADM_PARAMETRE"));
		super.setType(1);
		super.setBulle((WDChaineMultilangue.getString("" , "")));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Size 360 by 567; the lowest controls, the combo and reset button at y 510 with height
		// 50, end at 560 and so fit inside it.
		super.setTailleInitiale(360, 567);
		super.setTitre((WDChaineMultilangue.getString("Param\u00e8tres" , "Parameters")));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond((WDChaineMultilangue.getString("" , "")) ,1, 0, 1);
		super.setCouleurTexteAutomatique(0);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		// The group is initialised and added before any field that joins it, so each member's
		// setGroupe refers to an already configured group.
		mWD_GR_PARAMETRE.init("GR_PARAMETRE");
		super.ajouter("GR_PARAMETRE", mWD_GR_PARAMETRE);
		// Each field runs its own initialiserObjet, ending in terminerInitialisation, before the
		// window registers it.
		mWD_SAI_SERVER.initialiserObjet();
		super.ajouter(("SAI_SERVER"), mWD_SAI_SERVER);
		mWD_SAI_PORT.initialiserObjet();
		super.ajouter(("SAI_PORT"), mWD_SAI_PORT);
		mWD_SAI_DATABASE.initialiserObjet();
		super.ajouter(("SAI_DATABASE"), mWD_SAI_DATABASE);
		mWD_SAI_USER.initialiserObjet();
		super.ajouter(("SAI_USER"), mWD_SAI_USER);
		mWD_SAI_PASSWORD.initialiserObjet();
		super.ajouter(("SAI_PASSWORD"), mWD_SAI_PASSWORD);
		mWD_SAI_PIN.initialiserObjet();
		super.ajouter(("SAI_PIN"), mWD_SAI_PIN);
		mWD_LIB_CONNECTION.initialiserObjet();
		super.ajouter(("LIB_CONNECTION"), mWD_LIB_CONNECTION);
		mWD_INT_RETAIN.initialiserObjet();
		super.ajouter(("INT_RETAIN"), mWD_INT_RETAIN);
		mWD_LIB_LOGIN.initialiserObjet();
		super.ajouter(("LIB_LOGIN"), mWD_LIB_LOGIN);
		mWD_SAI_DEFAULT_DOMAIN.initialiserObjet();
		super.ajouter(("SAI_DEFAULT_DOMAIN"), mWD_SAI_DEFAULT_DOMAIN);
		mWD_COMBO_DEFAULT.initialiserObjet();
		super.ajouter(("COMBO_DEFAULT"), mWD_COMBO_DEFAULT);
		mWD_BTN_REINIT.initialiserObjet();
		super.ajouter(("BTN_REINIT"), mWD_BTN_REINIT);
		mWD_ACTB_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		// terminerInitialisation comes after all ajouter calls and the action bar and menu
		// attachments, so every control is registered first.
		terminerInitialisation();
	}
	/**
	 * getProjet and getEnsemble both return the project singleton, which serves as project and as
	 * element set.
	 */
	public WDProjet getProjet() {
		return GWDPMobileMDR.getInstance();
	}
	public IWDEnsembleElement getEnsemble() {
		return GWDPMobileMDR.getInstance();
	}
	/**
	 * Empty: the window registers no listeners of its own; events come from the fields whose
	 * activerEcoute registers one.
	 */
	public void activerEcoute() {
	}
	/**
	 * This and the following getters are constant answers read by the base window; each returns a
	 * literal and none reads state.
	 */
	public int getModeActionBar() {
		return 1;
	}
	public int getModeBarreSysteme() {
		return 1;
	}
	public int getModeContexteHF() {
		return 1;
	}
	public String getNomGabarit() {
		return "";
	}
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	public boolean isGabaritSombre() {
		return false;
	}
	public boolean isIgnoreModeNuit() {
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	public boolean isMaximisee() {
		return true;
	}
	public boolean isUniteAffichageLogique() {
		return false;
	}

	/**
	 * Server entry, first in tab order, member of GR_PARAMETRE, hidden at start and placed at y
	 * 355; it registers no listener, so it raises no event handlers of its own.
	 */
	class GWDSAI_SERVER extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_PARAMETRE);
			super.setRectLibelle(0, 2, 100, 26);
			// The label spans x 0 to 100 and the entry x 100 to 340, together filling the
			// 340-pixel width set by setTailleInitiale.
			super.setRectCompPrincipal(100, 2, 240, 26);
			super.setQuid(3440320008932624564L);
			super.setChecksum(("1037534486"));
			super.setNom(("SAI_SERVER"));
			super.setType(20001);
			super.setBulle((WDChaineMultilangue.getString("" , "")));
			super.setLibelle((WDChaineMultilangue.getString("Server" , "Server")));
			super.setMenuContextuelSysteme();
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(4);
			super.setPositionInitiale(10, 355);
			super.setTailleInitiale(340, 30);
			super.setValeurInitiale((WDChaineMultilangue.getString("" , "")));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0" , "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000,  0, false);
			super.setParamAccessibilite(false, (""), (""));
			super.setEllipse(0);
			super.setIndication((WDChaineMultilangue.getString("" , "")));
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("" , "")));
			super.setParamBtnActionClavier(0, (WDChaineMultilangue.getString("" , "")));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial" , -8.0F,2, 0, 1.0F, 0.0F), -2, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 16777215, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial" , -9.0F,2, 1, 1.0F, 0.0F));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamErreurSaisieObligatoire((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche((""), 1, 0, 0, false);
			super.setParamBoutonActionDroit((""), 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			// terminerInitialisation comes last in every field, after all setters and
			// activerEcoute.
			terminerInitialisation();
		}
		public void activerEcoute() {
		}

	}//Fin classe GWDSAI_SERVER

	/**
	 * Port entry, laid out like the server field, second in tab order at y 385; its input mask
	 * differs from the one used by the other connection fields.
	 */
	class GWDSAI_PORT extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_PARAMETRE);
			super.setRectLibelle(0, 2, 100, 26);
			super.setRectCompPrincipal(100, 2, 240, 26);
			super.setQuid(3440320343940741632L);
			super.setChecksum(("1038202544"));
			super.setNom(("SAI_PORT"));
			super.setType(20001);
			super.setBulle((WDChaineMultilangue.getString("" , "")));
			super.setLibelle((WDChaineMultilangue.getString("Port" , "Port")));
			super.setMenuContextuelSysteme();
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(4);
			super.setPositionInitiale(10, 385);
			super.setTailleInitiale(340, 30);
			super.setValeurInitiale((WDChaineMultilangue.getString("" , "")));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5" , "5")));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000,  0, false);
			super.setParamAccessibilite(false, (""), (""));
			super.setEllipse(0);
			super.setIndication((WDChaineMultilangue.getString("" , "")));
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("" , "")));
			super.setParamBtnActionClavier(0, (WDChaineMultilangue.getString("" , "")));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial" , -8.0F,2, 0, 1.0F, 0.0F), -2, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 16777215, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial" , -9.0F,2, 1, 1.0F, 0.0F));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamErreurSaisieObligatoire((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche((""), 1, 0, 0, false);
			super.setParamBoutonActionDroit((""), 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}

	}//Fin classe GWDSAI_PORT

	/**
	 * Database entry, third in tab order at y 415, otherwise configured like the server field and
	 * hidden until the group is shown.
	 */
	class GWDSAI_DATABASE extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_PARAMETRE);
			super.setRectLibelle(0, 2, 100, 26);
			super.setRectCompPrincipal(100, 2, 240, 26);
			super.setQuid(3440320356825777389L);
			super.setChecksum(("1038336416"));
			super.setNom(("SAI_DATABASE"));
			super.setType(20001);
			super.setBulle((WDChaineMultilangue.getString("" , "")));
			super.setLibelle((WDChaineMultilangue.getString("Database" , "Database")));
			super.setMenuContextuelSysteme();
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(4);
			super.setPositionInitiale(10, 415);
			super.setTailleInitiale(340, 30);
			super.setValeurInitiale((WDChaineMultilangue.getString("" , "")));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0" , "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000,  0, false);
			super.setParamAccessibilite(false, (""), (""));
			super.setEllipse(0);
			super.setIndication((WDChaineMultilangue.getString("" , "")));
			super.setNumTab(3);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("" , "")));
			super.setParamBtnActionClavier(0, (WDChaineMultilangue.getString("" , "")));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial" , -8.0F,2, 0, 1.0F, 0.0F), -2, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 16777215, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial" , -9.0F,2, 1, 1.0F, 0.0F));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamErreurSaisieObligatoire((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche((""), 1, 0, 0, false);
			super.setParamBoutonActionDroit((""), 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}

	}//Fin classe GWDSAI_DATABASE

	/**
	 * User entry, fourth in tab order at y 445, configured like the server field and in
	 * GR_PARAMETRE.
	 */
	class GWDSAI_USER extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_PARAMETRE);
			super.setRectLibelle(0, 2, 100, 26);
			super.setRectCompPrincipal(100, 2, 240, 26);
			super.setQuid(3440320365415845115L);
			super.setChecksum(("1038469552"));
			super.setNom(("SAI_USER"));
			super.setType(20001);
			super.setBulle((WDChaineMultilangue.getString("" , "")));
			super.setLibelle((WDChaineMultilangue.getString("User" , "User")));
			super.setMenuContextuelSysteme();
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(4);
			super.setPositionInitiale(10, 445);
			super.setTailleInitiale(340, 30);
			super.setValeurInitiale((WDChaineMultilangue.getString("" , "")));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0" , "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000,  0, false);
			super.setParamAccessibilite(false, (""), (""));
			super.setEllipse(0);
			super.setIndication((WDChaineMultilangue.getString("" , "")));
			super.setNumTab(4);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("" , "")));
			super.setParamBtnActionClavier(0, (WDChaineMultilangue.getString("" , "")));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial" , -8.0F,2, 0, 1.0F, 0.0F), -2, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 16777215, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial" , -9.0F,2, 1, 1.0F, 0.0F));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamErreurSaisieObligatoire((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche((""), 1, 0, 0, false);
			super.setParamBoutonActionDroit((""), 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}

	}//Fin classe GWDSAI_USER

	/**
	 * Password entry, fifth in tab order at y 475; among the connection fields it alone has
	 * setMotDePasse(true).
	 */
	class GWDSAI_PASSWORD extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_PARAMETRE);
			super.setRectLibelle(0, 2, 100, 26);
			super.setRectCompPrincipal(100, 2, 240, 26);
			super.setQuid(3440320374005912748L);
			super.setChecksum(("1038602682"));
			super.setNom(("SAI_PASSWORD"));
			super.setType(20001);
			super.setBulle((WDChaineMultilangue.getString("" , "")));
			super.setLibelle((WDChaineMultilangue.getString("Password" , "Password")));
			super.setMenuContextuelSysteme();
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(4);
			super.setPositionInitiale(10, 475);
			super.setTailleInitiale(340, 30);
			super.setValeurInitiale((WDChaineMultilangue.getString("" , "")));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0" , "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000,  0, false);
			super.setParamAccessibilite(false, (""), (""));
			super.setEllipse(0);
			super.setIndication((WDChaineMultilangue.getString("" , "")));
			super.setNumTab(5);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("" , "")));
			super.setParamBtnActionClavier(0, (WDChaineMultilangue.getString("" , "")));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial" , -8.0F,2, 0, 1.0F, 0.0F), -2, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 16777215, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial" , -9.0F,2, 1, 1.0F, 0.0F));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamErreurSaisieObligatoire((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche((""), 1, 0, 0, false);
			super.setParamBoutonActionDroit((""), 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}

	}//Fin classe GWDSAI_PASSWORD

	/**
	 * Default domain entry, visible from the start at y 45 and not a member of GR_PARAMETRE,
	 * seventh in tab order. init and lo_Affiche fill it from vWD_gsUsr_Default_Domain, and
	 * lo_Valide_Connexion passes it on without an emptiness check.
	 */
	class GWDSAI_DEFAULT_DOMAIN extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 100, 26);
			super.setRectCompPrincipal(100, 2, 240, 26);
			super.setQuid(2374884248313278180L);
			super.setChecksum(("1146583832"));
			super.setNom(("SAI_DEFAULT_DOMAIN"));
			super.setType(20001);
			super.setBulle((WDChaineMultilangue.getString("" , "")));
			super.setLibelle((WDChaineMultilangue.getString("Domaine" , "Domain")));
			super.setMenuContextuelSysteme();
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(4);
			super.setPositionInitiale(10, 45);
			super.setTailleInitiale(340, 30);
			super.setValeurInitiale((WDChaineMultilangue.getString("" , "")));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0" , "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000,  0, false);
			super.setParamAccessibilite(false, (""), (""));
			super.setEllipse(0);
			super.setIndication((WDChaineMultilangue.getString("" , "")));
			super.setNumTab(7);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("" , "")));
			super.setParamBtnActionClavier(0, (WDChaineMultilangue.getString("" , "")));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial" , -8.0F,2, 0, 1.0F, 0.0F), -2, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 16777215, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial" , -9.0F,2, 1, 1.0F, 0.0F));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamErreurSaisieObligatoire((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche((""), 1, 0, 0, false);
			super.setParamBoutonActionDroit((""), 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}

	}//Fin classe GWDSAI_DEFAULT_DOMAIN

	/**
	 * Preset selector outside the group, hidden at start and placed at the bottom left; its
	 * selection listener runs lo_Defaut_Connexion.
	 */
	class GWDCOMBO_DEFAULT extends WDCombo {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 165, 46);
			super.setQuid(2566098807385184993L);
			super.setChecksum(("626333472"));
			super.setNom(("COMBO_DEFAULT"));
			super.setType(10002);
			super.setBulle((WDChaineMultilangue.getString("" , "")));
			super.setLibelle((WDChaineMultilangue.getString("" , "")));
			super.setMenuContextuelSysteme();
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 510);
			super.setTailleInitiale(165, 50);
			super.setValeurInitiale((WDChaineMultilangue.getString("" , "")));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Five entries listed in the order of the branches in lo_Defaut_Connexion;
			// setTriee(false) below leaves them unsorted, which the value-to-code mapping relies
			// on.
			super.setContenuInitial((WDChaineMultilangue.getString("FUS1 4G\r\nFUS1 Wifi\r\nFUS1 Cloud\r\nVAL2 4G\r\nVAL2 WiFi" , "FUS1 4G\r\nFUS1 Wifi\r\nFUS1 Cloud\r\nVAL2 4G\r\nVAL2 WiFi")));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(11);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000,  0, false);
			super.setParamAccessibilite(false, (""), (""));
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(-201326592, creerPolice_GEN("Arial" , -8.0F,2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0, 2.0, 1, 1, 0, null));
			super.setStyleElement(0, 16777215, creerPolice_GEN("Arial" , -11.0F,2, 0, 1.0F, 0.0F), 32);
			super.setStyleSelection(16777215, 3158064, creerPolice_GEN("Arial" , -11.0F,2, 1, 1.0F, 0.0F));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 14737632, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 14737632, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 14737632, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 14737632, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 14737632, 2.0, 2.0, 1, 1, 0, null), 0, 0, 0, 0, 0);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(-201326592, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(-201326592, creerPolice_GEN("Arial" , -7.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Base selection handling runs first, then the chosen preset is loaded into all six
		 * fields.
		 */
		public void selectionLigne() {
			super.selectionLigne();
			try {
				fWD_lo_Defaut_Connexion();
			} catch (WDErreurNonFatale | WDException Prg0_Except) {
				Prg0_Except.catch_GEN();
			}
		}
		/**
		 * Registers the selection listener that selectionLigne depends on; the fields with an
		 * empty activerEcoute register none.
		 */
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}

	}//Fin classe GWDCOMBO_DEFAULT

	/**
	 * Two-state switch in GR_PARAMETRE at y 80, visible at start and left out of tab navigation
	 * (setNumTab -1, setNavigable false); it starts at "0".
	 */
	class GWDINT_RETAIN extends WDInterrupteurABascule {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_PARAMETRE);
			super.setQuid(2373411770030025356L);
			super.setChecksum(("860873498"));
			super.setNom(("INT_RETAIN"));
			super.setType(132);
			super.setBulle((WDChaineMultilangue.getString("" , "")));
			super.setMenuContextuelSysteme();
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(4);
			super.setPositionInitiale(10, 80);
			super.setTailleInitiale(340, 40);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000,  0, false);
			super.setParamAccessibilite(false, (""), (""));
			super.setNumTab(-1);
			super.setLettreAppel(0);
			super.setTauxParallaxe(0, 0, false);
			super.setModeAffichage(0, 2, false);
			// On value "1" and off value "0" are what lo_Valide_Connexion converts into the Retain
			// entry.
			super.setOptionOnOff((WDChaineMultilangue.getString("Retenir" , "Tegenhouden")), "1", (WDChaineMultilangue.getString("Toujours demander" , "Altijd vragen")), "0");
			super.setOpacite(100);
			super.setStyleGlissiere((""), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null) , (""), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), 0, 0, 40, 36, 5);
			super.setStyleCurseur((""), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.0, 2.0, 1, 1, 0, null) , (""), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.0, 2.0, 1, 1, 0, null), 40, 32, -2);
			super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Arial" , -9.0F,2, 0, 1.0F, 0.0F));
			super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Arial" , -9.0F,2, 0, 1.0F, 0.0F));
			super.setParamAnimationChamp(40, 1202, 100);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			// Sub-objects are set up after the listener step and before terminerInitialisation.
			initialiserSousObjets();
			terminerInitialisation();
		}
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		public void activerEcoute() {
		}

	}//Fin classe GWDINT_RETAIN

	/**
	 * Static heading at the top of the window (y 10), visible at start and outside the group.
	 */
	class GWDLIB_LOGIN extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setQuid(2374884012088448864L);
			super.setChecksum(("1144956197"));
			super.setNom(("LIB_LOGIN"));
			super.setType(3);
			super.setBulle((WDChaineMultilangue.getString("" , "")));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0" , "0")));
			super.setLibelle((WDChaineMultilangue.getString("Login" , "Login")));
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 10);
			super.setTailleInitiale(340, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000,  0, false);
			super.setParamAccessibilite(false, (""), (""));
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, 14737632, creerPolice_GEN("Arial" , -9.0F,2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, 14737632, 2.0, 2.0, 0, 1, 0, null), 5, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}

	}//Fin classe GWDLIB_LOGIN

	/**
	 * Heading above the connection fields at y 320, in GR_PARAMETRE and hidden at start, so it
	 * appears together with them.
	 */
	class GWDLIB_CONNECTION extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_PARAMETRE);
			super.setQuid(2328284535621267125L);
			super.setChecksum(("705523328"));
			super.setNom(("LIB_CONNECTION"));
			super.setType(3);
			super.setBulle((WDChaineMultilangue.getString("" , "")));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0" , "0")));
			super.setLibelle((WDChaineMultilangue.getString("Connexion \u00e0 la base de donn\u00e9es" , "Database connection")));
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 320);
			super.setTailleInitiale(340, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000,  0, false);
			super.setParamAccessibilite(false, (""), (""));
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, 14737632, creerPolice_GEN("Arial" , -9.0F,2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, 14737632, 2.0, 2.0, 0, 1, 0, null), 5, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}

	}//Fin classe GWDLIB_CONNECTION

	/**
	 * PIN entry, visible at start and outside the group, set up as a password field; its
	 * modification listener checks the input on every change.
	 */
	class GWDSAI_PIN extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 120, 21);
			super.setRectCompPrincipal(0, 21, 120, 47);
			super.setQuid(3440331661222244447L);
			super.setChecksum(("1080883121"));
			super.setNom(("SAI_PIN"));
			super.setType(20001);
			super.setBulle((WDChaineMultilangue.getString("" , "")));
			super.setLibelle((WDChaineMultilangue.getString("Code Pin" , "Pincode")));
			super.setMenuContextuelSysteme();
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setCurseurSouris(0);
			super.setTaille(4);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At x 120 with width 120 it spans x 120 to 240, the middle third of the 360-wide
			// window.
			super.setPositionInitiale(120, 180);
			super.setTailleInitiale(120, 70);
			super.setValeurInitiale((WDChaineMultilangue.getString("" , "")));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9999" , "9999")));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000,  0, false);
			super.setParamAccessibilite(false, (""), (""));
			super.setEllipse(0);
			super.setIndication((WDChaineMultilangue.getString("" , "")));
			super.setNumTab(6);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("" , "")));
			super.setParamBtnActionClavier(0, (WDChaineMultilangue.getString("" , "")));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial" , -8.0F,2, 0, 1.0F, 0.0F), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial" , -9.0F,2, 1, 1.0F, 0.0F));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamErreurSaisieObligatoire((WDChaineMultilangue.getString("" , "")), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial" , -8.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -8.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial" , -8.0F,2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche((""), 1, 0, 0, false);
			super.setParamBoutonActionDroit((""), 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Runs on every change of the PIN text; base handling comes first, then the check below.
		 */
		public void modification() {
			super.modification();
			// Nothing happens until the text length is exactly 4, so shorter input neither reveals
			// the settings nor counts a try. Each time the length returns to 4, for example after
			// deleting and retyping one digit, the check runs again and may count another try.
			try {
				// Check the PIN once four digits are typed; close the window after too many failures
				if (WDAPIChaine.taille(WDContexte.getMoiMeme()).opEgal(4, 0)) {
					WDObjet Local_wdvAdmin = WDContexte.getMoiMeme();

					// Level 1 and level 2 both reveal the settings through lo_Affiche, which
					// itself decides whether to show the preset combo.
					if (Local_wdvAdmin.opEgal(GWDPMobileMDR.getInstance().vWD_gsSystemPinLevel1, 0)) {
						fWD_lo_Affiche();
					} else {
						if (Local_wdvAdmin.opEgal(GWDPMobileMDR.getInstance().vWD_gsSystemPinLevel2, 0)) {
							fWD_lo_Affiche();
						} else {
							// Any other four-character entry counts as a failed try on the
							// project-wide counter that init resets to 0.
							GWDPMobileMDR.getInstance().vWD_gnEssai.opInc();

							// opSup(2) is true from 3 upward, so the window closes on the third
							// failed try of the current opening.
							if (GWDPMobileMDR.getInstance().vWD_gnEssai.opSup(2)) {
								WDAPIFenetre.ferme();
							}
						}
					}
				}
			} catch (WDErreurNonFatale | WDException Prg0_Except) {
				Prg0_Except.catch_GEN();
			}
		}
		public void activerEcoute() {
			// Registers the modification listener that drives the PIN check.
			super.activerEcouteurModification();
		}

	}//Fin classe GWDSAI_PIN

	/**
	 * Reset button at the bottom right (x 185, y 510), outside the group and hidden until
	 * lo_Affiche shows it.
	 */
	class GWDBTN_REINIT extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setQuid(2603177263298119595L);
			super.setChecksum(("-429758792"));
			super.setNom(("BTN_REINIT"));
			super.setType(4);
			super.setBulle((WDChaineMultilangue.getString("" , "")));
			super.setLibelle((WDChaineMultilangue.getString("R\u00e9initialiser" , "Reset")));
			super.setMenuContextuelSysteme();
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(185, 510);
			super.setTailleInitiale(165, 50);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(12);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000,  0, false);
			super.setParamAccessibilite(false, (""), (""));
			super.setNumTab(9);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage((WDChaineMultilangue.getString("" , "")), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial" , -9.0F,2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial" , -9.0F,2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Arial" , -9.0F,2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[] { 4473408, 2499875 }, 90, null), 5.0, 5.0, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5.0, 5.0, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.0, 5.0, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.0, 5.0, 1, 1, 0, null));
			super.setImageFond((WDChaineMultilangue.getString("" , "")) ,1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Asks a yes/no question; on yes it calls fWD_pgm_Connection_Ini with no arguments, unlike
		 * the six-argument call in lo_Valide_Connexion, shows the restart message and ends the
		 * program. On no, nothing changes and the window stays open.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				if (WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("R\u00e9initialiser les param\u00e8tres de connexion ?" , "De verbindingsinstellingen resetten ?")).getBoolean()) {
					GWDCPLib_Pgm.fWD_pgm_Connection_Ini();
					WDAPIDialogue.info(WDChaineMultilangue.getString("L'application doit \u00eatre red\u00e9marr\u00e9e !" , "De toepassing moet opnieuw worden opgestart !"));
					WDAPIVM.finProgramme();
				}
			} catch (WDErreurNonFatale | WDException Prg0_Except) {
				Prg0_Except.catch_GEN();
			}
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

	}//Fin classe GWDBTN_REINIT

	/**
	 * Action bar with a left button enabled and height 56; init overrides its background and text
	 * colours from the project's colour globals.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setNom(("ACTB_ActionBar"));
			super.setNote(("") ,(WDChaineMultilangue.getString("" , "")));
			super.setParamBoutonGauche(true, 1, (WDChaineMultilangue.getString("" , "")), (WDChaineMultilangue.getString("" , "")));
			super.setParamBoutonDroit(false, 0, (WDChaineMultilangue.getString("" , "")), (WDChaineMultilangue.getString("" , "")));
			super.setStyleActionBar(16777215, 3158064, true, true);
			super.setImageFond((WDChaineMultilangue.getString("" , "")));
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);
			terminerInitialisation();
		}
		public boolean isBarrePersonnalisee() {
			return false;
		}

	}//Fin classe GWDACTB_ActionBar

	/**
	 * Main menu holding the single OK option; initialiserObjet styles it and then calls
	 * initialiserSousObjets, which initialises the option before adding it.
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal {
		/**
		 * Created together with the menu, so the option exists before initialiserSousObjets
		 * configures and adds it.
		 */
		public GWDMOPT_OK mWD_OPT_OK = new GWDMOPT_OK(true);

		public GWDMMENU__Menu() {
			super();
		}
		public void initialiserSousObjets() {
			mWD_OPT_OK.initialiserObjet();
			super.ajouterMenu(mWD_OPT_OK);

		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
			super.setQuid(3440317779829399219L);
			super.setNom(("MENU__Menu"));
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFADM_PARAMETRE.this.creerPolice_GEN("Tahoma" , -11.0F,2, 0, 1.0F, 0.0F));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFADM_PARAMETRE.this.creerPolice_GEN("Tahoma" , -11.0F,2, 0, 1.0F, 0.0F));
			GWDFADM_PARAMETRE.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Validate option shown in the action bar; its handler either saves the settings or closes
		 * the window, depending on gbValider.
		 */
		class GWDMOPT_OK extends WDOptionMenu {
			public GWDMOPT_OK(boolean flag) {
				super(flag, true);
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFADM_PARAMETRE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(3440317779829464755L);
				super.setNom(("OPT_OK"));
				super.setType(40001);
				super.setLibelle((WDChaineMultilangue.getString("Valider" , "Valideren")));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_VALIDER_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			/**
			 * Once lo_Affiche has run, gbValider is true and the settings go through
			 * lo_Valide_Connexion; in any other case the option only closes the window and saves
			 * nothing.
			 */
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				try {
					if (vWD_gbValider.opEgal(true, 0)) {
						fWD_lo_Valide_Connexion();
					} else {
						WDAPIFenetre.ferme();
					}
				} catch (WDErreurNonFatale | WDException Prg0_Except) {
					Prg0_Except.catch_GEN();
				}
			}
			public void activerEcoute() {
				// Registers the menu-selection listener that selectionOptionMenu depends on.
				activerEcouteurSelectionMenu();
			}
		}
	}

}
