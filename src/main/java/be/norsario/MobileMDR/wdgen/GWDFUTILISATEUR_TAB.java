/*
 * Lists the users returned by the query req_utilisateur in a six-column table and opens the user
 * detail window UTILISATEUR_FIC when a row is selected. Numeric profile and language codes are
 * turned into readable labels. The window's initialiserObjet configures and registers the table
 * and action bar, which creerChamps must already have constructed. The table fills itself through
 * fWD_lo_Table_Remplit, both when it initialises and on pull-to-refresh. Row selection goes
 * through fWD_lo_Select, row display tints blocked users, and declarerGlobale copies the action
 * bar colors from globals held by the GWDPMobileMDR project instance.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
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
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class GWDFUTILISATEUR_TAB extends WDFenetre
{
	// ///////////////////////////////////////////
	// CODE UTILISATEUR
	// ///////////////////////////////////////////
	public void fWD_lo_Table_Remplit()
	{
		// Rebuilds TABLE from scratch. It clears the rows, runs req_utilisateur, then appends one
		// row per record in the order COL_USERNAME, COL_PROFIL, COL_AFF_PROFIL, COL_LANGUE,
		// COL_AFF_LANGUE, COL_EST_BLOQUE, which is the registration order in
		// initialiserSousObjets. initExecProcLocale is paired with finExecProcLocale in the outer
		// finally, so the pairing holds on every exit, including the early return after a failed
		// query.
		initExecProcLocale("Lo_Table_Remplit");

		try
		{
			WDObjet vWD_EstValide = new WDBooleen();
			// Both label variables are reused for every record. Each branch of the chains below
			// assigns them, including the Unknown fallback, so a label from one record never
			// carries over into the next row.
			WDObjet vWD_v_libProfil = new WDChaineU();
			WDObjet vWD_v_libLangue = new WDChaineU();
			
			// Clearing first makes a refresh replace the rows instead of appending duplicates. If
			// the query then fails, the table is left empty.
			WDAPITable.tableSupprimeTout(mWD_TABLE);
			
			// The query runs again on every call, so both the initial fill and each
			// pull-to-refresh read the current data.
			vWD_EstValide.setValeur(WDAPIHF.hExecuteRequete (WDAPIHF.getRequeteSansCasseNiAccent ("req_utilisateur"), new WDEntier4(0)));
			// When the run is not valid, the error dialog shows hErreurInfo and the method returns
			// before any browse is opened. The outer finally still runs finExecProcLocale.
			if(!vWD_EstValide.opEgal(true, 0))
			{
				GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo ());
				return;
			}

			IWDParcours vWD_I;
			// vWD_I starts as null so the inner finally only calls finParcours when pourTout
			// actually returned a browse.
			vWD_I = null;

			try
			{
				vWD_I = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent ("req_utilisateur"), null, true);
				// testParcours is checked before each pass. Inside the loop, the column reads
				// through getFichierSansCasseNiAccent refer to the record currently reached.
				while(vWD_I.testParcours())
				{
					
					// Profile codes map as 1 → "User", 2 → "Supervisor", 3 → "Admin", 4 →
					// "System", and any other value → "Unknown". For example, profil 3 yields
					// "Admin".
					WDObjet vWD_v_profil = WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("profil");
					if(vWD_v_profil.opEgal(1, 0))
						vWD_v_libProfil.setValeur("User");
					else if(vWD_v_profil.opEgal(2, 0))
						vWD_v_libProfil.setValeur("Supervisor");
					else if(vWD_v_profil.opEgal(3, 0))
						vWD_v_libProfil.setValeur("Admin");
					else if(vWD_v_profil.opEgal(4, 0))
						vWD_v_libProfil.setValeur("System");
					else
						vWD_v_libProfil.setValeur("Unknown");
					
					// Language codes map as 1 → "FR", 2 → "NL", and anything else → "Unknown".
					WDObjet vWD_v_langue = WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("langue");
					if(vWD_v_langue.opEgal(1, 0))
						vWD_v_libLangue.setValeur("FR");
					else if(vWD_v_langue.opEgal(2, 0))
						vWD_v_libLangue.setValeur("NL");
					else
						vWD_v_libLangue.setValeur("Unknown");
					
					// Values are positional and must stay in column order. Raw codes go to the
					// hidden COL_PROFIL and COL_LANGUE, and labels go to the visible columns.
					// est_bloque feeds the hidden switch column that affichageLigne reads.
					// Example: username, profil 2, langue 1 gives the row (username, 2,
					// "Supervisor", 1, "FR", est_bloque).
					WDAPITable.tableAjouteLigne(mWD_TABLE, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("username"),WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("profil"), vWD_v_libProfil, WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("langue"), vWD_v_libLangue, WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("est_bloque")});


				}
			}
			finally
			{
				// finParcours runs even when adding a row throws partway through the loop, so the
				// browse over req_utilisateur is always ended once it was opened.
				if(vWD_I!=null)
				{
					vWD_I.finParcours();
				}

			}
		}
		catch(WDErreurNonFatale | WDException e)
		{
			// Framework errors raised anywhere in the fill are handed to catch_GEN instead of
			// propagating to the caller.
			e.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_lo_Select()
	{
		// Called on each row selection. It opens UTILISATEUR_FIC as a child window, passing the
		// username read from COL_USERNAME of the selected row.
		initExecProcLocale("Lo_Select");

		try
		{
			// The PROP_VIDE check skips the opening when the table has no rows, so no empty
			// username is ever passed.
			if(!mWD_TABLE.getProp(EWDPropriete.PROP_VIDE).getBoolean())
			{
				WDAPIFenetre.ouvreFille (GWDPMobileMDR.getInstance ().mWD_UTILISATEUR_FIC, new WDObjet[]{mWD_TABLE.mWD_COL_USERNAME.get (mWD_TABLE)});
				
			}
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// The parameter array is forwarded to the parent together with two zero values before the
		// window's own setup.
		super.declarerGlobale(parametres, 0, 0);
		final int tailleParametres = parametres != null ? parametres.length : 0;
		try
		{
			// The action bar's background and text colors are taken from project-wide values. This
			// keeps the bar in line with whatever those globals hold, and it relies on
			// mWD_ACTB_ActionBar already being created.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);

		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * GESTION DES CHAMPS
	 */
	public GWDTABLE mWD_TABLE;
	/**
	 * Assigned in creerChamps together with mWD_TABLE. Both fields are null until then.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Classe GWDTABLE
	 */
	class GWDTABLE extends WDTable
	{
		/**
		 * The six columns are built together with the table. initialiserSousObjets registers them
		 * and then initialises them, and fWD_lo_Table_Remplit's row arrays follow this same order.
		 */
		public GWDCOL_USERNAME mWD_COL_USERNAME = new GWDCOL_USERNAME();
		public GWDCOL_PROFIL mWD_COL_PROFIL = new GWDCOL_PROFIL();
		public GWDCOL_AFF_PROFIL mWD_COL_AFF_PROFIL = new GWDCOL_AFF_PROFIL();
		public GWDCOL_LANGUE mWD_COL_LANGUE = new GWDCOL_LANGUE();
		public GWDCOL_AFF_LANGUE mWD_COL_AFF_LANGUE = new GWDCOL_AFF_LANGUE();
		public GWDCOL_EST_BLOQUE mWD_COL_EST_BLOQUE = new GWDCOL_EST_BLOQUE();

		/**
		 * Classe GWDTABLE.GWDCOL_USERNAME
		 */
		class GWDCOL_USERNAME extends WDColonneTexteMultiLigne
		{
			/**
			 * Visible multi-line text column with an initial width of 200, sortable and without
			 * search. initChampAssocie runs before terminerInitialisation so its input settings
			 * are in place when setup completes.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFUTILISATEUR_TAB.this.getWDFenetreThis());
				super.setQuid(3454397288158322162L);
				super.setNom("COL_USERNAME");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(200);
				super.setTitre(WDChaineMultilangue.getString("Username", "Username"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(500);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				// Cell input settings for the username column. The plain-text columns use the mask
				// "0" and spell checking on, unlike the raw code columns.
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
		}

		/**
		 * Classe GWDTABLE.GWDCOL_PROFIL
		 */
		class GWDCOL_PROFIL extends WDColonneTexteSimple
		{
			/**
			 * Hidden column (setVisibleInitial false) that holds the raw profil code. It is
			 * searchable and sortable, and stays readable from code while users only see
			 * COL_AFF_PROFIL.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFUTILISATEUR_TAB.this.getWDFenetreThis());
				super.setQuid(3454397288158387698L);
				super.setNom("COL_PROFIL");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(60);
				super.setTitre(WDChaineMultilangue.getString("PROFIL", "PROFIL"));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(200);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				// Uses the mask "999" and turns spell checking off, as COL_LANGUE does, marking it
				// as a numeric code column.
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999", "999")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
		}

		/**
		 * Classe GWDTABLE.GWDCOL_AFF_PROFIL
		 */
		class GWDCOL_AFF_PROFIL extends WDColonneTexteSimple
		{
			/**
			 * Visible profile label column filled from the mapping in fWD_lo_Table_Remplit.
			 * getString receives the two title texts "Profil" and "Profiel".
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFUTILISATEUR_TAB.this.getWDFenetreThis());
				super.setQuid(3454397288158453234L);
				super.setNom("COL_AFF_PROFIL");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				super.setTitre(WDChaineMultilangue.getString("Profil", "Profiel"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
		}

		/**
		 * Classe GWDTABLE.GWDCOL_LANGUE
		 */
		class GWDCOL_LANGUE extends WDColonneTexteSimple
		{
			/**
			 * Hidden column holding the raw langue code. It mirrors COL_PROFIL, with an initial
			 * width of 80.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFUTILISATEUR_TAB.this.getWDFenetreThis());
				super.setQuid(3454400934611178434L);
				super.setNom("COL_LANGUE");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				super.setTitre(WDChaineMultilangue.getString("LANGUE", "LANGUE"));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(150);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999", "999")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
		}

		/**
		 * Classe GWDTABLE.GWDCOL_AFF_LANGUE
		 */
		class GWDCOL_AFF_LANGUE extends WDColonneTexteSimple
		{
			/**
			 * Visible language label column showing "FR", "NL" or "Unknown", with the two titles
			 * "Langue" and "Taal".
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFUTILISATEUR_TAB.this.getWDFenetreThis());
				super.setQuid(3454401127886127197L);
				super.setNom("COL_AFF_LANGUE");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				super.setTitre(WDChaineMultilangue.getString("Langue", "Taal"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
		}

		/**
		 * Classe GWDTABLE.GWDCOL_EST_BLOQUE
		 */
		class GWDCOL_EST_BLOQUE extends WDColonneInterrupteur
		{
			/**
			 * Hidden switch column holding est_bloque. affichageLigne reads it for every displayed
			 * row even though users never see it.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFUTILISATEUR_TAB.this.getWDFenetreThis());
				super.setQuid(3454399345471729000L);
				super.setNom("COL_EST_BLOQUE");
				super.setType(5);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(54);
				super.setTitre(WDChaineMultilangue.getString("Bloqué", "Geblokkeerd"));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(150);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				// A switch column needs no text input settings, so its associated setup only
				// configures the check image and option parameters.
				super.setImageCoche("", 6);
				super.setParamOption(1, 1);
			}
		}

		@Override
		public void initialiserObjet()
		{
			// Table setup. activerEcoute, then initialiserSousObjets, must run before
			// terminerInitialisation so the listeners and all six columns exist when setup
			// completes.
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_TAB.this.getWDFenetreThis());
			super.setQuid(3454397288158256626L);
			super.setChecksum("967798451");
			super.setNom("TABLE");
			super.setType(9);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 287);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setTailleCellule(48, 0, 0, 0, 0, 2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(-1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setNumColonneAncree(1);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(16777215, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 15790320);
			super.setStyleSeparateurHorizontaux(1, 15790320);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0, 2.0, 1, 1, 0, null));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(0, 16777215, 0, 16777215);
			super.setStyleSelection(0, 15790320, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
			super.setStyleEnteteColonne(12, 1, WDCadreFactory.creerCadre_GEN(2, 0, 0, 0, 2.0, 2.0, 1, 1, 0, null), creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 16777215);
			super.setStyleIconeTri(true, "C:\\Mes Projets\\MobileMDR\\IMG_ICONE_TABLE.png", 0, 0, 0, 0, 0, 1, 1);
			super.setPoliceColonne(creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			super.setPullToRefresh("", -1);
			super.setImagePlusMoins("");
			super.setMargeInterneEnteteColonne(0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		protected final int getIdEnteteAt(int i, int j)
		{
			// Returns the same value for every position, as getLibelleEnteteFromId does for every
			// id.
			return 0;
		}

		@Override
		protected final String getLibelleEnteteFromId(int id)
		{
			return null;
		}

		@Override
		public void initialiserSousObjets()
		{
			// Registers each column under its name first and initialises it afterwards. The
			// registration order fixes the column positions that the row arrays in
			// fWD_lo_Table_Remplit rely on.
			super.initialiserSousObjets();
			super.ajouterColonne("COL_USERNAME", mWD_COL_USERNAME);
			super.ajouterColonne("COL_PROFIL", mWD_COL_PROFIL);
			super.ajouterColonne("COL_AFF_PROFIL", mWD_COL_AFF_PROFIL);
			super.ajouterColonne("COL_LANGUE", mWD_COL_LANGUE);
			super.ajouterColonne("COL_AFF_LANGUE", mWD_COL_AFF_LANGUE);
			super.ajouterColonne("COL_EST_BLOQUE", mWD_COL_EST_BLOQUE);

			mWD_COL_USERNAME.initialiserObjet();
			mWD_COL_PROFIL.initialiserObjet();
			mWD_COL_AFF_PROFIL.initialiserObjet();
			mWD_COL_LANGUE.initialiserObjet();
			mWD_COL_AFF_LANGUE.initialiserObjet();
			mWD_COL_EST_BLOQUE.initialiserObjet();
		}

		@Override
		public void init()
		{
			super.init();
			try
			{
				// After the parent init, the table loads its rows once. Any framework error is
				// passed to catch_GEN instead of stopping the window from opening.
				fWD_lo_Table_Remplit();
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			try
			{
				// For each displayed row whose EST_BLOQUE value equals true, PROP_COULEUR is set
				// to 255. Other rows keep their default color.
				if(mWD_COL_EST_BLOQUE.get(this).opEgal(true, 0))
				{
					get(this).setProp(EWDPropriete.PROP_COULEUR, 255);

				}
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// Each selection opens the detail window through fWD_lo_Select.
				fWD_lo_Select();
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public WDObjet raffraichissementPTR()
		{
			super.raffraichissementPTR();
			try
			{
				// Pull-to-refresh reloads through the same fill routine as init. On a framework
				// error it returns the error's return value instead of the WDVoid result.
				fWD_lo_Table_Remplit();
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			return new WDVoid("raffraichissementPTR");
		}

		@Override
		public void activerEcoute()
		{
			// Only the selection and row-display listeners are enabled, matching the two event
			// overrides selectionLigne and affichageLigne.
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFUTILISATEUR_TAB.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", ""));
			// The left button is enabled and the right button is disabled, and the bar height is
			// set to 56.
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(0x00FFFFFF, 3158064, true, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.setStyleBarreNavigation(-16777215, 0x00808080);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee()
		{
			// Reports the bar as not customised.
			return false;
		}
	}

	/**
	 * Accès pratique au projet lié à la fenêtre WDFUTILISATEUR_TAB.
	 */
	@Override
	public WDProjet getProjet()
	{
		// The project and the set, in getEnsemble below, both resolve to the same GWDPMobileMDR
		// instance.
		return GWDPMobileMDR.getInstance();
	}

	/**
	 * Ensemble de la fenêtre WDFUTILISATEUR_TAB.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}

	/**
	 * Activation des écouteurs de la fenêtre WDFUTILISATEUR_TAB.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Only constructs the table and action bar. All of their configuration happens later in
		// initialiserObjet.
		mWD_TABLE = new GWDTABLE();

		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		// Window setup runs in this order: its own properties and listeners, then the table is
		// initialised and added as "TABLE", then the action bar, and terminerInitialisation comes
		// last.
		super.setQuid(3454397288157928946L);
		super.setChecksum("970695475");
		super.setNom("UTILISATEUR_TAB");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 287);
		super.setTitre(WDChaineMultilangue.getString("Utilisateurs", "Planning"));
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
		activerEcoute();
		
		// Needs mWD_TABLE from creerChamps. Its initialiserObjet sets up the columns and listeners
		// before ajouter registers it.
		mWD_TABLE.initialiserObjet();
		super.ajouter("TABLE", mWD_TABLE);

		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public int getModeContexteHF()
	{
		// Constant settings follow. Each override returns a fixed value regardless of state, for
		// example isMaximisee always true and getNomGabarit always empty.
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		public WDActiviteFenetre()
		{
		}

		@Override
		protected WDFenetre getFenetre()
		{
			// Every activity instance of this class shows the same window object, the project's
			// mWD_UTILISATEUR_TAB field.
			return GWDPMobileMDR.getInstance().mWD_UTILISATEUR_TAB;
		}
	}

}
