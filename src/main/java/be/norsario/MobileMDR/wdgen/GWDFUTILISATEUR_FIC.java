/*
 * Builds and runs a single-record edit form for one row of the utilisateur data file, opened with
 * a username as its only parameter. declarerGlobale stores that parameter, looks up the matching
 * record and copies it into the controls bound to utilisateur items. If nothing matches, it shows
 * an error and closes the window. creerChamps instantiates the controls, initialiserObjet
 * configures them and registers them with the window, and each nested class configures one widget.
 * Choosing the OK menu option writes the controls back, saves the record, pushes the blocked flag,
 * language and profile into the table of the UTILISATEUR_TAB window, then closes.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;

/**
 * Window class. Its public fields hold one instance per control. creerChamps fills those fields,
 * initialiserObjet configures and registers each instance, and the event code reads them directly.
 * For example, fWD_lo_Update_Table reads mWD_EST_BLOQUE, mWD_COMBO_LANGUE and mWD_COMBO_PROFIL.
 * Any new control needs a field here, a new in creerChamps and an initialise-and-register pair in
 * initialiserObjet, or the window will dereference a null field.
 */
public class GWDFUTILISATEUR_FIC extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Action bar instance, attached through ajouterActionBar rather than ajouter. Its background
	 * and text colours are overwritten in declarerGlobale from project globals, so the colours set
	 * in its own initialiserObjet only last until the window opens.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Language combo bound to utilisateur.langue. fWD_lo_Update_Table passes the whole control to
	 * GWDCPLib_Pgm.fWD_pgm_User_Langue, and the result of that call fills the list table's
	 * AFF_LANGUE column.
	 */
	public GWDCOMBO_LANGUE mWD_COMBO_LANGUE;
	/**
	 * Combo for the clocking-limit setting, bound to utilisateur.mob_limite_pointage. It is the
	 * only mobile-settings row whose control is a combo instead of a switch.
	 */
	public GWDCOMBO_MOB_LIMITE_POINTAGE mWD_COMBO_MOB_LIMITE_POINTAGE;
	/**
	 * Profile combo bound to utilisateur.profil. It is the only form control with an exit handler,
	 * which caps the chosen value at the logged-in user's profile. declarerGlobale can also set
	 * its state to 1 when the loaded record holds the system profile.
	 */
	public GWDCOMBO_PROFIL mWD_COMBO_PROFIL;
	/**
	 * Blocked/active switch bound to utilisateur.est_bloque. Its current value goes unchanged into
	 * the list table's COL_EST_BLOQUE column when the form is validated.
	 */
	public GWDEST_BLOQUE mWD_EST_BLOQUE;
	/**
	 * Plain group object. It is created and initialised before the other controls because
	 * LIB_APP_MOBILE joins it through setGroupe during its own initialisation, and so needs the
	 * group to exist already.
	 */
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_POINTAGE;
	/**
	 * Initials text input bound to utilisateur.initiales, placed top-left at (10,10).
	 */
	public GWDINITIALES mWD_INITIALES;
	/**
	 * Heading label above the mobile-settings rows. It is the only control placed in
	 * mWD_GR_POINTAGE.
	 */
	public GWDLIB_APP_MOBILE mWD_LIB_APP_MOBILE;
	/**
	 * Caption for the training-and-qualification switch. Every LIB_MOB_* caption sits at x 10 on
	 * the same y as its switch or combo at x 180, which forms two columns of rows 40 units tall.
	 */
	public GWDLIB_MOB_FORM_HABI mWD_LIB_MOB_FORM_HABI;
	public GWDLIB_MOB_LIMITE mWD_LIB_MOB_LIMITE;
	public GWDLIB_MOB_PHOTO mWD_LIB_MOB_PHOTO;
	public GWDLIB_MOB_POINTAGE mWD_LIB_MOB_POINTAGE;
	public GWDLIB_MOB_POSTE_CLOT mWD_LIB_MOB_POSTE_CLOT;
	public GWDLIB_MOB_QSE_FORM mWD_LIB_MOB_QSE_FORM;
	public GWDLIB_MOB_STOCK mWD_LIB_MOB_STOCK;
	/**
	 * Main menu holding the single OK option. The window is validated only through that option,
	 * which the menu shows in the action bar.
	 */
	public GWDMMENU__Menu mWD_MENU__Menu;
	/**
	 * Photo switch. Its item binding is mob_galerie_photo, not a name derived from the control.
	 */
	public GWDMOB_PHOTO mWD_MOB_PHOTO;
	/**
	 * Clocking switch for the first mobile row at y 255. It is bound to utilisateur.mob_pointage.
	 */
	public GWDMOB_POINTAGE mWD_MOB_POINTAGE;
	public GWDMOB_POST_CLOT mWD_MOB_POST_CLOT;
	public GWDMOB_QSE_FORM mWD_MOB_QSE_FORM;
	public GWDMOB_STOCK mWD_MOB_STOCK;
	public GWDMOB_TRAV_FORM_HABI mWD_MOB_TRAV_FORM_HABI;
	/**
	 * Worker name input. It shows the travailleur file's nom through the link on id_travailleur,
	 * not an item of utilisateur itself.
	 */
	public GWDTRAVAILLEUR_NOM mWD_TRAVAILLEUR_NOM;
	/**
	 * Username input bound to the same utilisateur item that declarerGlobale searches on.
	 */
	public GWDUSERNAME mWD_USERNAME;
	// Variables Globales
	public WDObjet vWD_sIdUtilisateur = WDVarNonAllouee.ref;
	/**
	 * Pushes the saved values into the list table of the UTILISATEUR_TAB window, so that table
	 * reflects the edit without rereading the file. The blocked flag is copied from the switch.
	 * Language and profile go through GWDCPLib_Pgm helpers whose results fill the AFF_LANGUE and
	 * AFF_PROFIL columns. tableAffiche then redisplays the table. The only caller is the OK
	 * option, after hModifie, so the table shows what was just written. The username and the
	 * mobile settings are not copied into the table.
	 */
	public void fWD_lo_Update_Table()
	{
		// Opens the local-procedure execution context under the name Lo_Update_Table.
		// finExecProcLocale in the finally block closes it on every exit path, including the two
		// caught error types, so the pair always stays balanced even when a column assignment
		// fails.
		initExecProcLocale("Lo_Update_Table");
		try
		{
			// Passes the switch control itself rather than a literal. The column takes the
			// switch's value at this moment, so this call has to come after the user's edits are
			// final, which is the case when it runs from the OK option.
			GWDPMobileMDR.getInstance().getUTILISATEUR_TAB().mWD_TABLE.mWD_COL_EST_BLOQUE.setValeur(this.mWD_EST_BLOQUE);
			// The language column receives the helper's return value rather than the combo's own
			// value. Any change to what the combo holds has to stay consistent with what
			// fWD_pgm_User_Langue expects to receive.
			GWDPMobileMDR.getInstance().getUTILISATEUR_TAB().mWD_TABLE.mWD_COL_AFF_LANGUE.setValeur(GWDCPLib_Pgm.fWD_pgm_User_Langue(this.mWD_COMBO_LANGUE));
			// Same pattern for the profile. The value passed in is the one the exit handler may
			// already have lowered to the logged-in user's profile.
			GWDPMobileMDR.getInstance().getUTILISATEUR_TAB().mWD_TABLE.mWD_COL_AFF_PROFIL.setValeur(GWDCPLib_Pgm.fWD_pgm_User_Profil(this.mWD_COMBO_PROFIL));
			// The redisplay with the "P" option is issued after all three column assignments, so
			// it sees the new blocked flag, language and profile together. If any assignment
			// throws, this call is skipped.
			fr.pcsoft.wdjava.api.WDAPITable.tableAffiche(GWDPMobileMDR.getInstance().getUTILISATEUR_TAB().mWD_TABLE, new fr.pcsoft.wdjava.core.types.WDChaineU("P"));
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e){e.catch_GEN();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e){e.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Runs when the window opens with its parameters. It records the username, colours the action
	 * bar, then reads the matching utilisateur record and fills the form, or reports the miss and
	 * closes. Everything after the parameter handling sits in one try block. A runtime error there
	 * goes to catch_GEN and the window stays open with whatever had been loaded so far.
	 */
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] _tab_param)
	{
		// Lets the base class handle the parameter array before the local copy below. The two
		// integer arguments are passed unchanged and are not read anywhere else in this class.
		super.declarerGlobale(_tab_param,1,1);
		// Attribution des paramètres globaux
		int _nNbParam = (_tab_param != null ? _tab_param.length : 0);
		// Only the first element is used and any extra parameters are ignored. Example: opening
		// with {"u123"} sets sIdUtilisateur to that value and the search looks for username u123.
		// Opening with no arguments leaves it null and the search below runs with null.
		if (_nNbParam > 0)
		{
			// The parameter object is stored as received and also used as the search key, the
			// title fallback of the error text, and the registered global.
			this.vWD_sIdUtilisateur = _tab_param[0];
		}
		else
		{
			// With no parameter the field becomes a Java null, not the unallocated marker it was
			// initialised with. Anything testing for the marker will not see it after this point.
			this.vWD_sIdUtilisateur = null;
		}
		// Déclaration de la variable globale
		super.ajouterVariableGlobale("sIdUtilisateur", this.vWD_sIdUtilisateur);
		try
		{
			// Background and text colours of the action bar come from vWD_gnColor1Back and
			// vWD_gnColor1Text on the project singleton. Windows reading the same globals
			// therefore share one scheme. These two calls overwrite the style passed to
			// setStyleActionBar in GWDACTB_ActionBar.initialiserObjet.
			this.mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			this.mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
			// Positions the utilisateur file on the first record whose username equals the
			// parameter. The file and item names are looked up ignoring case and accents. This
			// record stays the current one until validation, and hModifie in the OK option
			// rewrites whatever record is current. So nothing in this window may reposition
			// utilisateur in between without changing which record gets saved.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("username"), this.vWD_sIdUtilisateur);
			// hTrouve tells whether the search matched. Only a match fills the form. Any other
			// outcome, including a null key, goes to the error branch and closes the window.
			if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean()==true)
			{
				// Copies the found record into every control declared with setLiaisonFichier. This
				// includes the worker name, which is read through the id_travailleur link into the
				// travailleur file.
				fr.pcsoft.wdjava.api.WDAPIFenetre.fichierVersEcran();
				// Replaces the default title with the username read from the record buffer. The
				// title is not updated again, so it keeps the old username if the user edits
				// USERNAME before validating.
				fr.pcsoft.wdjava.api.WDAPIFenetre.titreEnCours(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("username").getString());
				// Un profil système ne peut pas être modifié par un utilisateur de profil inférieur
				if (GWDPMobileMDR.getInstance().vWD_gnUsr_Profile.opInf(GWDPMobileMDR.getInstance().vWD_gnPGM_ProfilSystem))
				{
					// Second condition: the loaded record's profil equals the system profile. Both
					// conditions must hold, so users at or above the system profile can still edit
					// system accounts. Example: with the logged-in profile at 2 and the system
					// profile at 3, a record whose profil is 3 gets the combo set to state 1,
					// while a record whose profil is 2 keeps the initial state 0.
					if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("profil").opEgal(GWDPMobileMDR.getInstance().vWD_gnPGM_ProfilSystem, 0))
					{
						// State 1 replaces the state 0 given in GWDCOMBO_PROFIL.initialiserObjet.
						// No code in this window sets it back.
						this.mWD_COMBO_PROFIL.setProp(EWDPropriete.PROP_ETAT, 1);
					}
				}
			}
			else
			{
				// The error text is the multilingual "Not found !" followed by two CRLF pairs and
				// the requested username. With "u123", the user sees the message, a blank line,
				// then u123, which shows which identifier failed.
				GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Not found !","Not found !")).opPlus("\r\n").opPlus("\r\n").opPlus(this.vWD_sIdUtilisateur));
				// ferme comes right after the dialog call, so no form is left open on a record
				// that was never loaded. The OK option, and its hModifie, can therefore not run in
				// this case.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
			}
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e){e.catch_GEN();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e){e.catch_GEN();
		}
	}
	/**
	 * Instantiates every control object and does nothing else. initialiserObjet dereferences each
	 * of these fields, so these instances must exist before it runs. The group comes first because
	 * LIB_APP_MOBILE refers to it during initialisation. The creation order here matches the
	 * registration order in initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		this.mWD_GR_POINTAGE = new fr.pcsoft.wdjava.ui.champs.WDGroupe();
		this.mWD_INITIALES = new GWDINITIALES();
		this.mWD_COMBO_LANGUE = new GWDCOMBO_LANGUE();
		this.mWD_COMBO_PROFIL = new GWDCOMBO_PROFIL();
		this.mWD_EST_BLOQUE = new GWDEST_BLOQUE();
		this.mWD_LIB_APP_MOBILE = new GWDLIB_APP_MOBILE();
		this.mWD_TRAVAILLEUR_NOM = new GWDTRAVAILLEUR_NOM();
		this.mWD_COMBO_MOB_LIMITE_POINTAGE = new GWDCOMBO_MOB_LIMITE_POINTAGE();
		this.mWD_MOB_POST_CLOT = new GWDMOB_POST_CLOT();
		this.mWD_LIB_MOB_POSTE_CLOT = new GWDLIB_MOB_POSTE_CLOT();
		this.mWD_LIB_MOB_QSE_FORM = new GWDLIB_MOB_QSE_FORM();
		this.mWD_MOB_QSE_FORM = new GWDMOB_QSE_FORM();
		this.mWD_USERNAME = new GWDUSERNAME();
		this.mWD_LIB_MOB_POINTAGE = new GWDLIB_MOB_POINTAGE();
		this.mWD_MOB_POINTAGE = new GWDMOB_POINTAGE();
		this.mWD_LIB_MOB_STOCK = new GWDLIB_MOB_STOCK();
		this.mWD_MOB_STOCK = new GWDMOB_STOCK();
		this.mWD_LIB_MOB_PHOTO = new GWDLIB_MOB_PHOTO();
		this.mWD_MOB_PHOTO = new GWDMOB_PHOTO();
		this.mWD_LIB_MOB_FORM_HABI = new GWDLIB_MOB_FORM_HABI();
		this.mWD_MOB_TRAV_FORM_HABI = new GWDMOB_TRAV_FORM_HABI();
		this.mWD_LIB_MOB_LIMITE = new GWDLIB_MOB_LIMITE();
		// Action bar and menu are created last. They are registered through ajouterActionBar and
		// ajouterMenuPrincipal instead of the named ajouter calls.
		this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		this.mWD_MENU__Menu = new GWDMMENU__Menu();
	}
	/**
	 * Configures the window itself, then initialises and registers each control, and ends with
	 * terminerInitialisation. In every case the name passed to ajouter repeats the control's own
	 * setNom value, so the two must be renamed together. The pairs follow the creerChamps order,
	 * and the group must be initialised before LIB_APP_MOBILE.
	 */
	@Override
	public void initialiserObjet()
	{
		// The identifier and the checksum are opaque values handed to the runtime. No code in this
		// class reads them back.
		super.setQuid(3454402974744514683L);
		super.setChecksum("1023382632");
		super.setNom("UTILISATEUR_FIC");
		super.setType(1);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(0x00FFFFFF);
		super.setPositionInitiale(0, 0);
		// A design size of 360 by 567 fits the layout. The lowest row, MOB_TRAV_FORM_HABI at y 495
		// with height 40, ends at 535, which leaves 32 units below it.
		super.setTailleInitiale(360, 567);
		// Default multilingual title. Once a record is found, declarerGlobale replaces it with the
		// stored username through titreEnCours.
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Utilisateur","Tikkingen"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), 1, 0, 1);
		super.setCouleurTexteAutomatique(0);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		// CHAMPS
		this.activerEcoute();
		// The group is set up and added before LIB_APP_MOBILE, which attaches itself to it in its
		// own initialiserObjet.
		this.mWD_GR_POINTAGE.init("GR_POINTAGE");
		super.ajouter("GR_POINTAGE", this.mWD_GR_POINTAGE);
		// Each control follows the same two steps. initialiserObjet configures it and ties it to
		// this window, then ajouter registers it under its name. A control registered before it is
		// initialised would be added unconfigured.
		this.mWD_INITIALES.initialiserObjet();
		super.ajouter("INITIALES", this.mWD_INITIALES);
		this.mWD_COMBO_LANGUE.initialiserObjet();
		super.ajouter("COMBO_LANGUE", this.mWD_COMBO_LANGUE);
		this.mWD_COMBO_PROFIL.initialiserObjet();
		super.ajouter("COMBO_PROFIL", this.mWD_COMBO_PROFIL);
		this.mWD_EST_BLOQUE.initialiserObjet();
		super.ajouter("EST_BLOQUE", this.mWD_EST_BLOQUE);
		// LIB_APP_MOBILE reads mWD_GR_POINTAGE inside its initialiserObjet, so this pair must stay
		// after the group's init.
		this.mWD_LIB_APP_MOBILE.initialiserObjet();
		super.ajouter("LIB_APP_MOBILE", this.mWD_LIB_APP_MOBILE);
		this.mWD_TRAVAILLEUR_NOM.initialiserObjet();
		super.ajouter("TRAVAILLEUR_NOM", this.mWD_TRAVAILLEUR_NOM);
		this.mWD_COMBO_MOB_LIMITE_POINTAGE.initialiserObjet();
		super.ajouter("COMBO_MOB_LIMITE_POINTAGE", this.mWD_COMBO_MOB_LIMITE_POINTAGE);
		this.mWD_MOB_POST_CLOT.initialiserObjet();
		super.ajouter("MOB_POST_CLOT", this.mWD_MOB_POST_CLOT);
		this.mWD_LIB_MOB_POSTE_CLOT.initialiserObjet();
		super.ajouter("LIB_MOB_POSTE_CLOT", this.mWD_LIB_MOB_POSTE_CLOT);
		this.mWD_LIB_MOB_QSE_FORM.initialiserObjet();
		super.ajouter("LIB_MOB_QSE_FORM", this.mWD_LIB_MOB_QSE_FORM);
		this.mWD_MOB_QSE_FORM.initialiserObjet();
		super.ajouter("MOB_QSE_FORM", this.mWD_MOB_QSE_FORM);
		this.mWD_USERNAME.initialiserObjet();
		super.ajouter("USERNAME", this.mWD_USERNAME);
		this.mWD_LIB_MOB_POINTAGE.initialiserObjet();
		super.ajouter("LIB_MOB_POINTAGE", this.mWD_LIB_MOB_POINTAGE);
		this.mWD_MOB_POINTAGE.initialiserObjet();
		super.ajouter("MOB_POINTAGE", this.mWD_MOB_POINTAGE);
		this.mWD_LIB_MOB_STOCK.initialiserObjet();
		super.ajouter("LIB_MOB_STOCK", this.mWD_LIB_MOB_STOCK);
		this.mWD_MOB_STOCK.initialiserObjet();
		super.ajouter("MOB_STOCK", this.mWD_MOB_STOCK);
		this.mWD_LIB_MOB_PHOTO.initialiserObjet();
		super.ajouter("LIB_MOB_PHOTO", this.mWD_LIB_MOB_PHOTO);
		this.mWD_MOB_PHOTO.initialiserObjet();
		super.ajouter("MOB_PHOTO", this.mWD_MOB_PHOTO);
		this.mWD_LIB_MOB_FORM_HABI.initialiserObjet();
		super.ajouter("LIB_MOB_FORM_HABI", this.mWD_LIB_MOB_FORM_HABI);
		this.mWD_MOB_TRAV_FORM_HABI.initialiserObjet();
		super.ajouter("MOB_TRAV_FORM_HABI", this.mWD_MOB_TRAV_FORM_HABI);
		this.mWD_LIB_MOB_LIMITE.initialiserObjet();
		super.ajouter("LIB_MOB_LIMITE", this.mWD_LIB_MOB_LIMITE);
		// The action bar is attached through its own call and is not among the named controls, so
		// it cannot be reached by a name passed to ajouter.
		this.mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);
		// The main menu goes in through ajouterMenuPrincipal. Its initialiserObjet builds the OK
		// option, which is flagged to appear in the action bar.
		this.mWD_MENU__Menu.initialiserObjet();
		super.ajouterMenuPrincipal(this.mWD_MENU__Menu);
		// Closes the setup only after every control and both bars have been registered. Any
		// registration added after this line would come after the window's initialisation is
		// finished.
		super.terminerInitialisation();
	}
	/**
	 * Both the project and the element set are the GWDPMobileMDR singleton. That object also
	 * supplies the colour and profile globals read in declarerGlobale and holds this window in
	 * mWD_UTILISATEUR_FIC.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}
	/**
	 * The fixed window options below are passed straight to the runtime. None of them is read
	 * elsewhere in this class.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	/**
	 * An empty template name means no template applies, which is why every control below sets its
	 * own fonts, colours and frames.
	 */
	@Override
	public String getNomGabarit()
	{
		return "";
	}
	@Override
	public int  getModeContexteHF()
	{
		return 1;
	}
	/**
	 * Opens maximised, with a title bar and automatic scrollbars, so the fixed 360 by 567 layout
	 * can still be reached in full when the display area is smaller.
	 */
	@Override
	public boolean  isMaximisee()
	{
		return true;
	}
	@Override
	public boolean  isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean  isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean  isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	/**
	 * The action bar does not hide itself automatically, so the Valider option shown in it stays
	 * available.
	 */
	@Override
	public boolean  isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Light template, and night mode is not ignored.
	 */
	@Override
	public boolean  isGabaritSombre()
	{
		return false;
	}
	@Override
	public boolean  isIgnoreModeNuit()
	{
		return false;
	}

	// Interrupteur à bascule
	class GWDEST_BLOQUE extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
	{
		/**
		 * Only delegates to the base class. The switch's initialiserObjet calls it after
		 * activerEcoute and before terminerInitialisation.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		/**
		 * Configures the blocked switch at (180,20), size 170 by 40, to the right of the initials.
		 * On stores "1" labelled Bloqué, off stores "0" labelled Actif, and the initial value is
		 * "0". The call order matters and is the same for every switch in this window:
		 * super.initialiserObjet and setFenetre come first, then the property setters, then
		 * activerEcoute and initialiserSousObjets, and finally terminerInitialisation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2407265739086153027L);
			super.setChecksum("-1684274222");
			super.setNom("EST_BLOQUE");
			super.setType(132);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(180, 20);
			super.setTailleInitiale(170, 40);
			// Starting at "0" means the switch shows Actif until fichierVersEcran loads a stored
			// value.
			super.setValeurInitiale("0");
			super.setPlan(0);
			// Binds the switch to utilisateur.est_bloque, so fichierVersEcran fills it and
			// ecranVersFichier writes it back.
			super.setLiaisonFichier("utilisateur", "est_bloque");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTauxParallaxe(0,0, false);
			super.setModeAffichage(0, 2, false);
			// The on and off values "1" and "0" are what the bound item and the list table's
			// COL_EST_BLOQUE receive, and the labels are only display text. Changing these values
			// changes what gets stored.
			super.setOptionOnOff(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Bloqué","Geblokk."), "1", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Actif","Actief"), "0");
			super.setOpacite(100);
			super.setStyleGlissiere(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),0x00000000,
				0,
				40, 36, 5);
			// The cursor frame sets use the same two colour values as the other switches but in
			// swapped order, so this switch's on and off appearance is reversed compared with
			// them.
			super.setStyleCurseur(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				40, 					32, -2);
			super.setStyleLibelleOn(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleLibelleOff(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setParamAnimationChamp(40, 1202, 100);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Empty: this switch has no event code, so no listener is registered.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	// Liste combo déroulante
	class GWDCOMBO_LANGUE extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{
		/**
		 * Language combo at (180,115), to the right of the profile combo and 170 by 40, bound to
		 * utilisateur.langue. Its entry list is fixed at design time, and its value is read by
		 * fWD_lo_Update_Table after validation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 170, 36);
			super.setQuid(3454404920397068850L);
			super.setChecksum("1053442719");
			super.setNom("COMBO_LANGUE");
			super.setType(10002);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(180, 115);
			super.setTailleInitiale(170, 40);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setLiaisonFichier("utilisateur", "langue");
			// Two entries separated by CRLF, given once per UI language. Both lists keep the same
			// order, so a given position names the same language whichever UI language is active.
			super.setContenuInitial(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Français\r\nNéerlandais","Frans\r\nNederlands"));
			// Unsorted, so the entries keep the order listed above.
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x07FFFFFF, 0x07FFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0,0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0xF4000000, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 0x00808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1,-1,-1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null));
			super.setStyleElement(0, 0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 32);
			super.setStyleSelection(0x00FFFFFF, 0x00303030, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleBouton(
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),0,
				0,
				0, 0, 0);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleErreurSaisieObligatoire(0xF4000000, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleIndicationSaisieObligatoire(0xF4000000, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	// Liste combo déroulante
	class GWDCOMBO_PROFIL extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{
		/**
		 * Profile combo at (10,115), 165 by 40, bound to utilisateur.profil. Its entries are User,
		 * Supervisor, Admin and System, in that order. Its state may be changed to 1 by
		 * declarerGlobale, and its value is capped by sortieChamp below.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 165, 36);
			super.setQuid(3454405869586045852L);
			super.setChecksum("1054645356");
			super.setNom("COMBO_PROFIL");
			super.setType(10002);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 115);
			super.setTailleInitiale(165, 40);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setLiaisonFichier("utilisateur", "profil");
			// The four entries are unsorted and their order is fixed. The exit handler compares
			// the combo's value with the logged-in profile, so reordering or inserting entries
			// changes which choices that cap allows.
			super.setContenuInitial(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("User\r\nSupervisor\r\nAdmin\r\nSystem","User\r\nSupervisor\r\nAdmin\r\nSystem"));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x07FFFFFF, 0x07FFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0,0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0xF4000000, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 0x00808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1,-1,-1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null));
			super.setStyleElement(0, 0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 32);
			super.setStyleSelection(0x00FFFFFF, 0x00303030, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleBouton(
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),0,
				0,
				0, 0, 0);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleErreurSaisieObligatoire(0xF4000000, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleIndicationSaisieObligatoire(0xF4000000, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Runs when focus leaves the combo, after the base handling. If the value is above the
		 * logged-in user's profile, it is set back to that profile. Example: with the user's
		 * profile at 2, choosing a value of 4 is changed to 2 on exit, while 1 or 2 are kept.
		 * Errors are passed to catch_GEN and the value is left as chosen.
		 */
		@Override
		public void sortieChamp()
		{
			super.sortieChamp();
			try
			{
				// Le profil choisi ne peut pas dépasser celui de l'utilisateur connecté
				if (fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().opSup(GWDPMobileMDR.getInstance().vWD_gnUsr_Profile))
				{
					// getMoiMeme is this combo while its own handler runs, so this writes the cap
					// into the combo and not into the record. The record gets it later through
					// ecranVersFichier.
					fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(GWDPMobileMDR.getInstance().vWD_gnUsr_Profile);
				}
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e){e.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e){e.catch_GEN();
			}
		}
		/**
		 * Registers the focus listener that makes sortieChamp fire. The other form controls leave
		 * activerEcoute empty and therefore have no event code.
		 */
		@Override
		public void activerEcoute()
		{
			this.activerEcouteurFocus();
		}
	}
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		/**
		 * Sets up the action bar: the left button is shown, the right button hidden, and the bar
		 * is 56 high. The style colours here are only defaults, because declarerGlobale overrides
		 * the background and text colour from project globals each time the window opens.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true, 1, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false, 0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(0x00FFFFFF, 0x00303030, true, true);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setStyleBarreNavigation(0xFF000001, 0x00808080);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
		/**
		 * The standard bar is used, not a custom one, so the menu option flagged for the action
		 * bar appears there as the validation button.
		 */
		@Override
		public boolean  isBarrePersonnalisee()
		{
			return false;
		}
	}
	// Champ de saisie
	class GWDINITIALES extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		/**
		 * Initials input at (10,10), 165 by 50, with its caption above the entry area. The caption
		 * occupies 21 units and the entry starts at 21 with a height of 27, so the two use 48 of
		 * the 50.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 165, 21);
			super.setRectCompPrincipal(0, 21, 165, 27);
			super.setQuid(3454404516657859673L);
			super.setChecksum("1037439620");
			super.setNom("INITIALES");
			super.setType(20001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Initiales","Initialen"));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			// Initial state 1, unlike the state 0 of the combos and switches. USERNAME and
			// TRAVAILLEUR_NOM use the same value.
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 10);
			super.setTailleInitiale(165, 50);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Bound to utilisateur.initiales, so it is filled on open and written back on
			// validation like the other bound controls.
			super.setLiaisonFichier("utilisateur", "initiales");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setEllipse(32768);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0x00262626, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x00F0F0F0, 0x00707070, -1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0x00FF8000, 0x00FF8000, 0x00FF8000,4, 4, 1, 1, 0, null), 0x00FFFFFF, 0xFF000001, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), true, false, false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleErreurSaisieInvalide(0x00262626, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleErreurSaisieObligatoire(0x00262626, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleIndicationSaisieObligatoire(0x00262626, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F));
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
		/**
		 * The same assisted-input mode constant is returned by all three text inputs in this
		 * window.
		 */
		@Override
		public int getModeSaisieAssistee()
		{
			return 1;
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLIB_APP_MOBILE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		/**
		 * Full-width heading at (10,220), 340 by 30, labelled Application mobile. It sits above
		 * the mobile rows, which start at y 255, since 220 plus 30 gives 250 and leaves a 5-unit
		 * gap.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			// Needs mWD_GR_POINTAGE already initialised, which the order of the window's
			// initialiserObjet guarantees.
			super.setGroupe(GWDFUTILISATEUR_FIC.this.mWD_GR_POINTAGE);
			super.setQuid(2329361816551493436L);
			super.setChecksum("758948559");
			super.setNom("LIB_APP_MOBILE");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Application mobile","Mobiele applicatie"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 220);
			super.setTailleInitiale(340, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(
				0,
				0x00E0E0E0, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00808080, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 0, 1, 0, null), 5, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	// Champ de saisie
	class GWDTRAVAILLEUR_NOM extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		/**
		 * Worker name input at (10,160), full 340 width. The caption is 21 high and the entry area
		 * 27 high, which fits in the 50-unit height.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 340, 21);
			super.setRectCompPrincipal(0, 21, 340, 27);
			super.setQuid(2329361953995591122L);
			super.setChecksum("764092349");
			super.setNom("TRAVAILLEUR_NOM");
			super.setType(20001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Travailleur","Werknemer"));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 160);
			super.setTailleInitiale(340, 50);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Five-argument link: the utilisateur item id_travailleur is matched against
			// id_travailleur in the travailleur file, and the control shows that file's nom item.
			// The form therefore displays a readable name for the worker reference held in the
			// user record.
			super.setLiaisonFichier("utilisateur", "id_travailleur", "travailleur", "id_travailleur", "nom");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setEllipse(32768);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0x00262626, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x00F0F0F0, 0x00707070, -1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0x00FF8000, 0x00FF8000, 0x00FF8000,4, 4, 1, 1, 0, null), 0x00FFFFFF, 0xFF000001, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), true, false, false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleErreurSaisieInvalide(0x00262626, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleErreurSaisieObligatoire(0x00262626, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleIndicationSaisieObligatoire(0x00262626, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F));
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
		@Override
		public int getModeSaisieAssistee()
		{
			return 1;
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	// Liste combo déroulante
	class GWDCOMBO_MOB_LIMITE_POINTAGE extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{
		/**
		 * Clocking-limit combo at (180,295), 170 by 40, paired with the caption LIB_MOB_LIMITE at
		 * (10,295). It is bound to utilisateur.mob_limite_pointage and has no event code.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 170, 36);
			super.setQuid(2407266434875211283L);
			super.setChecksum("-1670531384");
			super.setNom("COMBO_MOB_LIMITE_POINTAGE");
			super.setType(10002);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(180, 295);
			super.setTailleInitiale(170, 40);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setLiaisonFichier("utilisateur", "mob_limite_pointage");
			// Four unsorted entries: no limit first, then unique number, sales file and client.
			// Both UI languages list them in the same order, so the stored choice does not depend
			// on the active language.
			super.setContenuInitial(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Pas de limite\r\nNuméro unique\r\nDossier vente\r\nClient","Geen limiet\r\nUniek nummer\r\nDovent\r\nKlant"));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x07FFFFFF, 0x07FFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0,0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0xF4000000, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 0x00808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1,-1,-1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00FFFFFF,2, 2, 1, 1, 0, null));
			super.setStyleElement(0, 0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 32);
			super.setStyleSelection(0x00FFFFFF, 0x00303030, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleBouton(
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E0E0E0,2, 2, 1, 1, 0, null),0,
				0,
				0, 0, 0);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleErreurSaisieObligatoire(0xF4000000, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleIndicationSaisieObligatoire(0xF4000000, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	// Interrupteur à bascule
	class GWDMOB_POST_CLOT extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		/**
		 * Closed-shift switch at (180,335), bound to utilisateur.mob_post_clot. On stores "1"
		 * labelled Visibles, off stores "0" labelled Invisibles, and it starts at "0". Its caption
		 * is LIB_MOB_POSTE_CLOT on the same row at (10,335).
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2407304295934574570L);
			super.setChecksum("-757259894");
			super.setNom("MOB_POST_CLOT");
			super.setType(132);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(180, 335);
			super.setTailleInitiale(170, 40);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setLiaisonFichier("utilisateur", "mob_post_clot");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTauxParallaxe(0,0, false);
			super.setModeAffichage(0, 2, false);
			super.setOptionOnOff(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Visibles","Zichtbaar"), "1", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Invisibles","Onzicht."), "0");
			super.setOpacite(100);
			super.setStyleGlissiere(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),0x00000000,
				0,
				40, 36, 5);
			// From this switch on, the cursor frame sets are given in the order opposite to
			// EST_BLOQUE's, so all mobile-setting switches share one on/off look.
			super.setStyleCurseur(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				40, 					32, -2);
			super.setStyleLibelleOn(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleLibelleOff(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setParamAnimationChamp(40, 1202, 100);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLIB_MOB_POSTE_CLOT extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		/**
		 * Caption of the closed-shift row. Each mobile caption is 165 by 40 at x 10, so it ends at
		 * 175 and leaves a 5-unit gap before its control at x 180.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2407304871558826748L);
			super.setChecksum("-658684070");
			super.setNom("LIB_MOB_POSTE_CLOT");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Postes clôturés","Gesloten shiften"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 335);
			super.setTailleInitiale(165, 40);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(
				0x00262626,
				-1, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00808080, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x00DBDBDB, 0x005B5B5B, -1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLIB_MOB_QSE_FORM extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		/**
		 * Caption of the QSE-training row at y 375, between the closed-shift row at 335 and the
		 * stock row at 415.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2429467166044001335L);
			super.setChecksum("591285523");
			super.setNom("LIB_MOB_QSE_FORM");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Autres form. QSE","Andere QSE form."));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 375);
			super.setTailleInitiale(165, 40);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(
				0x00262626,
				-1, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00808080, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x00DBDBDB, 0x005B5B5B, -1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	// Interrupteur à bascule
	class GWDMOB_QSE_FORM extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		/**
		 * QSE-training switch at (180,375), bound to utilisateur.mob_qse_form. On stores "1"
		 * labelled Visibles and off stores "0" labelled Invisibles, with an initial "0" until a
		 * record is loaded.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2429467166044263542L);
			super.setChecksum("591606554");
			super.setNom("MOB_QSE_FORM");
			super.setType(132);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(180, 375);
			super.setTailleInitiale(170, 40);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setLiaisonFichier("utilisateur", "mob_qse_form");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTauxParallaxe(0,0, false);
			super.setModeAffichage(0, 2, false);
			super.setOptionOnOff(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Visibles","Zichtbaar"), "1", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Invisibles","Onzicht."), "0");
			super.setOpacite(100);
			super.setStyleGlissiere(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),0x00000000,
				0,
				40, 36, 5);
			super.setStyleCurseur(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				40, 					32, -2);
			super.setStyleLibelleOn(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleLibelleOff(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setParamAnimationChamp(40, 1202, 100);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	// Champ de saisie
	class GWDUSERNAME extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		/**
		 * Username input at (10,60), full 340 width, below the initials. It is bound to
		 * utilisateur.username, the item declarerGlobale searches on, so editing it and validating
		 * saves a new username for the record. The window title and the list table are not updated
		 * with the new name.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 340, 21);
			super.setRectCompPrincipal(0, 21, 340, 27);
			super.setQuid(2468451010352069316L);
			super.setChecksum("-1279331983");
			super.setNom("USERNAME");
			super.setType(20001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Username","Username"));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 60);
			super.setTailleInitiale(340, 50);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// This binding makes ecranVersFichier write the edited username over the stored one
			// before hModifie, so the lookup key itself can change through this form.
			super.setLiaisonFichier("utilisateur", "username");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setEllipse(32768);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0x00262626, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x00F0F0F0, 0x00707070, -1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0x00DCDCDC, 0x005C5C5C, 0x00FFFFFF,2, 2, 1, 1, 0, null),2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0x00FF8000, 0x00FF8000, 0x00FF8000,4, 4, 1, 1, 0, null), 0x00FFFFFF, 0xFF000001, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), true, false, false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleErreurSaisieInvalide(0x00262626, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleErreurSaisieObligatoire(0x00262626, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(
				null,
				null, 0x000000FF, 0x000000FF);
			super.setStyleLibelleIndicationSaisieObligatoire(0x00262626, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F));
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
		@Override
		public int getModeSaisieAssistee()
		{
			return 1;
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLIB_MOB_POINTAGE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		/**
		 * Caption of the first mobile row at y 255, directly below the heading that ends at 250.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2552280914420578238L);
			super.setChecksum("980927246");
			super.setNom("LIB_MOB_POINTAGE");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Pointages","Tikkingen"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 255);
			super.setTailleInitiale(165, 40);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(
				0x00262626,
				-1, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00808080, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x00DBDBDB, 0x005B5B5B, -1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	// Interrupteur à bascule
	class GWDMOB_POINTAGE extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		/**
		 * Clocking switch at (180,255), bound to utilisateur.mob_pointage, storing "1" or "0" and
		 * starting at "0".
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2552280914420840382L);
			super.setChecksum("981248214");
			super.setNom("MOB_POINTAGE");
			super.setType(132);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(180, 255);
			super.setTailleInitiale(170, 40);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setLiaisonFichier("utilisateur", "mob_pointage");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTauxParallaxe(0,0, false);
			super.setModeAffichage(0, 2, false);
			// Unlike the other mobile switches, the labels are Oui and Non, and the same text is
			// given for both UI languages.
			super.setOptionOnOff(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Oui","Oui"), "1", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Non","Non"), "0");
			super.setOpacite(100);
			super.setStyleGlissiere(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),0x00000000,
				0,
				40, 36, 5);
			super.setStyleCurseur(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				40, 					32, -2);
			super.setStyleLibelleOn(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleLibelleOff(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setParamAnimationChamp(40, 1202, 100);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLIB_MOB_STOCK extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		/**
		 * Caption of the stock row at y 415.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2590194267858274808L);
			super.setChecksum("-1226553530");
			super.setNom("LIB_MOB_STOCK");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Stock","Stock"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 415);
			super.setTailleInitiale(165, 40);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(
				0x00262626,
				-1, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00808080, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x00DBDBDB, 0x005B5B5B, -1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	// Interrupteur à bascule
	class GWDMOB_STOCK extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		/**
		 * Stock switch at (180,415), bound to utilisateur.mob_stock. It stores "1" for Visible and
		 * "0" for Invisible, labels written in the singular, unlike the plural Visibles of the
		 * neighbouring rows.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2590194267858536968L);
			super.setChecksum("-1226232546");
			super.setNom("MOB_STOCK");
			super.setType(132);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(180, 415);
			super.setTailleInitiale(170, 40);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setLiaisonFichier("utilisateur", "mob_stock");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTauxParallaxe(0,0, false);
			super.setModeAffichage(0, 2, false);
			super.setOptionOnOff(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Visible","Zichtbaar"), "1", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Invisible","Onzicht."), "0");
			super.setOpacite(100);
			super.setStyleGlissiere(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),0x00000000,
				0,
				40, 36, 5);
			super.setStyleCurseur(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				40, 					32, -2);
			super.setStyleLibelleOn(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleLibelleOff(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setParamAnimationChamp(40, 1202, 100);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLIB_MOB_PHOTO extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		/**
		 * Caption of the photo row at y 455.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2590194267858799128L);
			super.setChecksum("-1226029210");
			super.setNom("LIB_MOB_PHOTO");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Photos","Foto's"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 455);
			super.setTailleInitiale(165, 40);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(
				0x00262626,
				-1, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00808080, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x00DBDBDB, 0x005B5B5B, -1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	// Interrupteur à bascule
	class GWDMOB_PHOTO extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		/**
		 * Photo switch at (180,455), storing "1" for Visibles and "0" for Invisibles, with an
		 * initial "0".
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2590194267859061272L);
			super.setChecksum("-1225708242");
			super.setNom("MOB_PHOTO");
			super.setType(132);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(180, 455);
			super.setTailleInitiale(170, 40);
			super.setValeurInitiale("0");
			super.setPlan(0);
			// Bound to the item mob_galerie_photo, whose name differs from the control name
			// MOB_PHOTO. Look for the item name when tracing where this setting is stored or read.
			super.setLiaisonFichier("utilisateur", "mob_galerie_photo");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTauxParallaxe(0,0, false);
			super.setModeAffichage(0, 2, false);
			super.setOptionOnOff(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Visibles","Zichtbaar"), "1", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Invisibles","Onzicht."), "0");
			super.setOpacite(100);
			super.setStyleGlissiere(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),0x00000000,
				0,
				40, 36, 5);
			super.setStyleCurseur(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				40, 					32, -2);
			super.setStyleLibelleOn(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleLibelleOff(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setParamAnimationChamp(40, 1202, 100);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLIB_MOB_FORM_HABI extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		/**
		 * Caption for trainings and qualifications on the last row at y 495. Its text is longer
		 * than the other captions but keeps the same 165 by 40 box.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2599047026625858437L);
			super.setChecksum("1017347165");
			super.setNom("LIB_MOB_FORM_HABI");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Formations et Habilitations","Opleidingen en bevoegheden"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 495);
			super.setTailleInitiale(165, 40);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(
				0x00262626,
				-1, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00808080, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x00DBDBDB, 0x005B5B5B, -1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	// Interrupteur à bascule
	class GWDMOB_TRAV_FORM_HABI extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		/**
		 * Switch at (180,495), bound to utilisateur.mob_trav_form_habi. Its caption class is
		 * LIB_MOB_FORM_HABI, named without the TRAV part. It ends at y 535, the lowest point of
		 * the layout.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2599047026626120597L);
			super.setChecksum("1017668149");
			super.setNom("MOB_TRAV_FORM_HABI");
			super.setType(132);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(180, 495);
			super.setTailleInitiale(170, 40);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setLiaisonFichier("utilisateur", "mob_trav_form_habi");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTauxParallaxe(0,0, false);
			super.setModeAffichage(0, 2, false);
			super.setOptionOnOff(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Visibles","Zichtbaar"), "1", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Invisibles","Onzicht."), "0");
			super.setOpacite(100);
			super.setStyleGlissiere(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x00C0C0C0, 0x00404040, 0x00FFFFFF,2, 2, 1, 1, 0, null),0x00000000,
				0,
				40, 36, 5);
			super.setStyleCurseur(
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x0000C000, 0x00004000, 0x0000C000,2, 2, 1, 1, 0, null),
				"",
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x000000C0, 0x00000040, 0x000000C0,2, 2, 1, 1, 0, null),
				40, 					32, -2);
			super.setStyleLibelleOn(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleLibelleOff(0x00FFFFFF, 0x00808080, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setParamAnimationChamp(40, 1202, 100);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLIB_MOB_LIMITE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		/**
		 * Caption of the clocking-limit row at y 295. It is the only caption whose row control is
		 * a combo rather than a switch.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(2757474329727629726L);
			super.setChecksum("854655809");
			super.setNom("LIB_MOB_LIMITE");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Limite pointages","Tikingen limiet"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 295);
			super.setTailleInitiale(165, 40);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(
				false,
				"",
				"");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(
				0x00262626,
				-1, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00808080, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x00DBDBDB, 0x005B5B5B, -1,2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	
	// Menu principal
	class GWDMMENU__Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		/**
		 * The OK option is built when the menu object is constructed, so it exists before
		 * initialiserSousObjets initialises it and adds it to the menu.
		 */
		public GWDMOPT_OK mWD_OPT_OK = new GWDMOPT_OK(true);
		/**
		 * Initialises the single option and then adds it. Reversing these two steps would add an
		 * unconfigured option.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_OK.initialiserObjet();	
			super.ajouterMenu(mWD_OPT_OK);
		}
		class GWDMOPT_OK extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			/**
			 * Forwards testerExecutable and a fixed true to the base option constructor.
			 */
			public GWDMOPT_OK(boolean testerExecutable)
			{	
				super(testerExecutable, true);	
			}	
			/**
			 * Configures the Valider option: state 0, not checked, number 1, with an icon, and
			 * displayed in the action bar. This is the only place in the window where the user can
			 * trigger validation.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(3454402974746087547L);
				super.setNom("OPT_OK");
				super.setType(40001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Valider","Valideren"));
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
			 * Validation sequence: copy the controls into the utilisateur record buffer, save that
			 * record with hModifie, refresh the list table, then close. The order is required,
			 * because hModifie has to follow ecranVersFichier to save the edits and the refresh
			 * has to follow the save. If any step throws a WDErreurNonFatale or WDException, the
			 * later steps are skipped and the window stays open.
			 */
			@Override
			public void  selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					// Copies every bound control back into the record buffer. This includes the
					// profile combo, whose value its exit handler may already have capped.
					fr.pcsoft.wdjava.api.WDAPIFenetre.ecranVersFichier();
					// Rewrites the current utilisateur record, the one positioned by
					// hLitRecherchePremier in declarerGlobale.
					fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
					// Runs only when the save raised no caught error, so the list table is updated
					// only after the record has been written.
					fWD_lo_Update_Table();
					// Closing comes last, so an error in any earlier step leaves the form open for
					// another try.
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
				}
				catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e){e.catch_GEN();
				}
				catch(fr.pcsoft.wdjava.core.erreur.WDException e){e.catch_GEN();
				}
			}
			/**
			 * Registers the menu-selection listener that routes a selection of this option to
			 * selectionOptionMenu.
			 */
			public void activerEcoute()
			{
				this.activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Sets the menu's name and option styles, then calls the window's own activerEcoute, which
		 * is empty, and finally builds the OK option through initialiserSousObjets.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_FIC.this.getWDFenetreThis());
			super.setQuid(3454402974746022011L);
			super.setNom("MENU__Menu");
			super.setType(40001);
			super.setStyleOptionRepos(
				0xF7000000,
				0xFF000001, GWDFUTILISATEUR_FIC.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleOptionSurvol(
				0xF7000000,
				0xFF000001, GWDFUTILISATEUR_FIC.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			GWDFUTILISATEUR_FIC.this.activerEcoute();
			initialiserSousObjets();
		}
	}
	/**
	 * Activity wrapper that returns the window instance held by the project singleton in
	 * mWD_UTILISATEUR_FIC, so the activity and the project refer to that one window object.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_UTILISATEUR_FIC;
		}
	}
	/**
	 * Empty: the window itself registers no listeners. The window's initialiserObjet and the
	 * menu's initialiserObjet both call this method.
	 */
	@Override
	public void activerEcoute()
	{
	}
}
