/*
 * Fills a repeated list with the rows that query req_safety_flash returns for gdDate, and opens a
 * detail window for the row the user picks. declarerGlobale sets gdDate to the system date, init
 * calls Lo_ZR_Remplit, and the list's selection event calls Lo_Select. Each row carries the flash
 * id in a hidden label. Lo_Select uses that id to position the query on its record before the
 * child window opens, so both procedures rely on the same query result.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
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
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window SAFETY_FLASH_ZR (tile "Safety flashes" of MENU_MAIN): the safety flashes published today (REQ_SAFETY_FLASH);
 * a row positions req_safety_flash on its flash and opens VIEW_SAFETY_FLASH, which shows the query's current record.
 */
public class GWDFSAFETY_FLASH_ZR extends WDFenetre
{
	/**
	 * Date passed to the query; declarerGlobale sets it once to the system date, and Lo_ZR_Remplit
	 * only reads it.
	 */
	public WDObjet vWD_gdDate = WDVarNonAllouee.ref;

	public GWDZR mWD_ZR;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public void fWD_lo_ZR_Remplit()
	{
		initExecProcLocale("Lo_ZR_Remplit");
		try {
			WDObjet vWD_bOk = new WDBooleen();
			try {
				// The list is emptied first, so each call shows only the latest result instead of
				// adding to the old rows.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR);
				// Runs the query with gdDate as its only parameter; if it fails, the error is
				// shown and the list stays empty.
				vWD_bOk.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_safety_flash"), new WDEntier4(0), new WDObjet[] {vWD_gdDate}));
				if (vWD_bOk.opEgal(true, 0)) {
					IWDParcours vWD_Parcours = null;
					try {
						// Walks every row of the result; finParcours in finally ends the walk even
						// if adding a row throws, and the null test covers pourTout itself
						// throwing.
						vWD_Parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_safety_flash"), null, true);
						while (vWD_Parcours.testParcours()) {
							// The four values fill LIB_ID, LIB_NOM, LIB_PERIODE and LIB_INFO in
							// the order those were added in initialiserSousObjets; the period
							// reads as start date, " -> ", end date.
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR, new WDObjet[] {
								WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("id_safety_flash"),
								WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("nom"),
								WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("date_deb")).opPlus(" -> ")
									.opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("date_fin"))),
								WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("info_detail")});
						}
					}
					finally {
						if (vWD_Parcours != null) {
							vWD_Parcours.finParcours();
						}
					}
				}
				else {
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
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

	public void fWD_lo_Select()
	{
		initExecProcLocale("Lo_Select");
		try {
			try {
				// An empty list has no row to read, so nothing opens.
				if (!mWD_ZR.getProp(EWDPropriete.PROP_VIDE).getBoolean()) {
					// VIEW_SAFETY_FLASH lit l'enregistrement en cours de la requête
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash"), WDAPIHF.getRubriqueSansCasseNiAccent("id_safety_flash"), mWD_ZR.get(mWD_ZR).get("LIB_ID"));
					// The child window opens only when the id taken from the row's LIB_ID is found
					// in the query result.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash")).getBoolean()) {
						WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_VIEW_SAFETY_FLASH);
					}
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
			super.ajouterVariableGlobale("gdDate", vWD_gdDate = new WDDate());
			// Set once here; nothing in this window changes it afterwards.
			vWD_gdDate.setValeur(WDAPIDate.dateSys());
			// The action bar takes the project's colour globals through the project instance.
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
			// Fills the list when the window opens.
			fWD_lo_ZR_Remplit();
		}
		catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR = new GWDZR();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		// A 360 by 567 window holding a list of the same size and the action bar.
		super.setNom("SAFETY_FLASH_ZR");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 567);
		super.setTitre(WDChaineMultilangue.getString("Safety flashes", "Safety flashes"));
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		activerEcoute();
		mWD_ZR.initialiserObjet();
		super.ajouter("ZR", mWD_ZR);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * Repeated list whose row controls are LIB_ID, LIB_NOM, LIB_PERIODE and LIB_INFO; selecting a
	 * row calls Lo_Select.
	 */
	class GWDZR extends WDZoneRepetee
	{
		public GWDLIB_ID mWD_LIB_ID = new GWDLIB_ID();
		public GWDLIB_NOM mWD_LIB_NOM = new GWDLIB_NOM();
		public GWDLIB_PERIODE mWD_LIB_PERIODE = new GWDLIB_PERIODE();
		public GWDLIB_INFO mWD_LIB_INFO = new GWDLIB_INFO();

		@Override
		public void initialiserSousObjets()
		{
			// The order of the ajouterChamp calls fixes the order in which zoneRepeteeAjouteLigne
			// fills the values of a row.
			super.initialiserSousObjets();
			mWD_LIB_ID.initialiserObjet();
			super.ajouterChamp("LIB_ID", mWD_LIB_ID);
			mWD_LIB_NOM.initialiserObjet();
			super.ajouterChamp("LIB_NOM", mWD_LIB_NOM);
			mWD_LIB_PERIODE.initialiserObjet();
			super.ajouterChamp("LIB_PERIODE", mWD_LIB_PERIODE);
			mWD_LIB_INFO.initialiserObjet();
			super.ajouterChamp("LIB_INFO", mWD_LIB_INFO);
			creerAttributAuto();
		}

		/**
		 * Hidden label placed left of the visible area; it only carries the flash id that
		 * Lo_Select reads.
		 */
		class GWDLIB_ID extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setNom("LIB_ID");
				super.setType(3);
				super.setPositionInitiale(-160, 5);
				super.setTailleInitiale(120, 20);
				super.setVisibleInitial(false);
				super.terminerInitialisation();
			}
		}

		/**
		 * Shows the flash's name in the larger font.
		 */
		class GWDLIB_NOM extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setNom("LIB_NOM");
				super.setType(3);
				super.setPositionInitiale(10, 5);
				super.setTailleInitiale(320, 24);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setVisibleInitial(true);
				super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -10f, 2, 1, 1f, 0f), 3, 0, 8421504, 0);
				super.terminerInitialisation();
			}
		}

		/**
		 * Shows the period built in Lo_ZR_Remplit from date_deb and date_fin.
		 */
		class GWDLIB_PERIODE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setNom("LIB_PERIODE");
				super.setType(3);
				super.setPositionInitiale(10, 30);
				super.setTailleInitiale(320, 20);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setVisibleInitial(true);
				super.setStyleLibelle(8421504, -1, creerPolice_GEN("Arial", -8f, 2, 0, 1f, 0f), 3, 0, 8421504, 0);
				super.terminerInitialisation();
			}
		}

		/**
		 * Shows the flash's info_detail.
		 */
		class GWDLIB_INFO extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setNom("LIB_INFO");
				super.setType(3);
				super.setPositionInitiale(10, 52);
				super.setTailleInitiale(320, 20);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setVisibleInitial(true);
				super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -8f, 2, 0, 1f, 0f), 3, 0, 8421504, 0);
				super.terminerInitialisation();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("ZR");
			super.setType(30);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 567);
			super.setVisibleInitial(true);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAffichage(0, 0, 1, 360, 78);
			super.setCouleurCellule(-1, -1, 0, 15790320, -1);
			// The selection listener is switched on before the row controls are added.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try {
				// Runs after the base selection handling, so the row just selected is the one
				// Lo_Select reads.
				fWD_lo_Select();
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

	/**
	 * Action bar with the left button on and a bar height of 56; declarerGlobale overrides its
	 * colours.
	 */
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
	 * Activity of this window; it returns the instance the project holds as mWD_SAFETY_FLASH_ZR.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_SAFETY_FLASH_ZR;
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
		return false;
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
