/*
 * Shows one worker's qualification records in a table filled from the query req_trav_habi, and
 * uses the worker's name from the travailleur file as the window title. creerChamps builds the
 * table and action bar, and initialiserObjet configures the window, the table and its five
 * columns. declarerGlobale stores the two parameters, a worker id and a reference date that
 * defaults to today, in vWD_sIdTravailleur and vWD_gdDate. init looks the worker up and, only when
 * it finds one, calls fWD_lo_Table_Remplit, which the table's refresh callback also calls. As rows
 * are displayed, affichageLigne colors date cells from GWDCPLib_Cesar.fWD_bC_Date_Valide against
 * vWD_gdDate and recolors inactive rows.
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
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class GWDFTRAVAILLEUR_HABILITATION extends WDFenetre {
	/**
	 * Activity wrapper whose getFenetre returns the window instance held by the project singleton,
	 * so the activity and the project share one GWDFTRAVAILLEUR_HABILITATION object.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre(){
			return GWDPMobileMDR.getInstance().mWD_TRAVAILLEUR_HABILITATION;
		}
		}
	 public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Action bar with only the left button enabled, since the first argument of
	 * setParamBoutonDroit is false. declarerGlobale sets its background and text colors again
	 * later, from the project's vWD_gnColor1Back and vWD_gnColor1Text.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
				public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFTRAVAILLEUR_HABILITATION.this.getWDFenetreThis());
	   		setNom( "ACTB_ActionBar" );
	   		setNote( "", WDChaineMultilangue.getString( "", "" ) );
	   		setParamBoutonGauche( true, 1, WDChaineMultilangue.getString( "", "" ), WDChaineMultilangue.getString( "", "" ) );
	   		setParamBoutonDroit( false, 0, WDChaineMultilangue.getString( "", "" ), WDChaineMultilangue.getString( "", "" ) );
	   		setStyleActionBar( 0xFFFFFF, 0x303030, true, true );
	   		setImageFond( WDChaineMultilangue.getString( "", "" ) );
	   		setStyleBarreNavigation( -0xFFFFFF, 0x808080 );
	   		setHauteurBarre( 56 );
			terminerInitialisation();
			}
		public boolean isBarrePersonnalisee() { return false; }
		} // GWDACTB_ActionBar
	
public GWDTABLE mWD_TABLE;
	/**
	 * Table of qualifications. The constructor creates its five columns, but they are only
	 * registered and configured in initialiserSousObjets, which the table's own initialiserObjet
	 * calls near its end.
	 */
	class GWDTABLE extends WDTable {
		public GWDCOL_ID_TRAVAILLEUR mWD_COL_ID_TRAVAILLEUR;
		public GWDCOL_HABILITATION_NOM mWD_COL_HABILITATION_NOM;
		public GWDCOL_DATE_DEBUT mWD_COL_DATE_DEBUT;
		public GWDCOL_DATE_FIN mWD_COL_DATE_FIN;
		public GWDCOL_EST_ACTIF mWD_COL_EST_ACTIF;

		public GWDTABLE() {
			super();
			mWD_COL_ID_TRAVAILLEUR = new GWDCOL_ID_TRAVAILLEUR();
			mWD_COL_HABILITATION_NOM = new GWDCOL_HABILITATION_NOM();
			mWD_COL_DATE_DEBUT = new GWDCOL_DATE_DEBUT();
			mWD_COL_DATE_FIN = new GWDCOL_DATE_FIN();
			mWD_COL_EST_ACTIF = new GWDCOL_EST_ACTIF();
			}

		/**
		 * Hidden column. Because tableAjouteLigne fills columns by position, it receives the
		 * query's id_habilitation value, not a worker id. It stays searchable even though it is
		 * not shown.
		 */
		class GWDCOL_ID_TRAVAILLEUR extends WDColonneTexteMultiLigne {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre( GWDFTRAVAILLEUR_HABILITATION.this.getWDFenetreThis() );
				setQuid( 2310337009708439377L );
				setNom( "COL_ID_TRAVAILLEUR" );
				setType( 20001 );
				setBulle( WDChaineMultilangue.getString( "", "" ) );
				setMenuContextuelSysteme();
				setNote( "", WDChaineMultilangue.getString( "", "" ) );
				setCurseurSouris( 0 );
				setEtatInitial( 1 );
				setLargeurInitiale( 60 );
				setTitre( WDChaineMultilangue.getString( "ID", "ID" ) );
				setLargeurMin( 14 );
				setVisibleInitial( false );
				setTriable( true );
				setDeplacable( true );
				setTauxAncrageLargeur( 0 );
				setAjustable( true );
				setAvecRecherche( true );
				setDessinBandeauSelection( true );
				setMargeCellule( 0, 0, 0, 0 );
				initChampAssocie();
				terminerInitialisation();
				}
			protected void initChampAssocie() {
				setCadrageHorizontal( 0 );
				setCadrageVertical( 1 );
				setMotDePasse( false );
				setTaille( 0 );
				setEffacementAutomatique( true );
				setFinSaisieAutomatique( false );
				setTypeSaisie( 0 );
				setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString( "0", "0" ) ) );
				setEllipse( 0 );
				setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString( "", "" ) ) );
				setMiseABlancSiZero( false );
				setVerifieOrthographe( true );
				}
			} // GWDCOL_ID_TRAVAILLEUR
		/**
		 * Visible name column, filled from the query's engin_nom field. Its width anchoring rate
		 * of 500 is twice that of each date column, and the hidden columns have 0.
		 */
		class GWDCOL_HABILITATION_NOM extends WDColonneTexteMultiLigne {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre( GWDFTRAVAILLEUR_HABILITATION.this.getWDFenetreThis() );
				setQuid( 2310337009708504913L );
				setNom( "COL_HABILITATION_NOM" );
				setType( 20001 );
				setBulle( WDChaineMultilangue.getString( "", "" ) );
				setMenuContextuelSysteme();
				setNote( "", WDChaineMultilangue.getString( "", "" ) );
				setCurseurSouris( 0 );
				setEtatInitial( 1 );
				setLargeurInitiale( 180 );
				setTitre( WDChaineMultilangue.getString( "Habilitation", "Bevoegheid" ) );
				setLargeurMin( 14 );
				setVisibleInitial( true );
				setTriable( true );
				setDeplacable( true );
				setTauxAncrageLargeur( 500 );
				setAjustable( true );
				setAvecRecherche( false );
				setDessinBandeauSelection( true );
				setMargeCellule( 0, 0, 0, 0 );
				initChampAssocie();
				terminerInitialisation();
				}
			protected void initChampAssocie() {
				setCadrageHorizontal( 0 );
				setCadrageVertical( 1 );
				setMotDePasse( false );
				setTaille( 0 );
				setEffacementAutomatique( true );
				setFinSaisieAutomatique( false );
				setTypeSaisie( 0 );
				setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString( "0", "0" ) ) );
				setEllipse( 0 );
				setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString( "", "" ) ) );
				setMiseABlancSiZero( false );
				setVerifieOrthographe( true );
				}
			} // GWDCOL_HABILITATION_NOM
		/**
		 * Start-date column. affichageLigne recolors this cell when the date check returns 3.
		 */
		class GWDCOL_DATE_DEBUT extends WDColonneTexteSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre( GWDFTRAVAILLEUR_HABILITATION.this.getWDFenetreThis() );
				setQuid( 2310337009708570449L );
				setNom( "COL_DATE_DEBUT" );
				setType( 20002 );
				setBulle( WDChaineMultilangue.getString( "", "" ) );
				setMenuContextuelSysteme();
				setNote( "", WDChaineMultilangue.getString( "", "" ) );
				setCurseurSouris( 0 );
				setEtatInitial( 1 );
				setLargeurInitiale( 90 );
				setTitre( WDChaineMultilangue.getString( "Début", "Van" ) );
				setLargeurMin( 14 );
				setVisibleInitial( true );
				setTriable( true );
				setDeplacable( true );
				setTauxAncrageLargeur( 250 );
				setAjustable( true );
				setAvecRecherche( false );
				setDessinBandeauSelection( true );
				setMargeCellule( 0, 0, 0, 0 );
				initChampAssocie();
				terminerInitialisation();
				}
			protected void initChampAssocie() {
				setCadrageHorizontal( 1 );
				setCadrageVertical( 1 );
				setMotDePasse( false );
				setTaille( 0 );
				setEffacementAutomatique( true );
				setFinSaisieAutomatique( false );
				setTypeSaisie( 2 );
				// Values are kept in the eight-digit year, month, day form, while entry uses a
				// day/month/two-digit-year mask. COL_DATE_FIN sets the same pair, so change both
				// together.
				setFormatMemorise( "AAAAMMJJ" );
				setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString( "JJ/MM/AA", "JJ/MM/AA" ) ) );
				setEllipse( 0 );
				setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString( "", "" ) ) );
				setMiseABlancSiZero( false );
				setVerifieOrthographe( false );
				}
			} // GWDCOL_DATE_DEBUT
		/**
		 * End-date column. affichageLigne recolors this cell when the date check returns 2 or 4.
		 */
		class GWDCOL_DATE_FIN extends WDColonneTexteSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre( GWDFTRAVAILLEUR_HABILITATION.this.getWDFenetreThis() );
				setQuid( 2310337009708635985L );
				setNom( "COL_DATE_FIN" );
				setType( 20002 );
				setBulle( WDChaineMultilangue.getString( "", "" ) );
				setMenuContextuelSysteme();
				setNote( "", WDChaineMultilangue.getString( "", "" ) );
				setCurseurSouris( 0 );
				setEtatInitial( 1 );
				setLargeurInitiale( 90 );
				setTitre( WDChaineMultilangue.getString( "Fin", "Tot" ) );
				setLargeurMin( 14 );
				setVisibleInitial( true );
				setTriable( true );
				setDeplacable( true );
				setTauxAncrageLargeur( 250 );
				setAjustable( true );
				setAvecRecherche( false );
				setDessinBandeauSelection( true );
				setMargeCellule( 0, 0, 0, 0 );
				initChampAssocie();
				terminerInitialisation();
				}
			protected void initChampAssocie() {
				setCadrageHorizontal( 1 );
				setCadrageVertical( 1 );
				setMotDePasse( false );
				setTaille( 0 );
				setEffacementAutomatique( true );
				setFinSaisieAutomatique( false );
				setTypeSaisie( 2 );
				setFormatMemorise( "AAAAMMJJ" );
				setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString( "JJ/MM/AA", "JJ/MM/AA" ) ) );
				setEllipse( 0 );
				setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString( "", "" ) ) );
				setMiseABlancSiZero( false );
				setVerifieOrthographe( false );
				}
			} // GWDCOL_DATE_FIN
		/**
		 * Hidden switch column holding est_actif. It is never shown, but affichageLigne reads it
		 * to recolor rows whose value is false, so it must stay in the table.
		 */
		class GWDCOL_EST_ACTIF extends WDColonneInterrupteur {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre( GWDFTRAVAILLEUR_HABILITATION.this.getWDFenetreThis() );
				setQuid( 2310337009708701521L );
				setNom( "COL_EST_ACTIF" );
				setType( 5 );
				setBulle( WDChaineMultilangue.getString( "", "" ) );
				setMenuContextuelSysteme();
				setNote( "", WDChaineMultilangue.getString( "", "" ) );
				setCurseurSouris( 0 );
				setEtatInitial( 1 );
				setLargeurInitiale( 36 );
				setTitre( WDChaineMultilangue.getString( "Act.", "Act." ) );
				setLargeurMin( 14 );
				setVisibleInitial( false );
				setTriable( true );
				setDeplacable( true );
				setTauxAncrageLargeur( 0 );
				setAjustable( true );
				setAvecRecherche( false );
				setDessinBandeauSelection( true );
				setMargeCellule( 0, 0, 0, 0 );
				initChampAssocie();
				terminerInitialisation();
				}
			protected void initChampAssocie() {
				setImageCoche( "", 6 );
				setParamOption( 1, 1 );
				}
			} // GWDCOL_EST_ACTIF
		/**
		 * Columns are registered under their names first and initialized afterwards. The
		 * registration order is the column order that tableAjouteLigne in fWD_lo_Table_Remplit
		 * relies on, so moving one line would shift every later value into the wrong column.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			super.ajouterColonne( "COL_ID_TRAVAILLEUR", mWD_COL_ID_TRAVAILLEUR );
			super.ajouterColonne( "COL_HABILITATION_NOM", mWD_COL_HABILITATION_NOM );
			super.ajouterColonne( "COL_DATE_DEBUT", mWD_COL_DATE_DEBUT );
			super.ajouterColonne( "COL_DATE_FIN", mWD_COL_DATE_FIN );
			super.ajouterColonne( "COL_EST_ACTIF", mWD_COL_EST_ACTIF );
			mWD_COL_ID_TRAVAILLEUR.initialiserObjet();
			mWD_COL_HABILITATION_NOM.initialiserObjet();
			mWD_COL_DATE_DEBUT.initialiserObjet();
			mWD_COL_DATE_FIN.initialiserObjet();
			mWD_COL_EST_ACTIF.initialiserObjet();
			}
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFTRAVAILLEUR_HABILITATION.this.getWDFenetreThis() );
			setQuid( 2310337009708373841L );
			setChecksum( "657138511" );
			setNom( "TABLE" );
			setType( 9 );
			setBulle( WDChaineMultilangue.getString( "", "" ) );
			setLibelle( WDChaineMultilangue.getString( "", "" ) );
			setMenuContextuel( null );
			setNote( "", WDChaineMultilangue.getString( "", "" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			setPositionInitiale( 0, 0 );
			// Same initial size as the window, 360 by 287, and placed at 0,0, so the table covers
			// the whole window.
			setTailleInitiale( 360, 287 );
			setValeurInitiale( "" );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			setVisibleInitial( true );
			setAltitude( 1 );
			setTailleCellule( 48, 0, 0, 0, 0, 2 );
			setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0, false );
			setParamAccessibilite( false, "", "" );
			setNumTab( -1 );
			setModeAscenseur( 1, 1 );
			setModeSelection( 5 );
			setSaisieEnCascade( false );
			setLettreAppel( 65535 );
			setNumColonneAncree( 1 );
			setEnregistrementSortieLigne( true );
			setPersistant( true );
			setTauxParallaxe( 0, 0, false );
			setPresenceLibelle( false );
			setOpacite( 100 );
			setStyleLibelle( 0xFFFFFF, creerPolice_GEN( "Arial", -8.0f, 2, 0, 1.0f, 0.0f ), -1, 0, 0x808080 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null ), 0, 0, 0, 0 );
			setStyleSeparateurVerticaux( true, 0xF0F0F0 );
			setStyleSeparateurHorizontaux( 1, 0xF0F0F0 );
			setCadreInterne( WDCadreFactory.creerCadre_GEN( 2, 0xE0E0E0, 0x606060, 0xFFFFFF, 2.0, 2.0, 1, 1, 0, null ) );
			setDessinerLigneVide( true );
			setCouleursLigne( 0, 0xFFFFFF, 0, 0xFFFFFF );
			setStyleSelection( 0, 0xF0F0F0, creerPolice_GEN( "Arial", -9.0f, 2, 1, 1.0f, 0.0f ) );
			setStyleEnteteColonne( 12, 1, WDCadreFactory.creerCadre_GEN( 2, 0, 0, 0, 2.0, 2.0, 1, 1, 0, null ), creerPolice_GEN( "Arial", -8.0f, 2, 0, 1.0f, 0.0f ), 0xFFFFFF );
			setStyleIconeTri( true, "C:\\Mes Projets\\MobileMDR\\IMG_ICONE_TABLE.png", 0, 0, 0, 0, 0, 1, 1 );
			setPoliceColonne( creerPolice_GEN( "Arial", -9.0f, 2, 0, 1.0f, 0.0f ) );
			setScrollRapideTable( false, null );
			setBtnEnrouleDeroule( true );
			setSwipe( 0 );
			setNbMaxLignes( 0 );
			setPullToRefresh( "", -1 );
			setImagePlusMoins( "" );
			setMargeInterneEnteteColonne( 0, 0, 0, 0 );
			setParamAnimationChamp( 42, 1, 200 );
			// The table's activerEcoute registers the row-display listener through
			// activerEcouteurAffichageLigne. This is the hook behind affichageLigne, and it is set
			// before the columns are initialized.
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
			}
		public void activerEcoute(){ super.activerEcouteurAffichageLigne(); }
		/**
		 * Runs the base row display first, then styles the current row. fWD_bC_Date_Valide
		 * receives the row's start date, end date and the reference date vWD_gdDate. Result 1
		 * leaves the row unchanged, 2 or 4 recolor the end-date cell, 3 recolors the start-date
		 * cell, and any other value leaves the dates unstyled. Errors are passed to catch_GEN
		 * instead of being propagated.
		 */
		public void affichageLigne() {
			super.affichageLigne();
			try {
				WDObjet LWD_whAction;
				// Worked case: for a row whose check returns 2, the COL_DATE_FIN cell gets
				// background color property 0x0000FF and text color property 0xFFFFFF, and the
				// start-date cell keeps the table's default style.
				LWD_whAction = GWDCPLib_Cesar.fWD_bC_Date_Valide( mWD_COL_DATE_DEBUT.get( this ), mWD_COL_DATE_FIN.get( this ), vWD_gdDate );
				if( LWD_whAction.opEgal( 1, 0 ) ) {
					// aucune mise en forme dans ce cas
					}
				else if( LWD_whAction.opEgal( 2, 0 ) || LWD_whAction.opEgal( 4, 0 ) ) {
					mWD_COL_DATE_FIN.get( this ).setProp( EWDPropriete.PROP_COULEURFOND, 0x0000FF );
					mWD_COL_DATE_FIN.get( this ).setProp( EWDPropriete.PROP_COULEUR, 0xFFFFFF );
					}
				else if( LWD_whAction.opEgal( 3, 0 ) ) {
					mWD_COL_DATE_DEBUT.get( this ).setProp( EWDPropriete.PROP_COULEURFOND, 0x808000 );
					mWD_COL_DATE_DEBUT.get( this ).setProp( EWDPropriete.PROP_COULEUR, 0xFFFFFF );
					}
				// This test is independent of the date result. A row whose est_actif cell equals
				// false gets its text color property set on the whole row, so inactive entries
				// stand out even when their dates are valid.
				if( mWD_COL_EST_ACTIF.get( this ).opEgal( false, 0 ) ) {
					get( this ).setProp( EWDPropriete.PROP_COULEUR, 0x0000FF );
					}
				} // fin try
			catch( WDErreurNonFatale | WDException LWD_e ) {
				LWD_e.catch_GEN();
				} // fin catch
			}
		/**
		 * Refresh callback that reruns the whole fill. On a caught error it returns the
		 * exception's return value instead of the WDVoid marker.
		 */
		public WDObjet raffraichissementPTR() {
			super.raffraichissementPTR();
			try {
				fWD_lo_Table_Remplit(  );
				} // fin try
			catch( WDErreurNonFatale | WDException LWD_e ) {
				LWD_e.catch_GEN();
				return LWD_e.getValeurRetour();
				} // fin catch
			return new WDVoid( "raffraichissementPTR" );
			}
		/**
		 * These return 0 and null, so no per-position header id or header label is supplied beyond
		 * the column titles.
		 */
		protected final int getIdEnteteAt(int LP_numCol, int LP_numLigne){ return 0; }
		protected final String getLibelleEnteteFromId(int LP_id){ return null; }
		} // GWDTABLE
	
