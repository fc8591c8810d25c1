/*
 * Shows the trainings of one worker in a four-column table, inside a window with an action bar.
 * The caller passes a worker id and, optionally, a reference date; declarerGlobale stores both and
 * uses the system date when no date is given. init then looks the worker up in the travailleur
 * file, puts its nom in the window title and calls fWD_lo_Table_Remplit. That method clears the
 * table, runs req_trav_form for the worker id and adds one row per result record, while
 * affichageLigne compares each row's dates with the reference date and recolors one date cell.
 * initialiserObjet and declarerGlobale dereference the control fields that only creerChamps
 * assigns, so creerChamps must run first.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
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
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * The window's state is held in two control fields and two global variables; the project singleton
 * exposes this window through mWD_TRAVAILLEUR_FORMATION, which the activity class below returns.
 */
public class GWDFTRAVAILLEUR_FORMATION extends WDFenetre
{
	// Contrôles de la fenêtre
	class GWDACTB_ActionBar extends WDActionBar {
		public GWDACTB_ActionBar() {
			super();
		}

		@Override
		public boolean isBarrePersonnalisee() {
			return false;
		}

		/**
		 * Binds the action bar to this window and styles it; terminerInitialisation comes after
		 * every setter, as in each initialiserObjet here.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FORMATION.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(16777215,3158064,true,true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
	}

	/**
	 * Table of the worker's trainings; its four column objects are built with the table, but each
	 * is configured only when initialiserSousObjets runs.
	 */
	class GWDTABLE extends WDTable {
		public GWDTABLE() {
			super();
		}

		@Override
		public void activerEcoute()
		{
			// Enables the per-row display listener, which is what makes affichageLigne run for the
			// rows shown.
			super.activerEcouteurAffichageLigne();
		}

		@Override
		protected final String getLibelleEnteteFromId(int id)
		{
			return null;
		}

		@Override
		protected final int getIdEnteteAt(int ligne,int colonne)
		{
			return 0;
		}

		@Override
		public void affichageLigne() {
			// The base display runs first so the row's cells hold their values before the dates
			// are read.
			super.affichageLigne();
			try {
				WDObjet vWD_cRegleDate=null;
				// The helper gets this row's start cell, end cell and the window's reference date
				// gdDate, and returns a code that selects the coloring below.
				vWD_cRegleDate = GWDCPLib_Cesar.fWD_bC_Date_Valide(mWD_COL_DATE_DEBUT.get(this) ,mWD_COL_DATE_FIN.get(this) ,vWD_gdDate);
				// Example: code 3 recolors only the start-date cell, code 2 or 4 only the end-date
				// cell, and code 1 or any other value leaves the row unchanged.
				if (vWD_cRegleDate.opEgal(1 ,0)) {
					//rien
				}
				else if (vWD_cRegleDate.opEgal(2 ,0)) {
					mWD_COL_DATE_FIN.get(this).setProp(EWDPropriete.PROP_COULEURFOND,255);
					mWD_COL_DATE_FIN.get(this).setProp(EWDPropriete.PROP_COULEUR,16777215);
				}
				else if (vWD_cRegleDate.opEgal(4 ,0)) {
					mWD_COL_DATE_FIN.get(this).setProp(EWDPropriete.PROP_COULEURFOND,255);
					mWD_COL_DATE_FIN.get(this).setProp(EWDPropriete.PROP_COULEUR,16777215);
				}
				else if (vWD_cRegleDate.opEgal(3 ,0)) {
					mWD_COL_DATE_DEBUT.get(this).setProp(EWDPropriete.PROP_COULEURFOND,8421376);
					mWD_COL_DATE_DEBUT.get(this).setProp(EWDPropriete.PROP_COULEUR,16777215);
				}
			}
			catch (WDErreurNonFatale | WDException catch_exception) {
				catch_exception.catch_GEN();
			}
		}

