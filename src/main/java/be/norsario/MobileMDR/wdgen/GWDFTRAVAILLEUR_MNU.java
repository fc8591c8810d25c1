/*
 * Builds a worker menu as a repeating zone of labels and opens the worker table window for the row
 * the user taps. The first row is always a fixed "available workers" entry, followed by one row
 * per record of the query req_travailleur_employeur, which runs with the system date. The window
 * global gTabMenu holds one identifier per row: "-1" for the fixed row, then each record's
 * id_employeur. Row numbers and array positions stay aligned because each step adds a row and an
 * array entry together. declarerGlobale allocates the array and colours the action bar, init
 * builds the menu, and the zone's row selection reads the array to choose the parameters passed to
 * TRAVAILLEUR_TAB.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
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
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window TRAVAILLEUR_MNU (tile "Travailleurs" of MENU_MAIN): the workers available today, then one entry per employer
 * with active workers (REQ_TRAVAILLEUR_EMPLOYEUR), each opening TRAVAILLEUR_TAB.
 */
public class GWDFTRAVAILLEUR_MNU extends WDFenetre
{
	// Identifiant de l'employeur de chaque ligne du menu ("-1" : travailleurs disponibles)
	public WDObjet vWD_gTabMenu = WDVarNonAllouee.ref;