/**
 * Worker id and reference date shared by init, fWD_lo_Table_Remplit and affichageLigne. Both hold
 * WDVarNonAllouee.ref until declarerGlobale replaces them.
 */
public WDObjet vWD_sIdTravailleur = WDVarNonAllouee.ref;
	public WDObjet vWD_gdDate = WDVarNonAllouee.ref;
	/**
	 * Rebuilds the table from scratch: it empties it, runs req_trav_habi with vWD_sIdTravailleur
	 * as the only parameter, and adds one row per result record. Clearing first stops repeated
	 * calls from init and the refresh callback from doubling the rows. If the query fails, the
	 * table stays empty and GWDCPLib_Pgm.fWD_pgm_Dial_Erreur receives the result of hErreurInfo.
	 */
	public void fWD_lo_Table_Remplit( ) {
		// Paired with finExecProcLocale in the outer finally, which also runs on the early return
		// from the catch block.
		initExecProcLocale( "Lo_Table_Remplit" );
		try {
			WDObjet LWD_bOK  = new WDBooleen( );
			try {
				WDAPITable.tableSupprimeTout(mWD_TABLE );
				LWD_bOK.setValeur(WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "req_trav_habi" ), new WDEntier4( 0 ), new WDObjet[]{vWD_sIdTravailleur} ));
				if( LWD_bOK.opEgal( true, 0 ) ) {
					IWDParcours LWD_ParcoursTout  = null;
					try {
						// Each pass reads the current record's fields through the query name. The
						// finally block calls finParcours on the loop even when adding a row
						// throws.
						LWD_ParcoursTout = WDParcoursFichier.pourTout( WDAPIHF.getRequeteSansCasseNiAccent( "req_trav_habi" ), null, true );
						while( LWD_ParcoursTout.testParcours() )
							{
							// Values follow column order: id_habilitation, engin_nom, date_debut,
							// date_fin, est_actif. Adding, removing or reordering a column needs
							// the same change here.
							WDAPITable.tableAjouteLigne(mWD_TABLE, new Object[]{
								WDAPIHF.getFichierSansCasseNiAccent( "req_trav_habi" ).getRubriqueSansCasseNiAccent( "id_habilitation" ), 
								WDAPIHF.getFichierSansCasseNiAccent( "req_trav_habi" ).getRubriqueSansCasseNiAccent( "engin_nom" ), 
								WDAPIHF.getFichierSansCasseNiAccent( "req_trav_habi" ).getRubriqueSansCasseNiAccent( "date_debut" ), 
								WDAPIHF.getFichierSansCasseNiAccent( "req_trav_habi" ).getRubriqueSansCasseNiAccent( "date_fin" ), 
								WDAPIHF.getFichierSansCasseNiAccent( "req_trav_habi" ).getRubriqueSansCasseNiAccent( "est_actif" )});
							}
						} // fin try
					finally {
						if( LWD_ParcoursTout != null ) {
							LWD_ParcoursTout.finParcours();
							}
						}
					}
				else {
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur( WDAPIHF.hErreurInfo() );
					} // fin if
				} // fin try
			catch( WDErreurNonFatale | WDException LWD_e ) {
				// After catch_GEN the method returns at once, leaving whatever rows were already
				// added. The outer finally still closes the local procedure context.
				LWD_e.catch_GEN();
				return;
				} // fin catch
		} // fin try
		finally {
			finExecProcLocale();
		}
	}
	/**
	 * Receives the window's parameters. With one value, vWD_sIdTravailleur takes it and vWD_gdDate
	 * becomes today's date from dateSys. With none, the id becomes null and init searches with
	 * null. Both values are then registered as globals named sIdTravailleur and gdDate.
	 */
	public void declarerGlobale( WDObjet[] LP_tabGlobal )	{
		super.declarerGlobale( LP_tabGlobal, 1, 2 );
		int LP_nb  = LP_tabGlobal != null ? LP_tabGlobal.length : 0;
		if( 0 < LP_nb ) {
			vWD_sIdTravailleur = LP_tabGlobal[0];
			}
		else {
			vWD_sIdTravailleur = null;
			} // fin if
		if( 1 < LP_nb ) {
			vWD_gdDate = LP_tabGlobal[1];
			}
		else {
			vWD_gdDate = WDAPIDate.dateSys();
			} // fin if
		super.ajouterVariableGlobale( "sIdTravailleur", vWD_sIdTravailleur );
		super.ajouterVariableGlobale( "gdDate", vWD_gdDate );
		try {
			// Needs mWD_ACTB_ActionBar already built by creerChamps, otherwise this dereferences
			// null. A failure here is passed to catch_GEN and does not undo the parameters stored
			// above.
			mWD_ACTB_ActionBar.setProp( EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back );
			mWD_ACTB_ActionBar.setProp( EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text );
			} // fin try
		catch( WDErreurNonFatale | WDException LWD_e ) {
			LWD_e.catch_GEN();
			} // fin catch
		}
	/**
	 * Reads the first travailleur record whose id_travailleur equals vWD_sIdTravailleur. When none
	 * is found, the title keeps the one set in initialiserObjet and the table is never filled, so
	 * the window opens empty.
	 */
	public void init() {
		super.init();
		try {
			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "travailleur" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_travailleur" ), vWD_sIdTravailleur );
			if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "travailleur" )).getBoolean() ) {
				// The window title becomes the nom field of the worker record just loaded.
				WDAPIFenetre.titreEnCours( WDAPIHF.getFichierSansCasseNiAccent( "travailleur" ).getRubriqueSansCasseNiAccent( "nom" ).getString() );
				fWD_lo_Table_Remplit(  );
				} // fin if
			} // fin try
		catch( WDErreurNonFatale | WDException LWD_e ) {
			LWD_e.catch_GEN();
			} // fin catch
		}
	/**
	 * Must run before initialiserObjet and declarerGlobale, since both dereference these two
	 * fields.
	 */
	protected void creerChamps() {
		mWD_TABLE = new GWDTABLE();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		}
	/**
	 * Window settings come first. Then the table is initialized before being added under the name
	 * TABLE, and the action bar is initialized before being attached. terminerInitialisation ends
	 * the sequence.
	 */
	public void initialiserObjet() {
		super.setQuid( 2310337009707652945L );
		super.setChecksum( "659642319" );
		super.setNom( "TRAVAILLEUR_HABILITATION" );
		super.setType( 1 );
		super.setBulle( WDChaineMultilangue.getString( "", "" ) );
		super.setMenuContextuelSysteme();
		super.setCurseurSouris( 0 );
		super.setNote( "", WDChaineMultilangue.getString( "", "" ) );
		super.setCouleur( 0 );
		super.setCouleurFond( 0xFFFFFF );
		super.setPositionInitiale( 0, 0 );
		super.setTailleInitiale( 360, 287 );
		super.setTitre( WDChaineMultilangue.getString( "Travailleur", "Werknemer" ) );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPositionFenetre( 2 );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( WDChaineMultilangue.getString( "", "" ), 1, 0, 1 );
		super.setCouleurTexteAutomatique( 0 );
		super.setCouleurBarreSysteme( 0 );
		super.setCopieEcranAutorisee( true );
		super.setAncrageAuContenu( 0 );
		// The window-level activerEcoute defined below is empty, unlike the table's, so no window
		// listener is registered here.
		activerEcoute();
		mWD_TABLE.initialiserObjet();
		super.ajouter( "TABLE", mWD_TABLE );
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		terminerInitialisation();
		}
	/**
	 * Both the project and the element set are the GWDPMobileMDR singleton, the same object that
	 * holds this window instance and the action bar color globals.
	 */
	public WDProjet getProjet() { return GWDPMobileMDR.getInstance(); }
	public IWDEnsembleElement getEnsemble() { return GWDPMobileMDR.getInstance(); }
	public void activerEcoute(){  }
	public boolean isAvecAscenseurAuto() { return true; }
	public boolean isAvecBarreDeTitre() { return true; }
	public boolean isMaximisee() { return true; }
	public boolean isUniteAffichageLogique() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public int getModeActionBar() { return 1; }
	public int getModeBarreSysteme() { return 1; }
	public String getNomGabarit() { return ""; }
	public boolean isGabaritSombre() { return false; }
	public int getModeContexteHF() { return 1; }
	public boolean isIgnoreModeNuit() { return false; }
	}
