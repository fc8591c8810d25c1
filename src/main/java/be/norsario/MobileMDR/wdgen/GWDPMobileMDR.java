package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** The MobileMDR project: its global variables. */
public class GWDPMobileMDR extends WDProjet
{
	/*
	 * +-- Variables globales du projet --+
	 */
	public static WDObjet vWD_gsAppini = new WDChaineU();
	public static WDObjet vWD_gsIni_HFSQL_Server = new WDChaineU();
	public static WDObjet vWD_gsIni_HFSQL_Port = new WDChaineU();
	public static WDObjet vWD_gsIni_HFSQL_Database = new WDChaineU();
	public static WDObjet vWD_gsIni_HFSQL_User = new WDChaineU();
	public static WDObjet vWD_gsIni_HFSQL_Password = new WDChaineU();
	public static WDObjet vWD_gbHFSQLConnected = new WDBooleen();
	public static WDObjet vWD_gbMandatoryUpdate = new WDBooleen();
	public static WDObjet vWD_gsPgm_OEM = new WDChaineU();
	public static WDObjet vWD_gsPgm_License = new WDChaineU();
	public static WDObjet vWD_gsPgm_Company_Name = new WDChaineU();
	public static WDObjet vWD_gsPgm_Name = new WDChaineU();
	public static WDObjet vWD_gnColor1Back = new WDEntier4();
	public static WDObjet vWD_gnColor1Text = new WDEntier4();
	public static WDObjet vWD_gnColor2Back = new WDEntier4();
	public static WDObjet vWD_gnColor2Text = new WDEntier4();
	public static WDObjet vWD_gnUsr_IdColorTheme = new WDEntier4();
	public static WDObjet vWD_gsUsr_Name = new WDChaineU();
	public static WDObjet vWD_gsUsr_PassWord = new WDChaineU();
	public static WDObjet vWD_gsUsr_Initials = new WDChaineU();
	public static WDObjet vWD_gnUsr_Profile = new WDEntier4();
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
	public static WDObjet vWD_gnPGM_ProfilAdmin = new WDEntier4();
	public static WDObjet vWD_gnPGM_ProfilSystem = new WDEntier4();
	public static WDObjet vWD_gsSystemID = new WDChaineU();
	public static WDObjet vWD_gsSystemPinLevel1 = new WDChaineU();
	public static WDObjet vWD_gsSystemPinLevel2 = new WDChaineU();
	public static WDObjet vWD_gnEssai = new WDEntier4();

	/*
	 * +-- Fenêtres de dialogue du projet --+
	 */
	public GWDFDIAL_INFO mWD_DIAL_INFO = new GWDFDIAL_INFO();
	public GWDFDIAL_OUINON mWD_DIAL_OUINON = new GWDFDIAL_OUINON();
	public GWDFDIAL_CHOIX mWD_DIAL_CHOIX = new GWDFDIAL_CHOIX();
	public GWDFDIAL_ERROR mWD_DIAL_ERROR = new GWDFDIAL_ERROR();
	public GWDFDIAL_HEURE mWD_DIAL_HEURE = new GWDFDIAL_HEURE();
	public GWDFDIAL_HORLOGE mWD_DIAL_HORLOGE = new GWDFDIAL_HORLOGE();
	public GWDFDIAL_QUANTITE_ET_HEURE mWD_DIAL_QUANTITE_ET_HEURE = new GWDFDIAL_QUANTITE_ET_HEURE();
	public GWDFDIAL_CALENDRIER mWD_DIAL_CALENDRIER = new GWDFDIAL_CALENDRIER();

	/*
	 * +-- Fenêtres du projet --+
	 */
	public GWDFVIEW_MAP mWD_VIEW_MAP = new GWDFVIEW_MAP();

	private final static GWDPMobileMDR ms_instance = new GWDPMobileMDR();

	public final static GWDPMobileMDR getInstance()
	{
		return ms_instance;
	}

	private GWDPMobileMDR()
	{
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
	}

	@Override
	public String getNomProjet()
	{
		return "MobileMDR";
	}
}