	/**
	 * Created in creerChamps and registered in initialiserObjet; fWD_lo_Menu_Construit adds its
	 * rows and row selection calls fWD_lo_Menu_Selection.
	 */
	public GWDZR_MENU mWD_ZR_MENU;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * nLigne starts at 0 and is incremented before each add, so rows are addressed from 1. The
	 * fixed row is 1, the first employer row is 2, and so on.
	 */
	public void fWD_lo_Menu_Construit()
	{
		initExecProcLocale("Lo_Menu_Construit");
		try {
			WDObjet vWD_nLigne = new WDEntier4();
			WDObjet vWD_bOk = new WDBooleen();
			try {
				// Clearing the zone restarts the row count, so the first add below lands at row 1.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_MENU);
				// Les travailleurs disponibles aujourd'hui
				vWD_nLigne.opInc();
				WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
				mWD_ZR_MENU.get(vWD_nLigne).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Travailleurs disponibles", "Beschikbare werknemers"));
				// Stored as the string "-1"; fWD_lo_Menu_Selection compares it with the number -1
				// to recognise the fixed row.
				WDAPITableau.tableauAjoute(vWD_gTabMenu, new WDChaineU("-1"));
				// Un employeur par ligne
				vWD_bOk.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur_employeur"), new WDEntier4(0), new WDObjet[] {WDAPIDate.dateSys()}));
				// On success the records are walked; on failure the HF error text is shown and
				// only the fixed row remains.
				if (vWD_bOk.opEgal(true, 0)) {
					IWDParcours vWD_Parcours = null;
					try {
						// The finally block below ends the traversal even when an error is raised
						// inside the loop.
						vWD_Parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur_employeur"), null, true);
						while (vWD_Parcours.testParcours()) {
							vWD_nLigne.opInc();
							WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
							// The row label shows employeur_nom, while the next line appends
							// id_employeur at the same position in gTabMenu. For example, the
							// second record becomes row 3 and the third array entry.
							mWD_ZR_MENU.get(vWD_nLigne).get("LIB_OPTION").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_employeur").getRubriqueSansCasseNiAccent("employeur_nom"));
							WDAPITableau.tableauAjoute(vWD_gTabMenu, WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_employeur").getRubriqueSansCasseNiAccent("id_employeur"));
						}
					}
					finally {
						if (vWD_Parcours != null) {
							vWD_Parcours.finParcours();
						}
					}
				}
				else {
					// Shows the HF error description through the project's error dialog procedure.
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
				}
				// Reached on both branches, so the query's result is freed whether or not it ran.
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur_employeur"));
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}
		finally {
			// Pairs with initExecProcLocale and runs on every exit path.
			finExecProcLocale();
		}
	}

	/**
	 * The zone is passed as the array index, so the entry read belongs to the selected row. Row 1
	 * gives "-1", which opens TRAVAILLEUR_TAB with -1 and today's date. Any other row passes only
	 * that employer's id.
	 */
	public void fWD_lo_Menu_Selection()
	{
		initExecProcLocale("Lo_Menu_Selection");
		try {
			try {
				WDObjet vWD_sIdEmployeur = vWD_gTabMenu.get(mWD_ZR_MENU);
				if (vWD_sIdEmployeur.opEgal(-1, 0)) {
					WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_TRAVAILLEUR_TAB, new WDObjet[] {new WDEntier4(-1), WDAPIDate.dateSys()});
				}
				else {
					WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_TRAVAILLEUR_TAB, new WDObjet[] {vWD_sIdEmployeur});
				}
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] tWD_param)
	{
		super.declarerGlobale(tWD_param, 0, 0);
		try {
			// A one-dimension array that starts empty and is registered under the global name
			// gTabMenu. fWD_lo_Menu_Construit appends to it.
			super.ajouterVariableGlobale("gTabMenu", vWD_gTabMenu = new WDTableauSimple(1, new int[] {0}, 0, 16, 0));
			// The action bar takes its background and text colours from project globals.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		}
		catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
		}
	}

	@Override
	public void init()
	{
		super.init();
		try {
			// Builds the menu once the window is initialised; it writes to gTabMenu, which
			// declarerGlobale allocates.
			fWD_lo_Menu_Construit();
		}
		catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which calls initialiserObjet on both controls.
		mWD_ZR_MENU = new GWDZR_MENU();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("TRAVAILLEUR_MNU");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 567);
		super.setTitre(WDChaineMultilangue.getString("Travailleurs", "Werknemers"));
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		activerEcoute();
		// Each control is initialised, then added under the name that code uses to look it up.
		mWD_ZR_MENU.initialiserObjet();
		super.ajouter("ZR_MENU", mWD_ZR_MENU);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * A repeating zone with a single label per row, LIB_OPTION. Its selection listener drives the
	 * menu.
	 */
	class GWDZR_MENU extends WDZoneRepetee
	{
		public GWDLIB_OPTION mWD_LIB_OPTION = new GWDLIB_OPTION();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_OPTION.initialiserObjet();
			// Registered as "LIB_OPTION", the same name fWD_lo_Menu_Construit uses to set each
			// row's text.
			super.ajouterChamp("LIB_OPTION", mWD_LIB_OPTION);
			creerAttributAuto();
		}

		class GWDLIB_OPTION extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setNom("LIB_OPTION");
				super.setType(3);
				super.setLibelle(WDChaineMultilangue.getString("Option", "Option"));
				super.setPositionInitiale(10, 8);
				super.setTailleInitiale(320, 32);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setVisibleInitial(true);
				super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9f, 2, 0, 1f, 0f), 3, 0, 8421504, 0);
				super.terminerInitialisation();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("ZR_MENU");
			super.setType(30);
			super.setPositionInitiale(10, 10);
			super.setTailleInitiale(340, 542);
			super.setVisibleInitial(true);
			super.setAncrageInitial(10, 1000, 1000, 500, 0, 0, false);
			super.setParamAffichage(0, 0, 1, 340, 48);
			super.setCouleurCellule(-1, -1, 0, 15790320, -1);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			// Runs the default selection first, then opens the chosen window. Errors are handled
			// by catch_GEN rather than propagated.
			super.selectionLigne();
			try {
				fWD_lo_Menu_Selection();
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			// Without this registration selectionLigne would not be triggered and tapping a row
			// would do nothing.
			super.activerEcouteurSelection();
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(16777215, 3158064, true, true);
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
	 * The Android activity for this window; it returns the window instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_TRAVAILLEUR_MNU;
		}
	}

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

	/**
	 * Empty at window level; the listener that matters is registered by the zone's own
	 * activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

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
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
