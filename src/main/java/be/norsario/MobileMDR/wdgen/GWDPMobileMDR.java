/*
 * Holds the program-wide state of MobileMDR as a singleton: static global variables registered by
 * name in the private constructor, one instance of each dialog and window, and a map from image
 * paths to drawable resources. WDLanceur calls lancer, which runs init, opens MENU_MAIN and calls
 * fWD_pgm_Ferme in a finally block. init sets constants and colours and installs the global
 * exception procedure. It then reads connection settings (decrypted) and user settings from
 * MobileMDR.ini in the user files directory, applies the language and opens the connection. Only
 * when the connection succeeds does it run the update and parameter procedures.
 */
package be.norsario.MobileMDR.wdgen;

import app.resources.ResourceManager;
import be.norsario.MobileMDR.R;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.ui.activite.WDAbstractLanceur;

import java.io.File;

/** The MobileMDR project: its global variables, its windows, its start (init, lancer) and its launcher activity. */
public class GWDPMobileMDR extends WDProjet
{
	/*
	 * +-- Variables globales du projet --+
	 */
	public static WDObjet vWD_gsAppini = new WDChaineU();
	/**
	 * Filled by init from the Connection section of the ini file, each value passed through
	 * GWDCPLib_Cesar.fWD_bC_Chaine_Decrypte.
	 */
	public static WDObjet vWD_gsIni_HFSQL_Server = new WDChaineU();
	public static WDObjet vWD_gsIni_HFSQL_Port = new WDChaineU();
	public static WDObjet vWD_gsIni_HFSQL_Database = new WDChaineU();
	public static WDObjet vWD_gsIni_HFSQL_User = new WDChaineU();
	public static WDObjet vWD_gsIni_HFSQL_Password = new WDChaineU();
	/**
	 * Result of opening the connection in init; the update and parameter steps run only when it is
	 * true.
	 */
	public static WDObjet vWD_gbHFSQLConnected = new WDBooleen();
	/**
	 * Set to false by init; nothing in init sets it to true.
	 */
	public static WDObjet vWD_gbMandatoryUpdate = new WDBooleen();
	public static WDObjet vWD_gsPgm_OEM = new WDChaineU();
	public static WDObjet vWD_gsPgm_License = new WDChaineU();
	public static WDObjet vWD_gsPgm_Company_Name = new WDChaineU();
	public static WDObjet vWD_gsPgm_Name = new WDChaineU();
	/**
	 * Colour pairs set by init; ARTICLE_MNU and MATERIEL_MNU read gnColor1Back and gnColor1Text
	 * for their action bars.
	 */
	public static WDObjet vWD_gnColor1Back = new WDEntier4();
	public static WDObjet vWD_gnColor1Text = new WDEntier4();
	public static WDObjet vWD_gnColor2Back = new WDEntier4();
	public static WDObjet vWD_gnColor2Text = new WDEntier4();
	/**
	 * Read from the ColorTheme key of the ini, default "1".
	 */
	public static WDObjet vWD_gnUsr_IdColorTheme = new WDEntier4();
	public static WDObjet vWD_gsUsr_Name = new WDChaineU();
	/**
	 * Read from the ini with default "0", and forced to "0" when gnUsr_Retain is 0.
	 */
	public static WDObjet vWD_gsUsr_PassWord = new WDChaineU();
	public static WDObjet vWD_gsUsr_Initials = new WDChaineU();
	public static WDObjet vWD_gnUsr_Profile = new WDEntier4();
	/**
	 * Read from the ini with default "1" and passed to fWD_pgm_App_Langue.
	 */
	public static WDObjet vWD_gnUsr_Language = new WDEntier4();
	public static WDObjet vWD_gsUsr_IdTravailleur = new WDChaineU();
	public static WDObjet vWD_gbUsr_EstPointage = new WDBooleen();
	public static WDObjet vWD_gbUsr_EstVisiblePosteCloture = new WDBooleen();
	public static WDObjet vWD_gbUsr_EstVisibleAutreQseForm = new WDBooleen();
	public static WDObjet vWD_gbUsr_EstVisiblePhoto = new WDBooleen();
	public static WDObjet vWD_gbUsr_EstVisibleStock = new WDBooleen();
	public static WDObjet vWD_gbUsr_EstVisibleFormHabi = new WDBooleen();
	public static WDObjet vWD_gnUsr_LimitePointage = new WDEntier4();
	public static WDObjet vWD_gsUsr_TravailleurNom = new WDChaineU();
	public static WDObjet vWD_gsUsr_IdBase = new WDChaineU();
	public static WDObjet vWD_gsUsr_IdEmployeur = new WDChaineU();
	public static WDObjet vWD_gnUsr_Session_NumEnr = new WDEntier4();
	public static WDObjet vWD_gnUsr_Retain = new WDEntier4();
	public static WDObjet vWD_gsUsr_Default_Domain = new WDChaineU();
	/**
	 * Set to 3 and 4 by init.
	 */
	public static WDObjet vWD_gnPGM_ProfilAdmin = new WDEntier4();
	public static WDObjet vWD_gnPGM_ProfilSystem = new WDEntier4();
	/**
	 * These three are fixed constants set by init, not read from the ini file.
	 */
	public static WDObjet vWD_gsSystemID = new WDChaineU();
	public static WDObjet vWD_gsSystemPinLevel1 = new WDChaineU();
	public static WDObjet vWD_gsSystemPinLevel2 = new WDChaineU();
	public static WDObjet vWD_gnEssai = new WDEntier4();

