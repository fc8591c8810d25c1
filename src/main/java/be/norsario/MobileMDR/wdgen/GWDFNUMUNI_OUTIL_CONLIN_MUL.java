/*
 * Shows a two-level picker: a list of tools and, under it, the contract lines of whichever tool is
 * selected, all read from one query, req_numuni_outil_conlin, run with the gsIdNumeroUnique
 * parameter. declarerGlobale stores the parameter, sets up the action bar and title, then calls
 * fWD_lo_ReqExe, which runs the query and fills ZR_OUT with each distinct tool. Selecting a tool
 * row runs ZR_OUT's selectionLigne, which rescans the same open result set into ZR_CLN for that
 * tool only. The menu option copies the IDs of the selected ZR_CLN rows into gtabID and closes the
 * window. On close, fermetureFenetre frees the query and hands gtabID back to the caller, so the
 * query must stay open from declarerGlobale until then.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChampSelection;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * creerChamps must run before initialiserObjet and declarerGlobale, because both of those
 * dereference the control fields without null checks.
 */
public class GWDFNUMUNI_OUTIL_CONLIN_MUL extends WDFenetre
{
	/**
	 * Champ GR_POINTAGE de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	public WDGroupe							mWD_GR_POINTAGE;

	/**
	 * Champ ZR_OUT de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	public GWDZR_OUT						mWD_ZR_OUT;

	/**
	 * Champ ZR_CLN de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	public GWDZR_CLN						mWD_ZR_CLN;

	/**
	 * Champ LIB_OUTIL de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	public GWDLIB_OUTIL						mWD_LIB_OUTIL;

	/**
	 * Champ LIB_CLN de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	public GWDLIB_CLN						mWD_LIB_CLN;

	/**
	 * Champ ACTB_ActionBar de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	public GWDACTB_ActionBar				mWD_ACTB_ActionBar;

	/**
	 * Champ _Menu de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	public GWDMMENU__Menu					mWD_MENU__Menu;

	/**
	 * Variable globale : gsIdNumeroUnique de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	public WDObjet							vWD_gsIdNumeroUnique			= WDVarNonAllouee.ref;

	/**
	 * Variable globale : gtabID de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	public WDObjet							vWD_gtabID						= WDVarNonAllouee.ref;

	// Constructeur
	public GWDFNUMUNI_OUTIL_CONLIN_MUL()
	{
		// Builds no controls itself; every control field is created in creerChamps and configured
		// in initialiserObjet.
		super();
	}

	// Procedure WLangage : Lo_ReqExe
	public void fWD_lo_ReqExe() {
		// Runs the query and fills the tool list on success; on failure it warns the user and
		// empties both zones, so no rows from an earlier run stay on screen.
		initExecProcLocale("Lo_ReqExe");
		try {
			// Holds the boolean result of hExecuteRequete, so the success test is on the returned
			// value and not on a thrown error.
			WDObjet ok = new WDBooleen();
			try {
				// The only query parameter is gsIdNumeroUnique, which is null when the window was
				// opened without arguments. The result set stays open after this call because both
				// Remplit methods read it again later.
				ok.setValeur( WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_numuni_outil_conlin"), new WDEntier4(0), new WDObjet[] {
									vWD_gsIdNumeroUnique }));
				// ZR_CLN is not filled here; it is filled only from ZR_OUT's selection handler,
				// once a tool row is selected.
				if (ok.opEgal(true, 0))
				{
					fWD_lo_ZR_OUT_Remplit();
				}
				else
				{
					// Message d'erreur et vidage des zones répétées
					GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new WDChaineU("Request execution error !\r\n\r\nPlease try again later."));
					// Both zones are cleared on failure, not just ZR_OUT, because a ZR_CLN filled
					// for an earlier tool would otherwise still show lines that belong to a list
					// no longer present.
					WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_OUT);
					WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_CLN);
				}
			}
			catch( final WDErreurNonFatale | WDException erreur)
			{
				// catch_GEN hands the error to the framework's generic handling, so it does not
				// propagate to the caller of this procedure.
				erreur.catch_GEN();
			}
		}
		finally {
			// Runs even when an error was caught, so each initExecProcLocale is matched by exactly
			// one finExecProcLocale.
			finExecProcLocale();
		}
	}
	// Procedure WLangage : Lo_ZR_OUT_Remplit
	public void fWD_lo_ZR_OUT_Remplit() {
		// Scans every row of the open query result and adds each tool once, because the result
		// holds one row per contract line and a tool with several lines repeats. ZR_OUT is not
		// cleared first; a tool already in the list is skipped by the same search.
		initExecProcLocale("Lo_ZR_OUT_Remplit");
		try {
			// These two holders are reused for every row; their values are handed to
			// zoneRepeteeAjouteLigne on each pass.
			WDObjet V_ID = new WDEntier4();
			WDObjet V_Libelle = new WDChaineU();
			try {
				IWDParcours parcours = null;
				try
				{
					// The traversal starts from the first row of the result set that fWD_lo_ReqExe
					// has already executed; it does not run the query again.
					parcours = WDParcoursFichier.pourTout( WDAPIHF.getRequeteSansCasseNiAccent("req_numuni_outil_conlin"),
							null, true );
					// testParcours moves to the next row and returns false after the last one, so
					// an empty result adds nothing and leaves ZR_OUT with no rows.
					while( parcours.testParcours() )
					{
						// The ID is read as an integer, but it is converted to a string for the
						// lookup just below.
						V_ID.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_numuni_outil_conlin").getRubriqueSansCasseNiAccent("id_numuni_outil"));
						V_Libelle.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_numuni_outil_conlin").getRubriqueSansCasseNiAccent("outil_nom"));

						// Ajout de l'outil s'il n'est pas encore présent
						if (WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_OUT.mWD_ATT_ID_NUMUNI_OUTIL, V_ID.getString(), 1).opEgal(-1, 0))
						{
							// Reached only when zoneRepeteeCherche on ATT_ID_NUMUNI_OUTIL returned
							// -1 (not found). Example: rows with tool IDs 7, 7, 9 add two lines, 7
							// and 9, keeping the order of first appearance. The values are given
							// in the same order the zone registers its attributes: ID, then name.
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_OUT, new WDObjet[] {
										V_ID, V_Libelle });
						}
					}
				}
				finally {
					// Ends the traversal even when reading a row fails. parcours stays null if
					// pourTout itself threw, hence the check.
					if (parcours != null) {
						parcours.finParcours();
					}
				}
				// Selection de la 1ère ligne
				if (mWD_ZR_OUT.opSup(0))
				{
					// Runs only when ZR_OUT has at least one row, so an empty result leaves ZR_CLN
					// untouched. Selecting row 1 is what leads to ZR_CLN being filled, since
					// fWD_lo_ZR_CLN_Remplit is called only from ZR_OUT's selectionLigne.
					WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_OUT, new int[] {
								1 });
				}
			}
			catch( final WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		finally {
			finExecProcLocale();
		}
	}
	// Procedure WLangage : Lo_ZR_CLN_Remplit
	public void fWD_lo_ZR_CLN_Remplit() {
		// Rebuilds the contract-line list for the tool in ZR_OUT's current row by scanning the
		// whole query result again and keeping only the matching rows. w_ID holds the display
		// label, not an ID.
		initExecProcLocale("Lo_ZR_CLN_Remplit");
		try {
			WDObjet w_ID = new WDChaineU();
			try {
				// Clearing first makes a change of tool replace the list instead of appending to
				// it; it also drops any selection the user had made in ZR_CLN.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_CLN);
				IWDParcours parcours = null;
				try {
					// This is a second full pass over the same result set, which only works while
					// the query is still open; fermetureFenetre is where it is freed.
					parcours = WDParcoursFichier.pourTout( WDAPIHF.getRequeteSansCasseNiAccent("req_numuni_outil_conlin"), null, true);
					// Each row is compared with LIB_ID_NUMUNI_OUTIL of ZR_OUT's current row.
					// Example: with tool 9 selected, rows for tools 7 and 9 yield only the rows
					// for 9.
					while (parcours.testParcours()) {
						// Seules les lignes de l'outil sélectionné
						if (WDAPIHF.getFichierSansCasseNiAccent("req_numuni_outil_conlin").getRubriqueSansCasseNiAccent("id_numuni_outil").opEgal(mWD_ZR_OUT.mWD_LIB_ID_NUMUNI_OUTIL, 0)) {
							{
								// Libellé selon la langue
								WDObjet nation = WDAPIVM.nation();
								// The label column is chosen by the runtime nation value: 5 reads
								// libelle_fr, 12 reads libelle_nl, and any other value, for
								// example 3, falls back to libelle_en.
								if (nation.opEgal(5, 0))
								{
									w_ID.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_numuni_outil_conlin").getRubriqueSansCasseNiAccent("libelle_fr"));
								}
								else if (nation.opEgal(12, 0))
								{
									w_ID.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_numuni_outil_conlin").getRubriqueSansCasseNiAccent("libelle_nl"));
								}
								else
								{
									w_ID.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_numuni_outil_conlin").getRubriqueSansCasseNiAccent("libelle_en"));
								}

								// The three values are given in ZR_CLN's attribute order: line ID,
								// label, unit. The unit ID goes to ATT_UNITE, which is bound to
								// the caption of LIB_UNITE rather than to its value.
								WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_CLN, new WDObjet[] {
											WDAPIHF.getFichierSansCasseNiAccent("req_numuni_outil_conlin").getRubriqueSansCasseNiAccent("id_numuni_outil_conlin"), w_ID,WDAPIHF.getFichierSansCasseNiAccent("req_numuni_outil_conlin").getRubriqueSansCasseNiAccent("id_unite") });
							}
						}
					}
				}
				finally {
					// Closes this second traversal whether or not the loop completed, so the next
					// fill can start a fresh one.
					if (parcours != null)
						parcours.finParcours();
				}
				// Selection de la 1ère ligne
				if (mWD_ZR_CLN.opSup(0)) {
					WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_CLN, new int[] {
								1 });
				}
			}
			catch( final WDErreurNonFatale | WDException erreur)
			{
				// As in the other procedures, errors end here and do not propagate up into
				// ZR_OUT's selectionLigne.
				erreur.catch_GEN();
			}
		}
		finally {
			// Always balances the initExecProcLocale at the top of this procedure.
			finExecProcLocale();
		}
	}
	// Procédure externe Initialisation
	@Override
	public void declarerGlobale(WDObjet[] parametresExterne)
	{
		// Appel de la déclaration parente
		super.declarerGlobale(parametresExterne,1,1);

		// Affectation des variables globales de la fenêtre
		vWD_gsIdNumeroUnique = (parametresExterne != null && parametresExterne.length > 0 ?
			parametresExterne[0] : null
		);
		// The value is registered under its WLangage name; when no parameter was passed it is
		// null, and that null is what fWD_lo_ReqExe sends to the query.
		super.ajouterVariableGlobale("gsIdNumeroUnique",vWD_gsIdNumeroUnique);

		try
		{
			// A new array is built on every declaration, so IDs gathered during an earlier opening
			// never reach this caller. It is filled only by the menu option.
			vWD_gtabID = new WDTableauSimple(1,new int[] {0},0,8,0);

			// Ajout de la variable globale gtabID
			super.ajouterVariableGlobale("gtabID",vWD_gtabID);

			// Couleur de fond de l'ACTB_ActionBar
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND,
					GWDPMobileMDR .getInstance().vWD_gnColor1Back);
			// Couleur du texte de l'ACTB_ActionBar
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR,
					GWDPMobileMDR .getInstance().vWD_gnColor1Text);

			// The title appends id_planning from the current record of the planning file, so it
			// relies on that file having been positioned before this window opens.
			WDAPIFenetre.titreEnCours(new WDChaineU( WDChaineMultilangue.getString("Outils et lignes de contrat", "Gereedschappen en contract lijnen")) .opPlus(" - ").opPlus(
							WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_planning")).getString());

			// Must come after gsIdNumeroUnique is assigned above, because that value is the query
			// parameter; it is the last step, so a query failure still leaves the title and
			// colours set.
			fWD_lo_ReqExe();
		}
		catch( final WDErreurNonFatale | WDException erreur)
		{
			// A failure anywhere in this block skips the remaining steps, including the query, so
			// the zones stay empty.
			erreur.catch_GEN();
		}
	}
	// -- FERMETURE FENETRE
	@Override
	public void fermetureFenetre()
	{
		// Appel de la fermeture de la classe parente
		super.fermetureFenetre();

		// Corps de l'evennement
		try
		{
			// After this the result set is gone, so neither Remplit method may run later. gtabID
			// is then returned: it holds the chosen IDs if the menu option closed the window, and
			// stays empty if the window was closed some other way.
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_numuni_outil_conlin"));
			// Les ID sélectionnés sont renvoyés à l'appelant
			setValeurRenvoyee(vWD_gtabID);
		}
		catch( final WDErreurNonFatale | WDException erreur)
		{
			// An error from freeing the query is handled here and not rethrown.
			erreur.catch_GEN();
		}
	}

	/**
	 * Only instantiates the controls; their properties and registration happen in
	 * initialiserObjet, which must come after this method.
	 */
	@Override
	protected void creerChamps()
	{
		// Created here because LIB_OUTIL and LIB_CLN attach themselves to this group in their
		// initialiserObjet.
		mWD_GR_POINTAGE = new WDGroupe();
		mWD_ZR_OUT = new GWDZR_OUT();
		mWD_ZR_CLN = new GWDZR_CLN();
		mWD_LIB_OUTIL = new GWDLIB_OUTIL();
		mWD_LIB_CLN = new GWDLIB_CLN();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
	}