		@Override
		public WDObjet raffraichissementPTR() {
			// After the base refresh, the whole table is rebuilt from the query; on error the
			// exception's return value replaces the void result.
			super.raffraichissementPTR();
			try {
				fWD_lo_Table_Remplit();
			}
			catch (WDErreurNonFatale | WDException catch_exception) {
				catch_exception.catch_GEN();
				return catch_exception.getValeurRetour();
			}
			return new WDVoid("raffraichissementPTR");
		}


		// Contrôles de la table
		class GWDCOL_ID_TRAVAILLEUR extends WDColonneTexteMultiLigne {
			public GWDCOL_ID_TRAVAILLEUR() {
				super();
			}

			protected void initChampAssocie() {
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFTRAVAILLEUR_FORMATION.this.getWDFenetreThis());
				super.setQuid(2310341489389994706l);
				super.setNom("COL_ID_TRAVAILLEUR");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(60);
				super.setTitre(WDChaineMultilangue.getString("ID","ID"));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}

		/**
		 * Only visible text column without a date format; its width anchor rate is 500, against
		 * 250 for each date column.
		 */
		class GWDCOL_FORMATION_NOM extends WDColonneTexteMultiLigne {
			public GWDCOL_FORMATION_NOM() {
				super();
			}

			protected void initChampAssocie() {
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFTRAVAILLEUR_FORMATION.this.getWDFenetreThis());
				super.setQuid(2310341489390060257l);
				super.setNom("COL_FORMATION_NOM");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(180);
				super.setTitre(WDChaineMultilangue.getString("Formation","Opleiding"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(500);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}

		/**
		 * Stores dates as AAAAMMJJ and takes input through the JJ/MM/AA mask; affichageLigne reads
		 * this cell and recolors it for code 3.
		 */
		class GWDCOL_DATE_DEBUT extends WDColonneTexteSimple {
			public GWDCOL_DATE_DEBUT() {
				super();
			}

			protected void initChampAssocie() {
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("JJ/MM/AA","JJ/MM/AA")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFTRAVAILLEUR_FORMATION.this.getWDFenetreThis());
				super.setQuid(2310341489390125793l);
				super.setNom("COL_DATE_DEBUT");
				super.setType(20002);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(90);
				super.setTitre(WDChaineMultilangue.getString("Début","Van"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(250);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}

		/**
		 * Same date storage and mask as the start column; affichageLigne recolors this cell for
		 * codes 2 and 4.
		 */
		class GWDCOL_DATE_FIN extends WDColonneTexteSimple {
			public GWDCOL_DATE_FIN() {
				super();
			}

			protected void initChampAssocie() {
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("JJ/MM/AA","JJ/MM/AA")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFTRAVAILLEUR_FORMATION.this.getWDFenetreThis());
				super.setQuid(2310341489390191329l);
				super.setNom("COL_DATE_FIN");
				super.setType(20002);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(90);
				super.setTitre(WDChaineMultilangue.getString("Fin","Tot"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(250);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}


		/**
		 * Created with the table; initialiserSousObjets registers them, and that order fixes which
		 * value of a new row lands in which column.
		 */
		public GWDCOL_ID_TRAVAILLEUR mWD_COL_ID_TRAVAILLEUR = new GWDCOL_ID_TRAVAILLEUR();
		public GWDCOL_FORMATION_NOM mWD_COL_FORMATION_NOM = new GWDCOL_FORMATION_NOM();
		public GWDCOL_DATE_DEBUT mWD_COL_DATE_DEBUT = new GWDCOL_DATE_DEBUT();
		public GWDCOL_DATE_FIN mWD_COL_DATE_FIN = new GWDCOL_DATE_FIN();

		/**
		 * activerEcoute and initialiserSousObjets run after every table-level setter and before
		 * terminerInitialisation, so the row listener and the columns exist when initialisation
		 * completes.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFTRAVAILLEUR_FORMATION.this.getWDFenetreThis());
			super.setQuid(2310341489389929170l);
			super.setChecksum("687805155");
			super.setNom("TABLE");
			super.setType(9);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuel(null);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(360,287);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setTailleCellule(48,0,0,0,0,2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(-1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(5);
			super.setSaisieEnCascade(false);
			super.setLettreAppel((char) 65535);
			super.setNumColonneAncree(1);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,15790320);
			super.setStyleSeparateurHorizontaux(1,15790320);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14737632,6316128,16777215,2.0,2.0,1,1,0,null));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(0,16777215,0,16777215);
			super.setStyleSelection(0,15790320,creerPolice_GEN("Arial",-9.0F,2,1,1.0F,0.0F));
			super.setStyleEnteteColonne(12,1,WDCadreFactory.creerCadre_GEN(2,0,0,0,2.0,2.0,1,1,0,null),creerPolice_GEN("Arial",-8.0F,2,0,1.0F,0.0F),16777215);
			super.setStyleIconeTri(true,"C:\\Mes Projets\\MobileMDR\\IMG_ICONE_TABLE.png",0,0,0,0,0,1,1);
			super.setPoliceColonne(creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F));
			super.setScrollRapideTable(false,null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			super.setPullToRefresh("",-1);
			super.setImagePlusMoins("");
			super.setMargeInterneEnteteColonne(0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Columns are registered as ID, name, start, end; fWD_lo_Table_Remplit passes record
			// fields in that same order, so reordering here without changing that call puts values
			// in the wrong columns.
			super.ajouterColonne("COL_ID_TRAVAILLEUR",mWD_COL_ID_TRAVAILLEUR);
			super.ajouterColonne("COL_FORMATION_NOM",mWD_COL_FORMATION_NOM);
			super.ajouterColonne("COL_DATE_DEBUT",mWD_COL_DATE_DEBUT);
			super.ajouterColonne("COL_DATE_FIN",mWD_COL_DATE_FIN);
			// Each column is configured only after all four are registered with the table.
			mWD_COL_ID_TRAVAILLEUR.initialiserObjet();
			mWD_COL_FORMATION_NOM.initialiserObjet();
			mWD_COL_DATE_DEBUT.initialiserObjet();
			mWD_COL_DATE_FIN.initialiserObjet();
		}
	}

	/**
	 * Assigned only in creerChamps; null until it runs.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar ;
	public GWDTABLE mWD_TABLE ;


	// Variables globales
	public WDObjet vWD_sIdTravailleur = WDVarNonAllouee.ref ;
	/**
	 * Reference date read by affichageLigne for each row; the system date unless the caller passes
	 * a second parameter.
	 */
	public WDObjet vWD_gdDate = WDVarNonAllouee.ref ;


	/**
	 * Rebuilds the table from scratch; called by init once the worker is found, and by every table
	 * refresh.
	 */
	public void fWD_lo_Table_Remplit()
	{
		 // Paired with finExecProcLocale in the outer finally block, which runs even on the early
		 // return from the catch block.
		 initExecProcLocale("Lo_Table_Remplit");
		try {
			WDObjet vWD_bResult=new WDBooleen();
			try
			{
				// Clearing first makes a refresh replace the rows instead of appending a second
				// copy.
				WDAPITable.tableSupprimeTout(mWD_TABLE);
				// Runs req_trav_form with the worker id as its parameter and keeps the success
				// flag; on failure no row is added and the table stays empty.
				vWD_bResult.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_trav_form"),new WDEntier4(0),vWD_sIdTravailleur));
				if (vWD_bResult.opEgal(true ,0)) {
					IWDParcours parcours=null;
					try
					{
						// Walks every record of the query result; the loop stops when testParcours
						// reports none left, so an empty result leaves the table empty.
						parcours= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_trav_form"),null,true);
						while(parcours.testParcours())
						{
							// One row per record: id_travailleur, formation_nom, date_debut and
							// date_fin, in the table's column order.
							WDAPITable.tableAjouteLigne(mWD_TABLE,WDAPIHF.getFichierSansCasseNiAccent("req_trav_form").getRubriqueSansCasseNiAccent("id_travailleur"),WDAPIHF.getFichierSansCasseNiAccent("req_trav_form").getRubriqueSansCasseNiAccent("formation_nom"),WDAPIHF.getFichierSansCasseNiAccent("req_trav_form").getRubriqueSansCasseNiAccent("date_debut"),WDAPIHF.getFichierSansCasseNiAccent("req_trav_form").getRubriqueSansCasseNiAccent("date_fin"));
						}
					} finally {
						// Ends the walk even if adding a row throws; the null check covers
						// pourTout failing before parcours is assigned.
						if(parcours != null) parcours.finParcours();
					}
				}
				else
				{
					// Passes the database error details from hErreurInfo to the shared error
					// dialog procedure.
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
				}
			}
			catch (WDErreurNonFatale | WDException catch_exception) {
				catch_exception.catch_GEN();
				return;
			}
		} finally {
			finExecProcLocale();
		}
	}


	/**
	 * Builds both controls; initialiserObjet and declarerGlobale read these fields, so this must
	 * come before either.
	 */
	protected void creerChamps() {
		mWD_TABLE = new GWDTABLE();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}


	public void declarerGlobale(WDObjet[] tabParamCompose) {
		super.declarerGlobale(tabParamCompose,1,2);
		int vWD_intParam=0;
		// A null array counts as zero parameters. Example: {id} takes id from slot 0 and the date
		// from dateSys; {id, d} keeps d; null or empty gives a null id and the system date.
		if (tabParamCompose!=null) {
			vWD_intParam=tabParamCompose.length;
		}
		if (0<vWD_intParam) {
			vWD_sIdTravailleur = tabParamCompose[0];
		}
		else {
			vWD_sIdTravailleur = null;
		}
		if (1<vWD_intParam) {
			vWD_gdDate = tabParamCompose[1];
		}
		else {
			vWD_gdDate = WDAPIDate.dateSys();
		}
		// Registers both values under their names as window globals, after the defaults above are
		// applied.
		super.ajouterVariableGlobale("sIdTravailleur",vWD_sIdTravailleur);
		super.ajouterVariableGlobale("gdDate",vWD_gdDate);
		try
		{
		// Action bar colors come from fields of the project singleton; an error here goes to
		// catch_GEN after the globals are already set.
		mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND,GWDPMobileMDR.getInstance().vWD_gnColor1Back);
		mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR,GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		}
		catch (WDErreurNonFatale | WDException catch_exception) {
			catch_exception.catch_GEN();
		}
	}


	public void init() {
	    super.init();
		try
		{
			// Positions the travailleur file on the first record whose id_travailleur equals the
			// worker id.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("travailleur"),WDAPIHF.getRubriqueSansCasseNiAccent("id_travailleur"),vWD_sIdTravailleur);
			// If no worker matches, the title keeps the default set in initialiserObjet and the
			// table is not filled.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("travailleur")).getBoolean()) {
				WDAPIFenetre.titreEnCours(WDAPIHF.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent("nom").getString());
				fWD_lo_Table_Remplit();
			}
		}
		catch (WDErreurNonFatale | WDException catch_exception) {
			catch_exception.catch_GEN();
		}
	}

	/**
	 * Empty on purpose at window level; only the table override enables a listener.
	 */
	public void activerEcoute()
	{
	}


	/**
	 * Activity entry point: it returns the window held by the project singleton's field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_TRAVAILLEUR_FORMATION;
		}
	}
	/**
	 * Configures the window, then initialises each control before adding it, table first and
	 * action bar second.
	 */
	public void initialiserObjet() {
		super.setQuid(2310341489389863634l);
		super.setChecksum("690964323");
		super.setNom("TRAVAILLEUR_FORMATION");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,287);
		super.setTitre(WDChaineMultilangue.getString("Travailleur","Werknemer"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(0);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		mWD_TABLE.initialiserObjet();
		super.ajouter("TABLE",mWD_TABLE);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * getProjet and getEnsemble both return the same project singleton.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}


	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance() ;
	}

	/**
	 * This and the remaining overrides return fixed values that the base window class reads for
	 * its display settings.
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
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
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
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
}