	/*
	 * +-- Fenêtres de dialogue du projet --+
	 */
	public GWDFDIAL_INFO mWD_DIAL_INFO = new GWDFDIAL_INFO();
	/**
	 * Each dialog and window field holds one instance created with the project object; other code
	 * reaches it through getInstance(), as in
	 * ouvreFille(GWDPMobileMDR.getInstance().mWD_ARTICLE_TAB).
	 */
	public GWDFDIAL_OUINON mWD_DIAL_OUINON = new GWDFDIAL_OUINON();
	public GWDFDIAL_CHOIX mWD_DIAL_CHOIX = new GWDFDIAL_CHOIX();
	public GWDFDIAL_ERROR mWD_DIAL_ERROR = new GWDFDIAL_ERROR();
	public GWDFDIAL_HEURE mWD_DIAL_HEURE = new GWDFDIAL_HEURE();
	public GWDFDIAL_HORLOGE mWD_DIAL_HORLOGE = new GWDFDIAL_HORLOGE();
	public GWDFDIAL_QUANTITE_ET_HEURE mWD_DIAL_QUANTITE_ET_HEURE = new GWDFDIAL_QUANTITE_ET_HEURE();
	public GWDFDIAL_CALENDRIER mWD_DIAL_CALENDRIER = new GWDFDIAL_CALENDRIER();
	public GWDFDIAL_INSTALL mWD_DIAL_INSTALL = new GWDFDIAL_INSTALL();
	public GWDFDIAL_LOGIN mWD_DIAL_LOGIN = new GWDFDIAL_LOGIN();
	public GWDFDIAL_UPDATE mWD_DIAL_UPDATE = new GWDFDIAL_UPDATE();

