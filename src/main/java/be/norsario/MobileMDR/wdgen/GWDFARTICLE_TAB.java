/*
 * Shows a list of articles in a four-column table and opens another window for the article the
 * user picks. creerChamps builds the table and the action bar, and initialiserObjet then
 * configures and registers them. declarerGlobale reads an optional family id passed to the window.
 * The table's init fills it from the query "req_article", filtered by that id when it is not
 * empty. Selecting a row calls fWD_lo_Select, which opens the project's ARTICLE_FIC window with
 * that row's COL_ID value. The window's init adds the family id to the title.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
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
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class GWDFARTICLE_TAB extends WDFenetre {
	/**
	* Déclaration de la table "TABLE"
	*/
	class GWDTABLE extends WDTable {
		/**
		* Déclaration de la colonne "COL_ID"
		*/
		class GWDCOL_ID extends WDColonneTexteMultiLigne {
			@Override
			public void initialiserObjet() {
				// The superclass is initialised before any property is set, so the settings below
				// are not overwritten by its defaults.
				super.initialiserObjet();
				setFenetre(GWDFARTICLE_TAB.this.getWDFenetreThis());
				setQuid(2403912627131300316L);
				setNom("COL_ID");
				setType(20001);
				setBulle(WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(80);
				setTitre(WDChaineMultilangue.getString("ID", "ID"));
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				// Input settings are applied through initChampAssocie before
				// terminerInitialisation, so they are part of the finished column setup.
				initChampAssocie();
				terminerInitialisation();
			}

			@Override
			protected void initChampAssocie() {
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				// The text columns share the "0" input mask and typeSaisie 0. COL_STOCK is the
				// only column with a different pair.
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
		}
		public GWDCOL_ID mWD_COL_ID = new GWDCOL_ID();

		/**
		* Déclaration de la colonne "COL_NOM"
		*/
		class GWDCOL_NOM extends WDColonneTexteMultiLigne {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFARTICLE_TAB.this.getWDFenetreThis());
				setQuid(2403912627131365852L);
				setNom("COL_NOM");
				setType(20001);
				setBulle(WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(160);
				// The title has two language variants, unlike the other columns, whose two
				// variants are identical.
				setTitre(WDChaineMultilangue.getString("Nom", "Naam"));
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				// COL_NOM is the only column with a non-zero width anchoring rate. The other three
				// keep 0.
				setTauxAncrageLargeur(400);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				terminerInitialisation();
			}

			@Override
			protected void initChampAssocie() {
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
		}
		public GWDCOL_NOM mWD_COL_NOM = new GWDCOL_NOM();

		/**
		* Déclaration de la colonne "COL_FAMILLE"
		*/
		class GWDCOL_FAMILLE extends WDColonneTexteMultiLigne {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFARTICLE_TAB.this.getWDFenetreThis());
				setQuid(2403912627131824604L);
				setNom("COL_FAMILLE");
				setType(20001);
				setBulle(WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(40);
				setTitre(WDChaineMultilangue.getString("Fam.", "Fam."));
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				terminerInitialisation();
			}

			@Override
			protected void initChampAssocie() {
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
		}
		public GWDCOL_FAMILLE mWD_COL_FAMILLE = new GWDCOL_FAMILLE();

		/**
		* Déclaration de la colonne "COL_STOCK"
		*/
		class GWDCOL_STOCK extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFARTICLE_TAB.this.getWDFenetreThis());
				setQuid(2403913331529825173L);
				setNom("COL_STOCK");
				setType(20004);
				setBulle(WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(80);
				setTitre(WDChaineMultilangue.getString("Stock", "Stock"));
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				terminerInitialisation();
			}

			@Override
			protected void initChampAssocie() {
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(1);
				// Input mask with grouped digits and a comma before two trailing digits, applied
				// only to this column.
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999,99", "999 999 999,99")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
			}
		}
		public GWDCOL_STOCK mWD_COL_STOCK = new GWDCOL_STOCK();


		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			ajouterColonne("COL_ID", mWD_COL_ID);
			ajouterColonne("COL_NOM", mWD_COL_NOM);
			ajouterColonne("COL_FAMILLE", mWD_COL_FAMILLE);
			ajouterColonne("COL_STOCK", mWD_COL_STOCK);

			mWD_COL_ID.initialiserObjet();
			mWD_COL_NOM.initialiserObjet();
			mWD_COL_FAMILLE.initialiserObjet();
			mWD_COL_STOCK.initialiserObjet();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFARTICLE_TAB.this.getWDFenetreThis());
			setQuid(2403912627131234780L);
			setChecksum("1687696304");
			setNom("TABLE");
			setType(9);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote("",WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(1);
			setPositionInitiale(0,0);
			setTailleInitiale(360,287);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			// Integer.MAX_VALUE on both axes places no upper limit on the table's size.
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTailleCellule(48,0,0,0,0,2);
			setAncrageInitial(10,1000,1000,1000,1000,0,false);
			setParamAccessibilite(false,"","");
			setNumTab(-1);
			setModeAscenseur(1,1);
			// The selection mode is set alongside activerEcoute, which enables the selection
			// listener that drives selectionLigne.
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setNumColonneAncree(1);
			setEnregistrementSortieLigne(true);
			setPersistant(true);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(16777215,creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
			setStyleSeparateurVerticaux(true,15790320);
			setStyleSeparateurHorizontaux(1,15790320);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0, 2.0, 1, 1, 0, null));
			setDessinerLigneVide(true);
			setCouleursLigne(0,16777215,0,16777215);
			setStyleSelection(0,15790320,creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			setStyleEnteteColonne(12,1,WDCadreFactory.creerCadre_GEN(2, 0, 0, 0, 2.0, 2.0, 1, 1, 0, null),creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f),16777215);
			setStyleIconeTri(true,"C:\\Mes Projets\\MobileMDR\\IMG_ICONE_TABLE.png",0,0,0,0,0,1,1);
			setPoliceColonne(creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f));
			setScrollRapideTable(false,null);
			setBtnEnrouleDeroule(true);
			setSwipe(0);
			setNbMaxLignes(0);
			setPullToRefresh("", -1);
			setImagePlusMoins("");
			setMargeInterneEnteteColonne(0,0,0,0);
			setParamAnimationChamp(42,1,200);
			// Listening is switched on before the columns are initialised and before
			// terminerInitialisation.
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void init() {
			// The base init runs first, then the rows are loaded. Framework errors from the fill
			// are handled by catch_GEN, so they do not escape init.
			super.init();
			try {
				// The fill reads vWD_gsIdFamille, so it relies on declarerGlobale having already
				// replaced the unallocated placeholder.
				fWD_lo_Table_Remplit();
			} catch (WDErreurNonFatale | WDException erreur) {erreur.catch_GEN();}
		}

		@Override
		public void activerEcoute() {
			// Only the selection listener is enabled. That is what makes selectionLigne fire when
			// the user taps a row.
			super.activerEcouteurSelection();
		}

		@Override
		protected final String getLibelleEnteteFromId(int anId){
			// There is no case label, so every id yields null.
			switch(anId){
				default:
					return null;
			}
		}

		@Override
		public void selectionLigne() {
			// The base selection handling runs before the detail window is opened.
			super.selectionLigne();
			try {
				fWD_lo_Select();
			} catch (WDErreurNonFatale | WDException erreur) {erreur.catch_GEN();}
		}

		@Override
		protected final int getIdEnteteAt(int row, int col){
			// Every column gives header id 0.
			switch(col){
				default:
					return 0;
			}
		}

	};
	public GWDTABLE mWD_TABLE;

	/**
	* Déclaration de l'actionbar "ACTB_ActionBar"
	*/
	class GWDACTB_ActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFARTICLE_TAB.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("",WDChaineMultilangue.getString("", ""));
			setParamBoutonGauche(true,1,WDChaineMultilangue.getString("", ""),WDChaineMultilangue.getString("", ""));
			setParamBoutonDroit(false,0,WDChaineMultilangue.getString("", ""),WDChaineMultilangue.getString("", ""));
			setStyleActionBar(16777215,3158064,true,true);
			setImageFond(WDChaineMultilangue.getString("", ""));
			setStyleBarreNavigation(-16777215,8421504);
			setHauteurBarre(56);
			terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee() {
			// Returning false means the bar is not reported as custom.
			return false;
		}
	}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	* Déclaration du site de l'activité
	*/
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPMobileMDR.getInstance().mWD_ARTICLE_TAB;
		}};

	@Override
	public WDProjet getProjet() {
		return GWDPMobileMDR.getInstance();
	}

	/**
	 * Starts as the unallocated placeholder and is replaced in declarerGlobale, either by the
	 * caller's first parameter or by an empty string.
	 */
	public WDObjet vWD_gsIdFamille = WDVarNonAllouee.ref;

	/**
	* Déclaration des variables globales de la fenêtre
	*/
	@Override
	public void declarerGlobale(WDObjet[] param) {
		// Only param[0] is read. When nothing is passed (null or empty array), the id becomes ""
		// and both the fill and the title fall back to their unfiltered behaviour.
		super.declarerGlobale(param, 0, 1);
		int nTailleParam = (param != null ? param.length : 0);
		if (nTailleParam>0) {
			// The caller's object is stored as given, without wrapping it in a new string.
			vWD_gsIdFamille = param[0];
		}
		else {
			vWD_gsIdFamille = new WDChaineU("");
		}
		// Registered under the name "gsIdFamille" so it can be looked up as a window global.
		ajouterVariableGlobale("gsIdFamille", vWD_gsIdFamille);

		/* Couleurs de l'action bar */
		try {
			// Takes the colours from project-level globals. This dereferences mWD_ACTB_ActionBar,
			// so creerChamps must have run before declarerGlobale. A failure here is handled by
			// catch_GEN and does not stop the window.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		} catch (WDErreurNonFatale | WDException erreur) {erreur.catch_GEN();}
	}

	@Override
	protected void creerChamps() {
		// Only instantiates the controls. Configuring them is left to initialiserObjet, which
		// dereferences both fields and so must come after this call.
		mWD_TABLE = new GWDTABLE();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet() {
		setQuid(2403912627131169244L);
		setChecksum("1690856673");
		setNom("ARTICLE_TAB");
		setType(1);
		setBulle(WDChaineMultilangue.getString("", ""));
		setMenuContextuel(null);
		setCurseurSouris(0);
		setNote("",WDChaineMultilangue.getString("", ""));
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		// Matches the table's initial size, so the table fills the window at the start.
		setTailleInitiale(360,287);
		setTitre(WDChaineMultilangue.getString("Stock", "Stock"));
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPositionFenetre(2);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("", ""),1,0,1);
		setCouleurTexteAutomatique(16777215);
		setCouleurBarreSysteme(0);
		setCopieEcranAutorisee(true);
		setAncrageAuContenu(0);
		activerEcoute();
		// The table is fully initialised, including its columns, before it is added under the name
		// "TABLE".
		mWD_TABLE.initialiserObjet();
		ajouter("TABLE",mWD_TABLE);

		// The action bar is initialised and attached after the table, and terminerInitialisation
		// closes the window setup last.
		mWD_ACTB_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ACTB_ActionBar);
		terminerInitialisation();
	}

	@Override
	public void activerEcoute() {
	}

	/**
	 * Clears the table and reloads it from "req_article". The query runs with the family id as its
	 * single parameter when the id is not empty, and with no parameter otherwise. For example,
	 * "F01" passes one parameter and "" passes none.
	 */
	public void fWD_lo_Table_Remplit() {
		// Opens a local-procedure context that the outer finally always closes with
		// finExecProcLocale, even when an exception leaves the method.
		initExecProcLocale("Lo_Table_Remplit");
		try {
			WDObjet vWD_bEnregTrouve = new WDBooleen();

			try {
				// Clearing first means repeated calls replace the rows instead of appending
				// duplicates.
				WDAPITable.tableSupprimeTout(mWD_TABLE);
				if (vWD_gsIdFamille.opDiff("")) {
					vWD_bEnregTrouve.setValeur( WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent("req_article"), new WDEntier4( 0), new WDObjet[] { vWD_gsIdFamille}));
				}
				else {
					vWD_bEnregTrouve.setValeur( WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent("req_article"), new WDEntier4( 0)));
				}

				// A false result from hExecuteRequete skips the loop and shows an error dialog
				// built from hErreurInfo, leaving the table empty.
				if (vWD_bEnregTrouve.opEgal( true, 0)) {
					IWDParcours vWD_Parcours=null;
					try {
						// Iterates the result of the query just executed. Each pass makes the
						// current record's fields readable below.
						vWD_Parcours = WDParcoursFichier.pourTout( WDAPIHF.getRequeteSansCasseNiAccent("req_article"), null, true);
						while (vWD_Parcours.testParcours()) {
							// Row values are read by field name from the current record and placed
							// by position onto the columns in their registration order.
							WDAPITable.tableAjouteLigne(mWD_TABLE, new Object[] { WDAPIHF.getFichierSansCasseNiAccent("req_article").getRubriqueSansCasseNiAccent("id_article"), WDAPIHF.getFichierSansCasseNiAccent("req_article").getRubriqueSansCasseNiAccent("nom"), WDAPIHF.getFichierSansCasseNiAccent("req_article").getRubriqueSansCasseNiAccent("famille"), WDAPIHF.getFichierSansCasseNiAccent("req_article").getRubriqueSansCasseNiAccent("stock_actuel"), WDAPIHF.getFichierSansCasseNiAccent("req_article").getRubriqueSansCasseNiAccent("id_unite")});
						}
					} finally {
						if (vWD_Parcours!=null) {
							// The iteration is closed in finally, so an exception inside the loop
							// does not leave it open.
							vWD_Parcours.finParcours();
						}
					}
				}
				else {
					// Reports the database error text through a shared dialog procedure instead of
					// throwing.
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur( WDAPIHF.hErreurInfo());
				}

			} catch (WDErreurNonFatale | WDException e) {e.catch_GEN();}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Opens ARTICLE_FIC with the selected row's COL_ID value as its only parameter. The PROP_VIDE
	 * check skips this when the table has no rows.
	 */
	public void fWD_lo_Select() {
		initExecProcLocale("Lo_Select");
		try {
			if (!mWD_TABLE.getProp(EWDPropriete.PROP_VIDE).getBoolean()) {
				// mWD_COL_ID.get(mWD_TABLE) reads the id cell of the current row, so the detail
				// window receives that row's article id.
				WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_ARTICLE_FIC, new WDObjet[] { mWD_TABLE.mWD_COL_ID.get(mWD_TABLE)});
			}

		} catch (WDErreurNonFatale | WDException e) {e.catch_GEN();
		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public String getNomGabarit() {
		return "";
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
	public boolean isMaximisee() {
		// Returns true, so the window reports itself as maximised.
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		// Returns the same project singleton as getProjet.
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public void init() {
		super.init();
		try {
			if (vWD_gsIdFamille.opDiff("")) {
				// The title becomes "Stock - " followed by the family id. For example, "F01" gives
				// "Stock - F01". With an empty id the title is left as set in initialiserObjet.
				WDAPIFenetre.titreEnCours( new WDChaineU(WDChaineMultilangue.getString("Stock", "Stock")).opPlus(" - ").opPlus(vWD_gsIdFamille).getString());
			}

		} catch (WDErreurNonFatale | WDException e) {e.catch_GEN();}
	}

}
