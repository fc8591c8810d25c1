/*
 * Shows one tappable row per QSE form type and turns a tap into a new qse_form record, after which
 * a child window opens on that record. fWD_lo_Menu_Construit fills ZR_MENU from the
 * req_qse_form_type query. It also appends each type id to gTabMenu, so row n and element n of
 * gTabMenu describe the same type. Tapping a row reaches fWD_lo_Menu_Selection through
 * GWDZR_MENU.selectionLigne. That method uses the zone's value as an index into gTabMenu, asks for
 * confirmation, fills the record from gsIdNumeroUnique and the matching numero_unique row, adds it
 * and opens QSE_FORM_FIC. gTabMenu starts unallocated and is only created in declarerGlobale, so
 * the menu build depends on that method having run first.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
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
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFQSE_FORM_TYPE_MNU extends WDFenetre
{
	
	/**
	 * Set in declarerGlobale from the first window parameter, or to an empty string when none is
	 * passed. It is the key used to read numero_unique, and it is copied into each new qse_form
	 * record's id_numero_unique.
	 */
	public WDObjet vWD_gsIdNumeroUnique = WDVarNonAllouee.ref;


	/**
	 * Holds the id_qse_form_type of each menu row, and the zone's row number is used as the index
	 * into it. It stays the unallocated placeholder until declarerGlobale replaces it with an
	 * array.
	 */
	public WDObjet vWD_gTabMenu = WDVarNonAllouee.ref;




	/**
	 * Each of these control fields is null until creerChamps builds it, and each is configured in
	 * initialiserObjet.
	 */
	public GWDZR_MENU mWD_ZR_MENU;


	/**
	 * Its initial x position is -77. Its value serves as the image copied into every row's
	 * IMG_OPTION when the menu is built.
	 */
	public GWDIMG_QSE_FORM_TYPE mWD_IMG_QSE_FORM_TYPE;


	public GWDACTB_ActionBar mWD_ACTB_ActionBar;


	public GWDQSE_FORM_TYPE_MNU_LeftSliding mWD_QSE_FORM_TYPE_MNU_LeftSliding;




	
	/**
	 * Rebuilds the menu rows from the req_qse_form_type query, giving each row an icon and a label
	 * in the current language and recording its type id in gTabMenu. A failed query shows the
	 * HFSQL error text instead of rows.
	 */
	public void fWD_lo_Menu_Construit( )
	{
		// Paired with finExecProcLocale in the outer finally, so the local-procedure context is
		// closed even on the early returns in the catch blocks.
		initExecProcLocale( "Lo_Menu_Construit" );
		try {
			WDObjet vWD_QSE_FORM_TYPE=null;
			WDObjet vWD_ok=null, vWD_sNoChoice=null;
			
			// Row counter starts at zero and is incremented before each row is filled. With three
			// query records the rows written are 1, 2 and 3, which is the same order in which ids
			// are appended to gTabMenu.
			vWD_QSE_FORM_TYPE = new WDEntier4();
			vWD_ok = new WDBooleen();
			// Declared outside the loop and only assigned when nation is 5 or 12. Under any other
			// nation value, a row keeps the label of the row before it, and the first row keeps
			// the empty initial string.
			vWD_sNoChoice = new WDChaineU();
			try {
				// Emptying the zone makes new rows start again at number 1, in step with the
				// counter. Nothing here empties gTabMenu, so its indices follow row numbers only
				// while the array is still empty when this runs.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_MENU);
				 // The boolean result of running the query decides between filling the rows and
				 // showing the error dialog.
				 vWD_ok.setValeur( WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "req_qse_form_type" ),  new WDEntier4( 0 )) );
				 WDAPIZoneRepetee.zoneRepeteeSupprimeTout( mWD_ZR_MENU );
				if (vWD_ok.opEgal( true,  0 )) {
					// Une ligne de la zone répétée par type de formulaire
					IWDParcours vWD_ForEachInfoEN_1=null;
					try {
						// Iterates the records of the query just executed. The finally block ends
						// the iteration even when a row update throws.
						vWD_ForEachInfoEN_1 = WDParcoursFichier.pourTout( WDAPIHF.getRequeteSansCasseNiAccent( "req_qse_form_type" ), null, true );
						while(vWD_ForEachInfoEN_1.testParcours()) {
							// The counter is incremented before zoneRepeteeAjoute, so it equals
							// the number of the row that was just added and the get calls below
							// write into that row.
							vWD_QSE_FORM_TYPE.opInc();
							WDAPIZoneRepetee.zoneRepeteeAjoute( mWD_ZR_MENU );
							 // Every row gets the value of the IMG_QSE_FORM_TYPE control, not a
							 // per-type image.
							 mWD_ZR_MENU.get( vWD_QSE_FORM_TYPE).get( "IMG_OPTION" ).setValeur( mWD_IMG_QSE_FORM_TYPE );
							// Libellé selon la langue courante (nom ou nom_nl)
							WDObjet vWD_nNation=WDAPIVM.nation();
							// Nation value 5 takes the nom column and 12 takes nom_nl. The
							// language is read again for each row, not once before the loop.
							if (vWD_nNation.opEgal( 5,  0 )) {
								vWD_sNoChoice.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_qse_form_type").getRubriqueSansCasseNiAccent("nom"));
							} else if (vWD_nNation.opEgal( 12,  0 )) {
								vWD_sNoChoice.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_qse_form_type").getRubriqueSansCasseNiAccent("nom_nl"));
							}
							mWD_ZR_MENU.get( vWD_QSE_FORM_TYPE).get( "LIB_OPTION" ).setValeur( vWD_sNoChoice );
							// Mémorise l'identifiant du type pour la ligne ajoutée
							WDAPITableau.tableauAjoute( vWD_gTabMenu, WDAPIHF.getFichierSansCasseNiAccent( "req_qse_form_type" ).getRubriqueSansCasseNiAccent( "id_qse_form_type" ));
						}
					}
					finally {
						if (vWD_ForEachInfoEN_1!=null)
							vWD_ForEachInfoEN_1.finParcours();
					}
				}
				else {
					// Erreur d'exécution de la requête req_qse_form_type
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur( WDAPIHF.hErreurInfo() );
				}
			}
			catch ( WDErreurNonFatale e ) {
				// Non-fatal errors are handed to the framework handler and the procedure stops.
				// The outer finally still runs finExecProcLocale.
				e.catch_GEN();
				return;
			}
			catch ( WDException e ) {
				e.catch_GEN();
				return;
			}
		}
		finally {
			finExecProcLocale();
		}
		
		
	}

	
	/**
	 * Runs after a row tap. It looks up the tapped type, asks the user to confirm, and on yes
	 * creates a qse_form record linked to that type, to gsIdNumeroUnique and to the current user.
	 * It then opens QSE_FORM_FIC with the new record's id.
	 */
	public void fWD_lo_Menu_Selection( )
	{
		initExecProcLocale( "Lo_Menu_Selection" );
		try {
			WDObjet vWD_sTexte=null;
			
			vWD_sTexte = new WDChaineU();
			try {
				
				// The zone's value is the selected row number, used as the gTabMenu index. Tapping
				// row 2 reads qse_form_type for the id stored at gTabMenu position 2. The search
				// result is not checked, and the fields below read whatever the buffer holds.
				WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "qse_form_type" ),  WDAPIHF.getRubriqueSansCasseNiAccent( "id_qse_form_type" ), vWD_gTabMenu.get( mWD_ZR_MENU ));
				// Libellé selon la langue courante (nom ou nom_nl)
				 WDObjet vWD_nNation=WDAPIVM.nation();
				// Same language choice as in the menu build. For nation values other than 5 or 12,
				// sTexte stays empty and the dialog shows no name.
				if (vWD_nNation.opEgal( 5,  0 )) {
					vWD_sTexte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_form_type").getRubriqueSansCasseNiAccent("nom"));
				} else if (vWD_nNation.opEgal( 12,  0 )) {
					vWD_sTexte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_form_type").getRubriqueSansCasseNiAccent("nom_nl"));
				}
				// The prompt shows "[" plus the id, "] ", a line break, the type name, a blank
				// line, and then the question in the current language. For id 7 the first line
				// reads "[7] ". Nothing is created unless the dialog returns true.
				if (GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon( 	new WDChaineU("[")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("qse_form_type").getRubriqueSansCasseNiAccent("id_qse_form_type"))
					.opPlus("] ")
					.opPlus("\r\n")
					.opPlus(vWD_sTexte)
					.opPlus("\r\n")
					.opPlus("\r\n")
					.opPlus( WDChaineMultilangue.getString("Voulez-vous créer ce formulaire QSE ?","Wilt u deze formulier QSE aanmaken ?") )).getBoolean()) {
					
					// Positions on the numero_unique record for gsIdNumeroUnique so that its
					// id_dossier_vente can be copied into the new form below.
					WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "numero_unique" ),  WDAPIHF.getRubriqueSansCasseNiAccent( "id_numero_unique" ), vWD_gsIdNumeroUnique );
					// Préparation du nouvel enregistrement QSE_FORM
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("qse_form"));
					// The new primary key comes from the shared numbering helper, not from the
					// database.
					WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_qse_form").setValeur( GWDCPLib_Pgm.fWD_pgm_Incremente_Num_QSE_Form() );
					WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("date_form").setValeur( 	WDAPIDate.dateSys()); 
					 WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("heure_form").setValeur( 	WDAPIDate.heureSys()); 
					 // The type id is read again from gTabMenu with the zone's current value, so
					 // it matches the record read at the start of this method.
					 WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_qse_form_type").setValeur( 	vWD_gTabMenu.get( mWD_ZR_MENU)); 
					 WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_dossier_vente").setValeur( 	WDAPIHF.getFichierSansCasseNiAccent("numero_unique").getRubriqueSansCasseNiAccent("id_dossier_vente")); 
					 WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_numero_unique").setValeur( 	vWD_gsIdNumeroUnique); 
					 // The author of the form is the user id held in the project-wide global.
					 WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_travailleur").setValeur( 	GWDPMobileMDR.getInstance().vWD_gsUsr_IdTravailleur); 
					// Sauvegarde des dates pour historique d'enregistrement
					 WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("record_cre").setValeur( 	GWDCPLib_Cesar.fWD_bC_DateHeureUserModif()); 
					 WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("record_mod").setValeur( 	GWDCPLib_Cesar.fWD_bC_DateHeureUserModif()); 
					// If hAjoute fails, the error dialog is shown, but execution continues and the
					// child window below is still opened with the buffer's id.
					if (!(WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent( "qse_form" ))).getBoolean()) {
						// Erreur d'enregistrement dans la table QSE_FORM
						GWDCPLib_Pgm.fWD_pgm_Dial_Erreur( WDAPIHF.hErreurInfo() );
					}
					// The new form's id is passed as the only parameter to the project's
					// QSE_FORM_FIC window.
					WDAPIFenetre.ouvreFille( GWDPMobileMDR.getInstance().mWD_QSE_FORM_FIC,  new WDObjet[]{ 	WDAPIHF.getFichierSansCasseNiAccent( "qse_form" ).getRubriqueSansCasseNiAccent( "id_qse_form" )} );
				}
			}
			catch ( WDErreurNonFatale e ) {
				e.catch_GEN();
				return;
			}
			catch ( WDException e ) {
				e.catch_GEN();
				return;
			}
		}
		finally {
			finExecProcLocale();
		}
		
		
	}

	
	@Override
	public void declarerGlobale( WDObjet[] infoEN ) {
		// The first element of infoEN becomes gsIdNumeroUnique, and a null or empty parameter
		// array falls back to an empty string. The value is then registered as a window global
		// under the name gsIdNumeroUnique.
		super.declarerGlobale(infoEN, 0, 1);
		int nF = infoEN != null ? infoEN.length : 0;
		if (nF > 0)
			vWD_gsIdNumeroUnique = infoEN[0];
		else
			vWD_gsIdNumeroUnique = new WDChaineU(  "" );
		super.ajouterVariableGlobale("gsIdNumeroUnique", vWD_gsIdNumeroUnique );
		try {
			// Creates the id array that fWD_lo_Menu_Construit appends to, and registers it as the
			// window global gTabMenu. Until this line runs, gTabMenu is still the unallocated
			// placeholder.
			super.ajouterVariableGlobale("gTabMenu", vWD_gTabMenu = new WDTableauSimple(1 , new int[] {  0 }, 0 ,16, 0));
			
			// Takes the action bar's background and text colours from the project globals. Any
			// change to those globals after this call is not picked up here.
			mWD_ACTB_ActionBar.setProp( EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back );
			mWD_ACTB_ActionBar.setProp( EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text );
		}
		catch ( WDErreurNonFatale e ) {
			e.catch_GEN();
			return;
		}
		catch ( WDException e ) {
			e.catch_GEN();
			return;
		}
		
		
	}

	
	@Override
	public void init() {
		super.init();
		
		try {
			// Runs the menu build after the base initialisation. Errors from it are passed to the
			// framework handler and end init.
			fWD_lo_Menu_Construit( );
		}
		catch ( WDErreurNonFatale e ) {
			e.catch_GEN();
			return;
		}
		catch ( WDException e ) {
			e.catch_GEN();
			return;
		}
		
	}

	/**
	 * Only instantiates the controls. initialiserObjet dereferences these fields, so this method
	 * has to run before it.
	 */
	protected void creerChamps() {
		mWD_ZR_MENU = new GWDZR_MENU( );
		mWD_IMG_QSE_FORM_TYPE = new GWDIMG_QSE_FORM_TYPE( );
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar( );
		mWD_QSE_FORM_TYPE_MNU_LeftSliding = new GWDQSE_FORM_TYPE_MNU_LeftSliding( );
		
	}

	/**
	 * Sets the window's own properties. It then initialises and registers each control in turn:
	 * the two plain controls through ajouter, the action bar and the sliding menu through their
	 * dedicated calls. terminerInitialisation comes last.
	 */
	public void initialiserObjet() {
		super.setQuid( 2416946614939249074L );
		super.setChecksum( "711992463" );
		super.setNom( "QSE_FORM_TYPE_MNU" );
		super.setType( 1 );
		super.setBulle( WDChaineMultilangue.getString("","") );
		super.setMenuContextuel( null );
		super.setCurseurSouris( 0 );
		super.setNote( "", WDChaineMultilangue.getString("","") );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		super.setTailleInitiale( 360, 567 );
		super.setTitre( WDChaineMultilangue.getString("Formulaires QSE","Welkom") );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPositionFenetre( 2 );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( WDChaineMultilangue.getString("",""), 8, 0, 1 );
		super.setCouleurTexteAutomatique( 16777215 );
		super.setCouleurBarreSysteme( 0 );
		super.setCopieEcranAutorisee( true );
		super.setAncrageAuContenu( 0 );
		// activerEcoute is empty for the window, so no window-level listeners are installed.
		activerEcoute();
		mWD_ZR_MENU.initialiserObjet();
		// The string name given here is the name under which the control is registered with the
		// window.
		super.ajouter( "ZR_MENU", mWD_ZR_MENU);
		mWD_IMG_QSE_FORM_TYPE.initialiserObjet();
		super.ajouter( "IMG_QSE_FORM_TYPE", mWD_IMG_QSE_FORM_TYPE);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar( mWD_ACTB_ActionBar);
		mWD_QSE_FORM_TYPE_MNU_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_QSE_FORM_TYPE_MNU_LeftSliding, 0);
		super.terminerInitialisation();
		
	}

	
	@Override
	public WDProjet getProjet() {
		// Both getProjet and getEnsemble return the same project singleton.
		return GWDPMobileMDR.getInstance();
		
	}

	
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPMobileMDR.getInstance();
		
	}

	
	@Override
	public void activerEcoute() {
		
	}

	
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
		
	}

	
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
		
	}

	
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
		
	}

	
	@Override
	public boolean isMaximisee() {
		return true;
		
	}

	
	@Override
	public boolean isGabaritSombre() {
		return false;
		
	}

	
	@Override
	public String getNomGabarit() {
		return "";
		
	}

	
	/**
	 * getModeActionBar, getModeContexteHF and getModeBarreSysteme each return the fixed value 1.
	 */
	@Override
	public int getModeActionBar() {
		return 1;
		
	}

	
	@Override
	public int getModeContexteHF() {
		return 1;
		
	}

	
	@Override
	public int getModeBarreSysteme() {
		return 1;
		
	}

	
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
		
	}

	
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
		
	}



	/**
	 * The repeated zone that makes up the menu. Each row holds a label, a trailing arrow image and
	 * a leading type icon. Its row selection is what triggers the form-creation flow.
	 */
	class GWDZR_MENU extends WDZoneRepetee
	{

		public GWDLIB_OPTION mWD_LIB_OPTION;


		public GWDIMG_GO mWD_IMG_GO;


		public GWDIMG_OPTION mWD_IMG_OPTION;



		/**
		 * Only constructs the three row controls. They are configured and registered later, in
		 * initialiserSousObjets.
		 */
		GWDZR_MENU()
		{
			mWD_LIB_OPTION = new GWDLIB_OPTION( );
			mWD_IMG_GO = new GWDIMG_GO( );
			mWD_IMG_OPTION = new GWDIMG_OPTION( );
			
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_OPTION.initialiserObjet();
			// These registered names are the keys that fWD_lo_Menu_Construit passes to
			// get("LIB_OPTION") and get("IMG_OPTION"). Renaming one here breaks that row filling.
			super.ajouterChamp( "LIB_OPTION", mWD_LIB_OPTION);
			mWD_IMG_GO.initialiserObjet();
			super.ajouterChamp( "IMG_GO", mWD_IMG_GO);
			mWD_IMG_OPTION.initialiserObjet();
			super.ajouterChamp( "IMG_OPTION", mWD_IMG_OPTION);
			// Called only after all three row controls are registered.
			creerAttributAuto();
			
		}

		/**
		 * Row label that receives the type name in the current language.
		 */
		class GWDLIB_OPTION extends WDLibelle
		{

			GWDLIB_OPTION()
			{
				
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( getWDFenetreThis());
				super.setQuid( 2416946614939380146L );
				super.setChecksum( "706094894" );
				super.setNom( "LIB_OPTION" );
				super.setType( 3 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setTypeSaisie( 0 );
				// The input mask is set to "0" in both languages.
				super.setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0") ));
				super.setLibelle( WDChaineMultilangue.getString("Option","Option") );
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 50, 8 );
				super.setTailleInitiale( 260, 32 );
				super.setPlan( 0 );
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 1 );
				super.setAncrageInitial( 8, 1000, 1000, 1000, 500, 0, false );
				super.setParamAccessibilite( false, "", "" );
				super.setEllipse( 32768 );
				super.setTauxParallaxe( 0, 0, false );
				super.setPresenceLibelle( true );
				super.setStyleLibelle( 2500134, -1, creerPolice_GEN("Arial",-9f,2,0,1f,0f), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2d, 2d, 0, 1, 0, null), 0, 0, 0, 0 );
				super.setParamAnimationChamp( 42, 1, 200 );
				super.setMiseABlancSiZero( true );
				super.setOpacite( 100 );
				super.setParamAnimationClignotementLibelle( 300, -1, false );
				activerEcoute();
				super.terminerInitialisation();
				
			}

			public void activerEcoute()
			{
				
			}

		}// GWDLIB_OPTION

		/**
		 * Arrow image placed at x 315 at the right of each row. Its value comes from its own
		 * initial image and is never changed by the menu build.
		 */
		class GWDIMG_GO extends WDChampImage
		{

			GWDIMG_GO()
			{
				
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( getWDFenetreThis());
				super.setQuid( 2416946614939445682L );
				super.setChecksum( "706162710" );
				super.setNom( "IMG_GO" );
				super.setType( 8 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setLibelle( WDChaineMultilangue.getString("","") );
				super.setMenuContextuelSysteme();
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setNavigable( false );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 315, 8 );
				super.setTailleInitiale( 16, 32 );
				super.setValeurInitiale( WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\icons\\IC_MORE_THAN_16px.png","C:\\Mes Projets\\MobileMDR\\icons\\IC_MORE_THAN_16px.png" ) );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 2 );
				super.setAncrageInitial( 4, 1000, 1000, 1000, 500, 0, false );
				super.setParamAccessibilite( false, "", "" );
				super.setTransparence( 1 );
				super.setParamImage( 2, 0, true, 100 );
				super.setSymetrie( 0 );
				super.setZoneClicage( false );
				super.setPCodeMultitouch( false );
				super.setChargementEnTacheDeFond( true );
				super.setOrientationExif( true );
				super.setParamAnimation( 1, 1, false, 300, true, false );
				super.setAnimationInitiale( false );
				super.setTauxParallaxe( 0, 0, false );
				super.setPresenceLibelle( false );
				super.setOpacite( 100 );
				super.setStyleLibelle( 2500134, creerPolice_GEN("Arial",-8f,2,0,1f,0f), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1, 0, null), 0, 0, 0, 0 );
				super.setParamAnimationChamp( 42, 1, 200 );
				activerEcoute();
				super.terminerInitialisation();
				
			}

			public void activerEcoute()
			{
				
			}

		}// GWDIMG_GO

		/**
		 * Left-hand row icon at x 10. Its initial image is the same file as IMG_QSE_FORM_TYPE, and
		 * the menu build overwrites it in every row with that control's value.
		 */
		class GWDIMG_OPTION extends WDChampImage
		{

			GWDIMG_OPTION()
			{
				
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( getWDFenetreThis());
				super.setQuid( 2416946614939511218L );
				super.setChecksum( "706228246" );
				super.setNom( "IMG_OPTION" );
				super.setType( 8 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setLibelle( WDChaineMultilangue.getString("","") );
				super.setMenuContextuelSysteme();
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setNavigable( false );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 10, 8 );
				super.setTailleInitiale( 32, 32 );
				super.setValeurInitiale( WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_QSE_FORM_TYPE_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_QSE_FORM_TYPE_32px.png" ) );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 3 );
				super.setAncrageInitial( 0, 1000, 1000, 1000, 500, 0, false );
				super.setParamAccessibilite( false, "", "" );
				super.setTransparence( 1 );
				super.setParamImage( 2097160, 0, true, 100 );
				super.setSymetrie( 0 );
				super.setZoneClicage( false );
				super.setPCodeMultitouch( false );
				super.setChargementEnTacheDeFond( true );
				super.setOrientationExif( true );
				super.setParamAnimation( 1, 1, false, 300, true, false );
				super.setAnimationInitiale( false );
				super.setTauxParallaxe( 0, 0, false );
				super.setPresenceLibelle( false );
				super.setOpacite( 100 );
				super.setStyleLibelle( 2500134, creerPolice_GEN("Arial",-8f,2,0,1f,0f), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1, 0, null), 0, 0, 0, 0 );
				super.setParamAnimationChamp( 42, 1, 200 );
				activerEcoute();
				super.terminerInitialisation();
				
			}

			public void activerEcoute()
			{
				
			}

		}// GWDIMG_OPTION

		/**
		 * Configures the zone itself, then initialises and registers its row controls, then
		 * finishes. The 340 by 48 size given to setRectCompPrincipal matches the width and height
		 * passed to setParamAffichage.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( getWDFenetreThis());
			super.setRectCompPrincipal( 0, 0, 340, 48 );
			super.setQuid( 2416946614939314610L );
			super.setChecksum( "706041670" );
			super.setNom( "ZR_MENU" );
			super.setType( 30 );
			super.setBulle( WDChaineMultilangue.getString("","") );
			super.setLibelle( WDChaineMultilangue.getString("Zone répétée","") );
			super.setMenuContextuelSysteme();
			super.setNote( "", WDChaineMultilangue.getString("","") );
			super.setCurseurSouris( 0 );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 10, 10 );
			super.setTailleInitiale( 340, 542 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setAncrageInitial( 10, 1000, 1000, 500, 0, 0, false );
			super.setParamAccessibilite( false, "", "" );
			super.setNumTab( 1 );
			super.setModeAscenseur( 1, 1 );
			super.setModeSelection( 99 );
			super.setSaisieEnCascade( false );
			super.setLettreAppel( 65535 );
			super.setEnregistrementSortieLigne( true );
			super.setPersistant( false );
			super.setParamAffichage( 0, 0, 1, 340, 48 );
			super.setBtnEnrouleDeroule( true );
			super.setScrollRapide( false, null );
			super.setDeplacementParDnd( 0 );
			super.setSwipe( 0, "", false, false, "", false, false );
			super.setRecyclageChamp( true );
			super.setTauxParallaxe( 0, 0, false );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 0, creerPolice_GEN("Arial",-3f,2,0,1f,0f), -1, 0, 8421504 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1, 0, null), 0, 0, 0, 0 );
			super.setStyleSeparateurVerticaux( true, 14737632 );
			super.setStyleSeparateurHorizontaux( 1, 14737632 );
			super.setDessinerLigneVide( false );
			super.setCouleurCellule( -1, -1, 0, 15790320, -1 );
			super.setImagePlusMoins( "" );
			super.setParamAnimationChamp( 42, 1, 200 );
			// Installs the selection listener from activerEcoute before the row controls are set
			// up.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
			
		}

		/**
		 * Runs the base selection handling first, then the creation procedure, which reads the
		 * selected row number through the zone's value. Errors are passed to the framework
		 * handler.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			try {
				fWD_lo_Menu_Selection( );
			}
			catch ( WDErreurNonFatale e ) {
				e.catch_GEN();
				return;
			}
			catch ( WDException e ) {
				e.catch_GEN();
				return;
			}
			
		}

		public void activerEcoute()
		{
			// This registration is what lets row selection reach selectionLigne. The other
			// controls in this window leave activerEcoute empty.
			super.activerEcouteurSelection();
			
		}

	}// GWDZR_MENU

	/**
	 * Image control whose value is copied into each row's IMG_OPTION by fWD_lo_Menu_Construit.
	 */
	class GWDIMG_QSE_FORM_TYPE extends WDChampImage
	{

		GWDIMG_QSE_FORM_TYPE()
		{
			
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( getWDFenetreThis());
			super.setQuid( 2416946614939576754L );
			super.setChecksum( "706293782" );
			super.setNom( "IMG_QSE_FORM_TYPE" );
			super.setType( 8 );
			super.setBulle( WDChaineMultilangue.getString("","") );
			super.setLibelle( WDChaineMultilangue.getString("","") );
			super.setMenuContextuelSysteme();
			super.setNote( "", WDChaineMultilangue.getString("","") );
			super.setCurseurSouris( 0 );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( -77, 23 );
			super.setTailleInitiale( 32, 32 );
			super.setValeurInitiale( WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_QSE_FORM_TYPE_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_QSE_FORM_TYPE_32px.png" ) );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setAncrageInitial( 0, 1000, 1000, 1000, 500, 0, false );
			super.setParamAccessibilite( false, "", "" );
			super.setTransparence( 1 );
			super.setParamImage( 2097160, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( false );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( true );
			super.setOrientationExif( true );
			super.setParamAnimation( 1, 1, false, 300, true, false );
			super.setAnimationInitiale( false );
			super.setTauxParallaxe( 0, 0, false );
			super.setPresenceLibelle( false );
			super.setOpacite( 100 );
			super.setStyleLibelle( 2500134, creerPolice_GEN("Arial",-8f,2,0,1f,0f), -1, 0, 8421504 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1, 0, null), 0, 0, 0, 0 );
			super.setParamAnimationChamp( 42, 1, 200 );
			activerEcoute();
			super.terminerInitialisation();
			
		}

		public void activerEcoute()
		{
			
		}

	}// GWDIMG_QSE_FORM_TYPE

	/**
	 * Action bar for the window. Its colours are overridden in declarerGlobale with the project's
	 * colour globals.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{

		GWDACTB_ActionBar()
		{
			
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( getWDFenetreThis());
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", WDChaineMultilangue.getString("","") );
			// The left button is enabled and the right button is disabled, both with empty texts.
			super.setParamBoutonGauche( true, 1, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("","") );
			super.setParamBoutonDroit( false, 0, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("","") );
			super.setStyleActionBar( 16777215, 3158064, true, true );
			super.setImageFond( WDChaineMultilangue.getString("","") );
			super.setStyleBarreNavigation( -16777215, 8421504 );
			super.setHauteurBarre( 56 );
			super.terminerInitialisation();
			
		}

		/**
		 * Returns false, so this action bar is not reported as customised.
		 */
		public boolean isBarrePersonnalisee()
		{
			return false;
			
		}

	}// GWDACTB_ActionBar

	/**
	 * Left sliding menu whose content is the internal window MENU_MAIN_FI.
	 */
	class GWDQSE_FORM_TYPE_MNU_LeftSliding extends WDSlidingMenu
	{

		GWDQSE_FORM_TYPE_MNU_LeftSliding()
		{
			
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( getWDFenetreThis());
			super.setFenetreInterne( "MENU_MAIN_FI" );
			super.setParamSlidingMenu( 0, true, 0 );
			super.terminerInitialisation();
			
		}

	}// GWDQSE_FORM_TYPE_MNU_LeftSliding

	/**
	 * Activity class for this window. It returns the window instance held by the project singleton
	 * rather than creating one of its own.
	 */
	public static class WDActiviteFenetre
		extends WDActivite
	{

		
		/**
		 * Accès à la fenêtre créée par l'activité.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_QSE_FORM_TYPE_MNU;
		}

	}// FIN Classe Activité

}