	/*
	 * +-- Fenêtres du projet --+
	 */
	public GWDFVIEW_MAP mWD_VIEW_MAP = new GWDFVIEW_MAP();
	public GWDFVIEW_PHOTO mWD_VIEW_PHOTO = new GWDFVIEW_PHOTO();
	public GWDFVIEW_GALERIE_PHOTO mWD_VIEW_GALERIE_PHOTO = new GWDFVIEW_GALERIE_PHOTO();
	public GWDFVIEW_SAFETY_FLASH mWD_VIEW_SAFETY_FLASH = new GWDFVIEW_SAFETY_FLASH();
	public GWDFSAFETY_FLASH_ZR mWD_SAFETY_FLASH_ZR = new GWDFSAFETY_FLASH_ZR();
	public GWDFUTILISATEUR_TAB mWD_UTILISATEUR_TAB = new GWDFUTILISATEUR_TAB();
	public GWDFUTILISATEUR_FIC mWD_UTILISATEUR_FIC = new GWDFUTILISATEUR_FIC();
	public GWDFLOG_SESSION_ZR mWD_LOG_SESSION_ZR = new GWDFLOG_SESSION_ZR();
	public GWDFESPACE_PERSONNEL_MNU mWD_ESPACE_PERSONNEL_MNU = new GWDFESPACE_PERSONNEL_MNU();
	public GWDFMY_POINTAGE mWD_MY_POINTAGE = new GWDFMY_POINTAGE();
	public GWDFMY_CONGE mWD_MY_CONGE = new GWDFMY_CONGE();
	public GWDFADM_PARAMETRE mWD_ADM_PARAMETRE = new GWDFADM_PARAMETRE();
	public GWDFMENU_MAIN mWD_MENU_MAIN = new GWDFMENU_MAIN();
	public GWDFMENU_MAIN_FI mWD_MENU_MAIN_FI = new GWDFMENU_MAIN_FI();
	public GWDFTRAVAILLEUR_TAB mWD_TRAVAILLEUR_TAB = new GWDFTRAVAILLEUR_TAB();
	public GWDFTRAVAILLEUR_FIC mWD_TRAVAILLEUR_FIC = new GWDFTRAVAILLEUR_FIC();
	public GWDFTRAVAILLEUR_FORMATION mWD_TRAVAILLEUR_FORMATION = new GWDFTRAVAILLEUR_FORMATION();
	public GWDFTRAVAILLEUR_HABILITATION mWD_TRAVAILLEUR_HABILITATION = new GWDFTRAVAILLEUR_HABILITATION();
	public GWDFTRAVAILLEUR_VIS mWD_TRAVAILLEUR_VIS = new GWDFTRAVAILLEUR_VIS();
	public GWDFMATERIEL_FIC mWD_MATERIEL_FIC = new GWDFMATERIEL_FIC();
	public GWDFARTICLE_TAB mWD_ARTICLE_TAB = new GWDFARTICLE_TAB();
	public GWDFARTICLE_FIC mWD_ARTICLE_FIC = new GWDFARTICLE_FIC();
	public GWDFTRAVAILLEUR_MNU mWD_TRAVAILLEUR_MNU = new GWDFTRAVAILLEUR_MNU();
	public GWDFMATERIEL_MNU mWD_MATERIEL_MNU = new GWDFMATERIEL_MNU();
	public GWDFARTICLE_MNU mWD_ARTICLE_MNU = new GWDFARTICLE_MNU();
	public GWDFQSE_FORM_ZR mWD_QSE_FORM_ZR = new GWDFQSE_FORM_ZR();
	public GWDFQSE_FORM_FIC mWD_QSE_FORM_FIC = new GWDFQSE_FORM_FIC();
	public GWDFQSE_FORM_LINE_FIC mWD_QSE_FORM_LINE_FIC = new GWDFQSE_FORM_LINE_FIC();
	public GWDFQSE_FORM_TYPE_MNU mWD_QSE_FORM_TYPE_MNU = new GWDFQSE_FORM_TYPE_MNU();
	public GWDFQSE_FORM_TYPE_LINE_MNU mWD_QSE_FORM_TYPE_LINE_MNU = new GWDFQSE_FORM_TYPE_LINE_MNU();
	public GWDFQSE_ADT_ZR mWD_QSE_ADT_ZR = new GWDFQSE_ADT_ZR();
	public GWDFQSE_ADT_FIC mWD_QSE_ADT_FIC = new GWDFQSE_ADT_FIC();
	public GWDFQSE_ADT_PHOTO mWD_QSE_ADT_PHOTO = new GWDFQSE_ADT_PHOTO();
	public GWDFPLANNING_INFO mWD_PLANNING_INFO = new GWDFPLANNING_INFO();
	public GWDFPLANNING_RAPPORT mWD_PLANNING_RAPPORT = new GWDFPLANNING_RAPPORT();
	public GWDFPLANNING_RAPPORT_OLD mWD_PLANNING_RAPPORT_OLD = new GWDFPLANNING_RAPPORT_OLD();
	public GWDFNUMUNI_OUTIL_CONLIN_MUL mWD_NUMUNI_OUTIL_CONLIN_MUL = new GWDFNUMUNI_OUTIL_CONLIN_MUL();
	public GWDFPLANNING_PHOTO mWD_PLANNING_PHOTO = new GWDFPLANNING_PHOTO();
	public GWDFPLANNING_VEHICULE_TAB mWD_PLANNING_VEHICULE_TAB = new GWDFPLANNING_VEHICULE_TAB();
	public GWDFPLANNING_VEHICULE_FIC mWD_PLANNING_VEHICULE_FIC = new GWDFPLANNING_VEHICULE_FIC();
	public GWDFPLANNING_ZR mWD_PLANNING_ZR = new GWDFPLANNING_ZR();
	public GWDFPLANNING_FIC mWD_PLANNING_FIC = new GWDFPLANNING_FIC();
	public GWDFPOINTAGE_FIC mWD_POINTAGE_FIC = new GWDFPOINTAGE_FIC();