	// Constructeur de la fenetre
	@Override
	public void initialiserObjet()
	{
		// Sets the window's own properties first, then initialises and registers each control, and
		// finishes with terminerInitialisation.
		super.setQuid(2803885724887265042L);
		super.setChecksum("906386241");
		super.setNom("NUMUNI_OUTIL_CONLIN_MUL");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The height of 667 matches the stacked layout: header 0–30, ZR_OUT 30–290, LIB_CLN
		// 290–320, ZR_CLN 320–667.
		super.setTailleInitiale(360, 667);
		super.setTitre(WDChaineMultilangue.getString("Outils et lignes de contrat",
				"Gereedschappen en contract lijnen"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		// The window-level activerEcoute is empty, so no window events are wired here; the zones
		// and the menu wire their own.
		activerEcoute();
		// The group is initialised before LIB_OUTIL and LIB_CLN, which reference it through
		// setGroupe during their own initialisation.
		mWD_GR_POINTAGE.init("GR_POINTAGE");
		ajouter("GR_POINTAGE",mWD_GR_POINTAGE);

		// champ ZR_OUT de la fenêtre
		mWD_ZR_OUT.initialiserObjet();
		// Each control is fully configured by its initialiserObjet before it is registered under
		// its WLangage name, which is how name-based lookups such as the one in the menu find it.
		super.ajouter("ZR_OUT", mWD_ZR_OUT);

		// champ ZR_CLN de la fenêtre
		mWD_ZR_CLN.initialiserObjet();
		super.ajouter("ZR_CLN", mWD_ZR_CLN);

		// champ LIB_OUTIL de la fenêtre
		mWD_LIB_OUTIL.initialiserObjet();
		super.ajouter("LIB_OUTIL", mWD_LIB_OUTIL);

		// champ LIB_CLN de la fenêtre
		mWD_LIB_CLN.initialiserObjet();
		super.ajouter("LIB_CLN", mWD_LIB_CLN);

		// ActionBar ActionBar
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is registered through its own method, not through ajouter, and
		// declarerGlobale later recolours it through this field.
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		// Menu  de la fenêtre
		mWD_MENU__Menu.initialiserObjet();
		// Registers the menu whose single option validates the selection.
		ajouterMenuPrincipal(mWD_MENU__Menu);

		// Called only after every control and the menu have been added.
		super.terminerInitialisation();
	}

	/**
	 * getProjet and getEnsemble both return the same project singleton.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPMobileMDR .getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR .getInstance();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * These overrides return fixed window-mode flags; none of them depends on state.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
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
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Champ ZR_OUT de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	class GWDZR_OUT extends WDZoneRepetee
	{
		// Attribut ATT_ID_NUMUNI_OUTIL
		class GWDATT_ID_NUMUNI_OUTIL extends WDAttributZR
		{
			/**
			 * Binds this attribute to the value of the hidden ID label; zoneRepeteeCherche in
			 * fWD_lo_ZR_OUT_Remplit searches this attribute, and fWD_lo_ZR_CLN_Remplit compares
			 * against the label it feeds.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID_NUMUNI_OUTIL");
				// mWD_LIB_ID_NUMUNI_OUTIL is declared after this attribute's field, but
				// initialiserObjet only runs from initialiserSousObjets, after every field of the
				// zone is constructed, so the reference is not null.
				super.setChampAssocie(GWDZR_OUT.this.mWD_LIB_ID_NUMUNI_OUTIL);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Each attribute calls the zone's activerEcoute again, so the zone's selection
				// listener is requested once per attribute as well as once by the zone itself.
				GWDZR_OUT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_ID_NUMUNI_OUTIL	mWD_ATT_ID_NUMUNI_OUTIL	= new GWDATT_ID_NUMUNI_OUTIL();

		// Attribut ATT_OUTIL
		class GWDATT_OUTIL extends WDAttributZR
		{
			/**
			 * GWDZR_OUT.this.mWD_LIB_OUTIL is the zone's own row label of the nested GWDLIB_OUTIL
			 * type, not the window's header label that has the same name.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_OUTIL");
				super.setChampAssocie(GWDZR_OUT.this.mWD_LIB_OUTIL);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_OUT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_OUTIL	mWD_ATT_OUTIL	= new GWDATT_OUTIL();

		// Occurrence de type LIB_OUTIL
		class GWDLIB_OUTIL extends WDLibelle
		{
			/**
			 * Row label that shows the tool name; at x 10 and width 340 it fills the 360-wide row
			 * with 10 on each side.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.getWDFenetreThis());
				super.setQuid(2803885724887920402L);
				super.setChecksum("900012960");
				super.setNom("LIB_OUTIL");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0",
						"0")));
				super.setLibelle(WDChaineMultilangue.getString("Outil", "Gereedschap"));
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(10, 5);
				super.setTailleInitiale(340, 30);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setParamAccessibilite(false, "", "");
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 1,
						1.0f, 0.0f), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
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

		public GWDLIB_OUTIL	mWD_LIB_OUTIL	= new GWDLIB_OUTIL();

		// Occurrence de type LIB_ID_NUMUNI_OUTIL
		class GWDLIB_ID_NUMUNI_OUTIL extends WDLibelle
		{
			/**
			 * Holds the tool ID for each row. At x -222 with width 200 its right edge is at -22,
			 * so it sits entirely left of the row and is not seen.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.getWDFenetreThis());
				super.setQuid(2803885724887985938L);
				super.setChecksum("900078496");
				super.setNom("LIB_ID_NUMUNI_OUTIL");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999 999",
						"999 999 999 999 999")));
				super.setLibelle(WDChaineMultilangue.getString("LIB_ID_NUMUNI_OUTIL",
						"LIB_ID_NUMUNI_OUTIL"));
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(-222, 5);
				super.setTailleInitiale(200, 30);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setParamAccessibilite(false, "", "");
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 0,
						1.0f, 0.0f), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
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

		public GWDLIB_ID_NUMUNI_OUTIL	mWD_LIB_ID_NUMUNI_OUTIL	= new GWDLIB_ID_NUMUNI_OUTIL();

		/**
		 * Attributes are registered before the labels they point to; this works because every
		 * field already exists. creerAttributAuto runs last, after all explicit attributes and
		 * controls are in place.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Positionnement des occurrences par defaut
			mWD_ATT_ID_NUMUNI_OUTIL.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID_NUMUNI_OUTIL);
			mWD_ATT_OUTIL.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_OUTIL);
			mWD_LIB_OUTIL.initialiserObjet();
			super.ajouterChamp("LIB_OUTIL",mWD_LIB_OUTIL);
			mWD_LIB_ID_NUMUNI_OUTIL.initialiserObjet();
			super.ajouterChamp("LIB_ID_NUMUNI_OUTIL",mWD_LIB_ID_NUMUNI_OUTIL);
			creerAttributAuto();
		}

		/**
		 * Configures the tool list; activerEcoute is called before initialiserSousObjets, so the
		 * selection listener is in place when the attributes call it again.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.getWDFenetreThis());
			// Each row is 360 by 40, the same row size passed to setParamAffichage below.
			super.setRectCompPrincipal(0, 0, 360, 40);
			super.setQuid(2803885724887658258L);
			super.setChecksum("899763128");
			super.setNom("ZR_OUT");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 30);
			// A height of 260 with 40-pixel rows shows six and a half rows before scrolling.
			super.setTailleInitiale(360, 260);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 360, 40);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -3.0f, 2, 0, 1.0f, 0.0f),-1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 14737632);
			super.setStyleSeparateurHorizontaux(1, 14737632);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 0, 15790320, -1);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Runs the base selection handling first, then rebuilds ZR_CLN for the newly current row,
		 * so the contract list always follows the selected tool.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// Remplit les lignes de contrat de l'outil sélectionné
				GWDFNUMUNI_OUTIL_CONLIN_MUL.this.fWD_lo_ZR_CLN_Remplit();
			}
			catch( final WDErreurNonFatale | WDException erreur)
			{
				// Errors from the refill are handled here and do not escape the event.
				erreur.catch_GEN();
			}
		}

		// Procedure qui active l'écoute des événements
		@Override
		public void activerEcoute() {
			// Registers the selection listener that makes selectionLigne run; without it,
			// selecting a tool would not refresh ZR_CLN.
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Champ ZR_CLN de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	class GWDZR_CLN extends WDZoneRepetee
	{
		// Attribut ATT_ID_NUMUNI_OUTIL_CONLIN
		class GWDATT_ID_NUMUNI_OUTIL_CONLIN extends WDAttributZR
		{
			/**
			 * The menu option reads this line ID through the LIB_ID_NUMUNI_OUTIL_CONLIN control
			 * name, not through the attribute.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID_NUMUNI_OUTIL_CONLIN");
				super.setChampAssocie(GWDZR_CLN.this.mWD_LIB_ID_NUMUNI_OUTIL_CONLIN);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_CLN.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_ID_NUMUNI_OUTIL_CONLIN	mWD_ATT_ID_NUMUNI_OUTIL_CONLIN	= new GWDATT_ID_NUMUNI_OUTIL_CONLIN();

		// Attribut ATT_LIBELLE
		class GWDATT_LIBELLE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_LIBELLE");
				// Receives the language-dependent label chosen in fWD_lo_ZR_CLN_Remplit.
				super.setChampAssocie(GWDZR_CLN.this.mWD_LIB_LIBELLE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_CLN.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_LIBELLE	mWD_ATT_LIBELLE	= new GWDATT_LIBELLE();

		// Attribut ATT_UNITE
		class GWDATT_UNITE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_UNITE");
				super.setChampAssocie(GWDZR_CLN.this.mWD_LIB_UNITE);
				// Unlike the other attributes, this one targets PROP_LIBELLE, so the unit value
				// becomes the caption of LIB_UNITE.
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_CLN.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_UNITE	mWD_ATT_UNITE	= new GWDATT_UNITE();

		// Occurrence de type LIB_LIBELLE
		class GWDLIB_LIBELLE extends WDLibelle
		{
			/**
			 * The label spans x 10 to 270 in the 70-pixel row; LIB_UNITE starts at 275, which
			 * leaves a 5-pixel gap.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.getWDFenetreThis());
				super.setQuid(2803885724888248082L);
				super.setChecksum("900340640");
				super.setNom("LIB_LIBELLE");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0",
						"0")));
				super.setLibelle(WDChaineMultilangue.getString("Libellé", "Libel"));
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(10, 5);
				super.setTailleInitiale(260, 60);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setParamAccessibilite(false, "", "");
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -8.0f, 2, 0,
						1.0f, 0.0f), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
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

		public GWDLIB_LIBELLE	mWD_LIB_LIBELLE	= new GWDLIB_LIBELLE();

		// Occurrence de type LIB_UNITE
		class GWDLIB_UNITE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				// At x 275 with width 75 the unit label ends at 350, keeping the same 10-pixel
				// right margin as the tool rows.
				super.initialiserObjet();
				super.setFenetre(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.getWDFenetreThis());
				super.setQuid(2803885724888313618L);
				super.setChecksum("900406176");
				super.setNom("LIB_UNITE");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0",
						"0")));
				super.setLibelle(WDChaineMultilangue.getString("Unité", "Eenheid"));
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(275, 5);
				super.setTailleInitiale(75, 60);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setParamAccessibilite(false, "", "");
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -8.0f, 2, 1,
						1.0f, 0.0f), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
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

		public GWDLIB_UNITE	mWD_LIB_UNITE	= new GWDLIB_UNITE();

		// Occurrence de type LIB_ID_NUMUNI_OUTIL_CONLIN
		class GWDLIB_ID_NUMUNI_OUTIL_CONLIN extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				// Same hidden placement as the tool ID label: x -222 plus width 200 ends at -22,
				// outside the row.
				super.initialiserObjet();
				super.setFenetre(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.getWDFenetreThis());
				super.setQuid(2803885724888182546L);
				super.setChecksum("900275104");
				super.setNom("LIB_ID_NUMUNI_OUTIL_CONLIN");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999 999",
						"999 999 999 999 999")));
				super.setLibelle(WDChaineMultilangue.getString("LIB_ID_NUMUNI_OUTIL_CONLIN",
						"LIB_ID_NUMUNI_OUTIL_CONLIN"));
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(-222, 0);
				super.setTailleInitiale(200, 30);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setParamAccessibilite(false, "", "");
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 0,
						1.0f, 0.0f), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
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

		public GWDLIB_ID_NUMUNI_OUTIL_CONLIN	mWD_LIB_ID_NUMUNI_OUTIL_CONLIN	= new GWDLIB_ID_NUMUNI_OUTIL_CONLIN();

		/**
		 * Same order as ZR_OUT: attributes, then labels, then creerAttributAuto.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Positionnement des occurrences par defaut
			mWD_ATT_ID_NUMUNI_OUTIL_CONLIN.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID_NUMUNI_OUTIL_CONLIN);
			mWD_ATT_LIBELLE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_LIBELLE);
			mWD_ATT_UNITE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_UNITE);
			mWD_LIB_LIBELLE.initialiserObjet();
			super.ajouterChamp("LIB_LIBELLE",mWD_LIB_LIBELLE);
			mWD_LIB_UNITE.initialiserObjet();
			super.ajouterChamp("LIB_UNITE",mWD_LIB_UNITE);
			mWD_LIB_ID_NUMUNI_OUTIL_CONLIN.initialiserObjet();
			super.ajouterChamp("LIB_ID_NUMUNI_OUTIL_CONLIN",mWD_LIB_ID_NUMUNI_OUTIL_CONLIN);
			creerAttributAuto();
		}

		/**
		 * Configures the contract-line list. It has no selection handler; its selection is read
		 * only when the menu option runs.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.getWDFenetreThis());
			// Rows are 360 by 70, taller than ZR_OUT's 40 to fit the 60-pixel labels.
			super.setRectCompPrincipal(0, 0, 360, 70);
			super.setQuid(2803885724887723794L);
			super.setChecksum("899829865");
			super.setNom("ZR_CLN");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 320);
			// A height of 347 with 70-pixel rows shows just under five rows before scrolling.
			super.setTailleInitiale(360, 347);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(-1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(4);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 360, 70);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -3.0f, 2, 0, 1.0f, 0.0f),-1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 14737632);
			super.setStyleSeparateurHorizontaux(1, 14737632);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 0, 15790320, -1);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		// Procedure qui active l'écoute des événements
		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Champ LIB_OUTIL de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	class GWDLIB_OUTIL extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			// Header above ZR_OUT, at 0–30; it belongs to GR_POINTAGE, which must already be
			// initialised.
			super.initialiserObjet();
			super.setFenetre(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.getWDFenetreThis());
			super.setGroupe(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.mWD_GR_POINTAGE);
			super.setQuid(2803885724887789330L);
			super.setChecksum("899881888");
			super.setNom("LIB_OUTIL");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Outils", "Gereedschappen"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, 14737632, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f),
					3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632,
					6316128, 14737632, 2.0, 2.0, 0, 1, 0, null),5, 0, 0,	0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Procedure qui active l'écoute des événements
		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Champ LIB_CLN de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	class GWDLIB_CLN extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			// Header between the two zones, at y 290, just below ZR_OUT's bottom edge (30 + 260).
			super.initialiserObjet();
			super.setFenetre(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.getWDFenetreThis());
			super.setGroupe(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.mWD_GR_POINTAGE);
			super.setQuid(2803885724887854866L);
			super.setChecksum("899947424");
			super.setNom("LIB_CLN");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Lignes de contrat",
					"Contract lijnen"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 290);
			super.setTailleInitiale(360, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, 14737632,
					creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f), 3, 0,
					8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					14737632, 6316128,
					14737632, 2.0, 2.0, 0, 1, 0, null),
					5, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Procedure qui active l'écoute des événements
		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * ActionBar de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			// setStyleActionBar sets fixed colours here; declarerGlobale also sets the background
			// and text colour from the project's colour globals.
			super.initialiserObjet();
			super.setFenetre(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""),
					WDChaineMultilangue.getString("", ""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""),
					WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(16777215, 3158064, true, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.setStyleBarreNavigation(-16777215, 8421504);
			// Bar height is 56.
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}

	/**
	 * Menu  de la fenetre NUMUNI_OUTIL_CONLIN_MUL.
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal
	{
		// Déclaration des options de menu
		class GWDMOPT_Menu extends WDOptionMenu
		{
			/**
			 * Passes the bIsReel flag through together with a fixed true.
			 */
			public GWDMOPT_Menu(boolean bIsReel)
			{
				super(bIsReel, true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2803885724887527186L);
				super.setNom("OPT_Menu");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Sélectionner", "Selecteren"));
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
			 * Walks the rows selected in ZR_CLN, appends each row's contract-line ID to gtabID,
			 * then closes the window. Example: rows with IDs 31 and 45 selected give gtabID = [31,
			 * 45]; no selection gives an empty array.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					// The traversal goes over ZR_CLN's selected rows; each step makes the current
					// row the one the lookup just below reads.
					final IWDParcours parcours = WDParcoursChampSelection.pourTout(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.mWD_ZR_CLN, 6);

					try {
						while(parcours.testParcours())
						{
							// Ajout de l'ID de la ligne de contrat sélectionnée à la collection
							WDAPICollection.ajoute(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.vWD_gtabID,	GWDFNUMUNI_OUTIL_CONLIN_MUL.this.mWD_ZR_CLN.get(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.mWD_ZR_CLN).get("LIB_ID_NUMUNI_OUTIL_CONLIN")); 
						}
					}
					finally {
						// Ends the selection traversal before the window closes, even if an append
						// fails.
						if (parcours != null)
							parcours.finParcours();
					}
					// Closing runs fermetureFenetre, which frees the query and returns gtabID. An
					// exception in the loop skips this call, so the window stays open.
					WDAPIFenetre.ferme();
				}
				catch( final WDErreurNonFatale | WDException erreur)
				{
					erreur.catch_GEN();
				}
			}

			// Procedure qui active l'écoute des événements
			public void activerEcoute()
			{
				// Registers the menu listener that makes selectionOptionMenu run when the option
				// is chosen.
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * The option is created when the menu object is constructed, but it is configured only
		 * later in initialiserSousObjets.
		 */
		public GWDMOPT_Menu	mWD_OPT_Menu	= new GWDMOPT_Menu(true);

		/**
		 * Initialises the single option before adding it to the menu.
		 */
		@Override
		public void initialiserSousObjets()
		{
			// Positionnement des options de menu par défaut
			mWD_OPT_Menu.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Menu);
		}

		@Override
		public void initialiserObjet()
		{
			// Sets the menu's style, then calls the window's empty activerEcoute, and adds the
			// option last.
			super.initialiserObjet();
			super.setFenetre(GWDFNUMUNI_OUTIL_CONLIN_MUL.this.getWDFenetreThis());
			super.setQuid(2803885724887461650L);
			super.setNom("MENU__Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFNUMUNI_OUTIL_CONLIN_MUL.this.creerPolice_GEN("Tahoma",-11.0f, 2, 0, 1.0f, 0.0f));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFNUMUNI_OUTIL_CONLIN_MUL.this.creerPolice_GEN("Tahoma",	-11.0f, 2, 0, 1.0f, 0.0f));
			GWDFNUMUNI_OUTIL_CONLIN_MUL.this.activerEcoute();
			initialiserSousObjets();
		}
	}

	/**
	 * Gives the platform activity the window instance held by the project singleton, so the
	 * activity and the project always share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_NUMUNI_OUTIL_CONLIN_MUL;
		}

	}
}
