/*
 * Presents a two-row list of personal options and opens a child window for the row the user
 * selects. declarerGlobale colours the action bar from two project-wide globals, and init refills
 * ZR_MENU with the two captions. A row selection runs selectionLigne, which calls
 * fWD_lo_Menu_Selection to map the row number to a window. The numbers tested there only work
 * because of the order in which init adds the rows.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Window ESPACE_PERSONNEL_MNU (tile "Mon espace personnel" of MENU_MAIN): my timesheets (MY_POINTAGE), my leave (MY_CONGE). */
public class GWDFESPACE_PERSONNEL_MNU extends WDFenetre
{
	public GWDZR_MENU mWD_ZR_MENU;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Maps the selected row to a window: row 1 opens MY_POINTAGE, row 2 opens MY_CONGE, and any
	 * other value opens nothing. For example, picking "Mes congés", added second in init, makes
	 * opEgal(2, 0) true. initExecProcLocale and finExecProcLocale bracket the body with
	 * try/finally, so the closing call runs even if an exception escapes the inner catch.
	 */
	public void fWD_lo_Menu_Selection()
	{
		initExecProcLocale("Lo_Menu_Selection");
		try {
			try {
				if (mWD_ZR_MENU.opEgal(1, 0)) {
					WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_MY_POINTAGE);
				}
				else if (mWD_ZR_MENU.opEgal(2, 0)) {
					WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_MY_CONGE);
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
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] tWD_param)
	{
		super.declarerGlobale(tWD_param, 0, 0);
		try {
			// Reads the two colour globals from the project singleton each time the window is
			// declared, so the bar takes whatever values they hold at that moment. This needs
			// mWD_ACTB_ActionBar to exist already from creerChamps.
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
			// Clears the rows before adding them so that a repeated init cannot pile up
			// duplicates. Without this, each run would append two more rows, and rows 3 and above
			// would match neither branch of fWD_lo_Menu_Selection.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_MENU);
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_MENU, WDChaineMultilangue.getString("Mes pointages", "Mijn prikkingen"));
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_MENU, WDChaineMultilangue.getString("Mes cong\u00e9s", "Mijn verlof"));
		}
		catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_MENU = new GWDZR_MENU();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("ESPACE_PERSONNEL_MNU");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 567);
		super.setTitre(WDChaineMultilangue.getString("Mon espace personnel", "Mijn persoonlijke ruimte"));
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		activerEcoute();
		mWD_ZR_MENU.initialiserObjet();
		super.ajouter("ZR_MENU", mWD_ZR_MENU);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	class GWDZR_MENU extends WDZoneRepetee
	{
		/**
		 * Created together with the repeater and used as the single control of every row.
		 * initialiserSousObjets initialises it before adding it under its own name.
		 */
		public GWDLIB_OPTION mWD_LIB_OPTION = new GWDLIB_OPTION();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_OPTION.initialiserObjet();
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
			// At (10, 10) with a size of 340 by 542, the repeater ends at x 350 and y 552, inside
			// the 360 by 567 window.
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
			// Runs the base selection handling first, then the dispatch. fWD_lo_Menu_Selection
			// already catches its own errors, so this catch only sees what escapes that method.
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

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Activity wrapper: it returns the ESPACE_PERSONNEL_MNU instance held by the project
			// singleton.
			return GWDPMobileMDR.getInstance().mWD_ESPACE_PERSONNEL_MNU;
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

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * From here to the end, each override returns a constant, so none of these window options
	 * changes with run-time state.
	 */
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