	/**
	 * Declared after the static variables, so Java has already initialised them when this
	 * constructor registers them.
	 */
	private final static GWDPMobileMDR ms_instance = new GWDPMobileMDR();

	/**
	 * Returns the single instance created when the class is loaded.
	 */
	public final static GWDPMobileMDR getInstance()
	{
		return ms_instance;
	}

	/**
	 * Plain accessors that return the field as it is, unlike getMENU_MAIN_FI.
	 */
	public GWDFUTILISATEUR_TAB getUTILISATEUR_TAB()
	{
		return mWD_UTILISATEUR_TAB;
	}

	public GWDFPLANNING_FIC getPLANNING_FIC()
	{
		return mWD_PLANNING_FIC;
	}

	public GWDFQSE_FORM_FIC getQSE_FORM_FIC()
	{
		return mWD_QSE_FORM_FIC;
	}

	public GWDFQSE_FORM_ZR getQSE_FORM_ZR()
	{
		return mWD_QSE_FORM_ZR;
	}

	/**
	 * Private, so ms_instance is the only project object; it registers each static variable under
	 * its global name and maps the image paths to drawable resources.
	 */
	private GWDPMobileMDR()
	{
		// Registers the objects themselves, so the later setValeur calls in init change what these
		// names refer to.
		ajouterVariableGlobale("gsAppini", vWD_gsAppini);
		ajouterVariableGlobale("gsIni_HFSQL_Server", vWD_gsIni_HFSQL_Server);
		ajouterVariableGlobale("gsIni_HFSQL_Port", vWD_gsIni_HFSQL_Port);
		ajouterVariableGlobale("gsIni_HFSQL_Database", vWD_gsIni_HFSQL_Database);
		ajouterVariableGlobale("gsIni_HFSQL_User", vWD_gsIni_HFSQL_User);
		ajouterVariableGlobale("gsIni_HFSQL_Password", vWD_gsIni_HFSQL_Password);
		ajouterVariableGlobale("gbHFSQLConnected", vWD_gbHFSQLConnected);
		ajouterVariableGlobale("gbMandatoryUpdate", vWD_gbMandatoryUpdate);
		ajouterVariableGlobale("gsPgm_OEM", vWD_gsPgm_OEM);
		ajouterVariableGlobale("gsPgm_License", vWD_gsPgm_License);
		ajouterVariableGlobale("gsPgm_Company_Name", vWD_gsPgm_Company_Name);
		ajouterVariableGlobale("gsPgm_Name", vWD_gsPgm_Name);
		ajouterVariableGlobale("gnColor1Back", vWD_gnColor1Back);
		ajouterVariableGlobale("gnColor1Text", vWD_gnColor1Text);
		ajouterVariableGlobale("gnColor2Back", vWD_gnColor2Back);
		ajouterVariableGlobale("gnColor2Text", vWD_gnColor2Text);
		ajouterVariableGlobale("gnUsr_IdColorTheme", vWD_gnUsr_IdColorTheme);
		ajouterVariableGlobale("gsUsr_Name", vWD_gsUsr_Name);
		ajouterVariableGlobale("gsUsr_PassWord", vWD_gsUsr_PassWord);
		ajouterVariableGlobale("gsUsr_Initials", vWD_gsUsr_Initials);
		ajouterVariableGlobale("gnUsr_Profile", vWD_gnUsr_Profile);
		ajouterVariableGlobale("gnUsr_Language", vWD_gnUsr_Language);
		ajouterVariableGlobale("gsUsr_IdTravailleur", vWD_gsUsr_IdTravailleur);
		ajouterVariableGlobale("gbUsr_EstPointage", vWD_gbUsr_EstPointage);
		ajouterVariableGlobale("gbUsr_EstVisiblePosteCloture", vWD_gbUsr_EstVisiblePosteCloture);
		ajouterVariableGlobale("gbUsr_EstVisibleAutreQseForm", vWD_gbUsr_EstVisibleAutreQseForm);
		ajouterVariableGlobale("gbUsr_EstVisiblePhoto", vWD_gbUsr_EstVisiblePhoto);
		ajouterVariableGlobale("gbUsr_EstVisibleStock", vWD_gbUsr_EstVisibleStock);
		ajouterVariableGlobale("gbUsr_EstVisibleFormHabi", vWD_gbUsr_EstVisibleFormHabi);
		ajouterVariableGlobale("gnUsr_LimitePointage", vWD_gnUsr_LimitePointage);
		ajouterVariableGlobale("gsUsr_TravailleurNom", vWD_gsUsr_TravailleurNom);
		ajouterVariableGlobale("gsUsr_IdBase", vWD_gsUsr_IdBase);
		ajouterVariableGlobale("gsUsr_IdEmployeur", vWD_gsUsr_IdEmployeur);
		ajouterVariableGlobale("gnUsr_Session_NumEnr", vWD_gnUsr_Session_NumEnr);
		ajouterVariableGlobale("gnUsr_Retain", vWD_gnUsr_Retain);
		ajouterVariableGlobale("gsUsr_Default_Domain", vWD_gsUsr_Default_Domain);
		ajouterVariableGlobale("gnPGM_ProfilAdmin", vWD_gnPGM_ProfilAdmin);
		ajouterVariableGlobale("gnPGM_ProfilSystem", vWD_gnPGM_ProfilSystem);
		ajouterVariableGlobale("gsSystemID", vWD_gsSystemID);
		ajouterVariableGlobale("gsSystemPinLevel1", vWD_gsSystemPinLevel1);
		ajouterVariableGlobale("gsSystemPinLevel2", vWD_gsSystemPinLevel2);
		ajouterVariableGlobale("gnEssai", vWD_gnEssai);
		// The images the windows name by their path on the developer's PC, shipped as stand-ins in res/drawable
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\IMG_MobileMDR.png", R.drawable.img_mobilemdr, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_ARTICLE_32px.png", R.drawable.ic_article_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_CALEND_32px.png", R.drawable.ic_calend_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_COMPUTER_16px.png", R.drawable.ic_computer_16px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_ESPACE_PERSONNEL_32px.png", R.drawable.ic_espace_personnel_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_FLASH_32px.png", R.drawable.ic_flash_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_GALERIE_PHOTO_32px.png", R.drawable.ic_galerie_photo_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_GOOGLEMAP_16px.png", R.drawable.ic_googlemap_16px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_HEURE_32px.png", R.drawable.ic_heure_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_KEY_32px.png", R.drawable.ic_key_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_MATERIEL_32px.png", R.drawable.ic_materiel_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_MORE_THAN_16px.png", R.drawable.ic_more_than_16px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_PLANNING_32px.png", R.drawable.ic_planning_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_PLANNING_VEHICULE_32px.png", R.drawable.ic_planning_vehicule_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_POINTAGE_32px.png", R.drawable.ic_pointage_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_QSE_ADT_32px.png", R.drawable.ic_qse_adt_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_QSE_FORM_32px.png", R.drawable.ic_qse_form_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_QSE_FORM_TYPE_32px.png", R.drawable.ic_qse_form_type_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_QUESTION_32px.png", R.drawable.ic_question_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_SMARTPHONE_16px.png", R.drawable.ic_smartphone_16px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_TRAVAILLEUR_32px.png", R.drawable.ic_travailleur_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_UNKNOWN_16px.png", R.drawable.ic_unknown_16px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_USER_32px.png", R.drawable.ic_user_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_ANNULER_32px.png", R.drawable.ic_annuler_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_GOOGLEMAP_32px.png", R.drawable.ic_googlemap_32px, "");
		ResourceManager.registerResource("C:\\Mes Projets\\MobileMDR\\Icons\\IC_PHONE_32px.png", R.drawable.ic_phone_32px, "");
	}

	@Override
	public String getNomProjet()
	{
		return "MobileMDR";
	}

	/** The sliding menu's internal window, set up. */
	public GWDFMENU_MAIN_FI getMENU_MAIN_FI()
	{
		// Called on each access, before the window is handed to the caller.
		mWD_MENU_MAIN_FI.initialiserUneFois();
		return mWD_MENU_MAIN_FI;
	}

	/*
	 * +-- Initialisation du projet --+
	 */
	public void init()
	{
		try
		{
			// Both libraries are initialised first, because the rest of init calls their
			// procedures.
			GWDCPLib_Cesar.init();
			GWDCPLib_Pgm.init();

			// Constantes
			vWD_gsAppini.setValeur(new File(Application.getInstance().getUserFilesDir(), "MobileMDR.ini").getPath());
			vWD_gsPgm_Name.setValeur("MobileMDR");
			vWD_gnPGM_ProfilAdmin.setValeur(3);
			vWD_gnPGM_ProfilSystem.setValeur(4);
			// Fixed identifiers of the program, set here rather than read from the ini file.
			vWD_gsSystemID.setValeur("00000");
			vWD_gsSystemPinLevel1.setValeur("1964");
			vWD_gsSystemPinLevel2.setValeur("2812");
			// Colour 1 pairs 3158064 as background with 16777215 as text, and colour 2 swaps them.
			vWD_gnColor1Back.setValeur(3158064);
			vWD_gnColor1Text.setValeur(16777215);
			vWD_gnColor2Back.setValeur(16777215);
			vWD_gnColor2Text.setValeur(3158064);
			// Reset to 0 here; init does not read it from the ini.
			vWD_gnUsr_Profile.setValeur(0);
			vWD_gnEssai.setValeur(0);
			vWD_gbMandatoryUpdate.setValeur(false);

			// Erreurs non traitées
			WDErreurManager.setProcedureException(GWDCPLib_Pgm::fWD_pgm_ExceptionGlobale);

			// Paramètres de connexion (cryptés) et de l'utilisateur
			String ini = vWD_gsAppini.getString();
			// An empty default is used when the key is missing, and the text is decrypted before
			// being stored.
			vWD_gsIni_HFSQL_Server.setValeur(GWDCPLib_Cesar.fWD_bC_Chaine_Decrypte(new WDChaineU(WDAPIReg.iniLit("Connection", "Server", "", ini))));
			vWD_gsIni_HFSQL_Port.setValeur(GWDCPLib_Cesar.fWD_bC_Chaine_Decrypte(new WDChaineU(WDAPIReg.iniLit("Connection", "Port", "", ini))));
			vWD_gsIni_HFSQL_Database.setValeur(GWDCPLib_Cesar.fWD_bC_Chaine_Decrypte(new WDChaineU(WDAPIReg.iniLit("Connection", "Database", "", ini))));
			vWD_gsIni_HFSQL_User.setValeur(GWDCPLib_Cesar.fWD_bC_Chaine_Decrypte(new WDChaineU(WDAPIReg.iniLit("Connection", "User", "", ini))));
			vWD_gsIni_HFSQL_Password.setValeur(GWDCPLib_Cesar.fWD_bC_Chaine_Decrypte(new WDChaineU(WDAPIReg.iniLit("Connection", "Password", "", ini))));
			// DefaultDomain and Username are stored as read, without decryption.
			vWD_gsUsr_Default_Domain.setValeur(WDAPIReg.iniLit("User", "DefaultDomain", "", ini));
			vWD_gsUsr_Name.setValeur(WDAPIReg.iniLit("User", "Username", "", ini));
			// Read through fWD_pgm_Param_Ini with "0" as default for Password and "1" for
			// Language, Retain and ColorTheme.
			vWD_gsUsr_PassWord.setValeur(GWDCPLib_Pgm.fWD_pgm_Param_Ini(new WDChaineU("User"), new WDChaineU("Password"), new WDChaineU("0"), vWD_gsAppini));
			vWD_gnUsr_Language.setValeur(GWDCPLib_Pgm.fWD_pgm_Param_Ini(new WDChaineU("User"), new WDChaineU("Language"), new WDChaineU("1"), vWD_gsAppini));
			vWD_gnUsr_Retain.setValeur(GWDCPLib_Pgm.fWD_pgm_Param_Ini(new WDChaineU("User"), new WDChaineU("Retain"), new WDChaineU("1"), vWD_gsAppini));
			// Placed after the Password read so it overrides it: Retain 0 gives "0" whatever the
			// ini holds.
			if (vWD_gnUsr_Retain.opEgal(0, 0))
			{
				// Toujours demander : pas de login avec le mot de passe enregistré
				vWD_gsUsr_PassWord.setValeur("0");
			}
			vWD_gnUsr_IdColorTheme.setValeur(GWDCPLib_Pgm.fWD_pgm_Param_Ini(new WDChaineU("User"), new WDChaineU("ColorTheme"), new WDChaineU("1"), vWD_gsAppini));
			// Applies the language read above before lancer opens the first window.
			GWDCPLib_Pgm.fWD_pgm_App_Langue(vWD_gnUsr_Language);

			// Connexion : la base SQLite du nom du paramètre Database (pas de base : pas de connexion)
			vWD_gbHFSQLConnected.setValeur(WDHF_Contexte.getInstance().ouvrirConnexion(vWD_gsIni_HFSQL_Database.getString()));
			if (vWD_gbHFSQLConnected.opEgal(true, 0))
			{
				// The update runs before the parameters are loaded; without a connection both are
				// skipped and lancer still opens MENU_MAIN.
				GWDCPLib_Pgm.fWD_pgm_Application_Update();
				GWDCPLib_Pgm.fWD_pgm_Parametres();
			}
		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			// Errors of these two types stop init early but do not prevent lancer from opening
			// MENU_MAIN.
			erreur.catch_GEN();
		}
	}

	/** The program: the project's initialisation, its first window MENU_MAIN, then its closing (also after FinProgramme). */
	public void lancer()
	{
		// init runs before the try, so the finally with fWD_pgm_Ferme covers only the window
		// phase.
		init();
		try
		{
			// The finally runs when this call returns or throws.
			WDAPIFenetre.ouvre(mWD_MENU_MAIN);
		}
		finally
		{
			// Fermeture du projet : fin de la session de l'utilisateur
			GWDCPLib_Pgm.fWD_pgm_Ferme();
		}
	}

	/** The launcher activity: starts the program. */
	public static class WDLanceur extends WDAbstractLanceur
	{
		/**
		 * Entry point of the program; it hands over to the singleton's lancer.
		 */
		@Override
		protected void lancer()
		{
			getInstance().lancer();
		}
	}
}
