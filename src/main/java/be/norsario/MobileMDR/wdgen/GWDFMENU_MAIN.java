/*
 * Runs the app's main menu: on start it loads the company logo and today's date, checks the HFSQL
 * connection and the mandatory-update flag, then either offers one Login row or greets the user
 * and fills the repeating zone ZR_MENU with options chosen by the project's OEM code, "FUS1" or
 * "VAL2". A row pick goes through GWDZR_MENU.selectionLigne to the matching selection procedure,
 * which opens a child window by row number, so each build procedure and its selection procedure
 * must keep one row order. User data and flags live on the GWDPMobileMDR singleton, and a license
 * check ends the start sequence.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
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
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window that owns the main-menu controls and the procedures that rebuild and dispatch its option
 * list; its controls are created in creerChamps and set up in initialiserObjet, and its startup
 * logic runs in declarerGlobale and init.
 */
public class GWDFMENU_MAIN extends WDFenetre {  
	/**
	 * Sliding side menu whose content is the MENU_MAIN_FI inner window; the build procedures
	 * toggle that inner window's menu items by index.
	 */
	public GWDMENU_MAIN_LeftSliding mWD_MENU_MAIN_LeftSliding;
	/**
	 * Action bar whose background and text colours are overwritten in declarerGlobale from the
	 * project colour globals.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;


	/**
	 * Shows the company logo, read in init from the company_logo field of the first parametre
	 * record.
	 */
	public GWDIMG_LOGO_COMPANY mWD_IMG_LOGO_COMPANY;
	public GWDIMG_LOGO_APPLI mWD_IMG_LOGO_APPLI;
	/**
	 * Label that receives today's date from fWD_bC_DateEnLettres in init.
	 */
	public GWDLIB_DATE mWD_LIB_DATE;
	/**
	 * Repeating zone listing the menu options; each row has IMG_OPTION, LIB_OPTION and IMG_GO
	 * cells, and the selection procedures compare its value with row numbers.
	 */
	public GWDZR_MENU mWD_ZR_MENU;
	/**
	 * The fields from here to IMG_KEY are 32×32 images placed at a negative x offset, outside the
	 * 360-wide window; the build procedures copy their values into ZR_MENU rows as icons rather
	 * than showing them in place.
	 */
	public GWDIMG_PLANNING mWD_IMG_PLANNING;
	public GWDIMG_POINTAGE mWD_IMG_POINTAGE;
	public GWDIMG_TRAVAILLEUR mWD_IMG_TRAVAILLEUR;
	public GWDIMG_LOGIN mWD_IMG_LOGIN;
	public GWDIMG_GALERIE_PHOTO mWD_IMG_GALERIE_PHOTO;
	public GWDIMG_FLASH mWD_IMG_FLASH;
	public GWDIMG_ESPACE_PERSONNEL mWD_IMG_ESPACE_PERSONNEL;
	public GWDIMG_PLANNING_VEHICULE mWD_IMG_PLANNING_VEHICULE;
	public GWDIMG_ARTICLE mWD_IMG_ARTICLE;
	public GWDIMG_MATERIEL mWD_IMG_MATERIEL;
	public GWDIMG_QSE_FORM mWD_IMG_QSE_FORM;
	public GWDIMG_QSE_ADT mWD_IMG_QSE_ADT;
	public GWDIMG_KEY mWD_IMG_KEY;
 	

	/**
	 * Date passed as the first parameter when PLANNING_ZR is opened in "Planning" mode; it holds
	 * the unallocated marker until declarerGlobale replaces it with a WDDate set to the system
	 * date.
	 */
	public WDObjet vWD_gdPlanningDate=WDVarNonAllouee.ref;
	/**
	 * Date passed when PLANNING_ZR is opened in "Pointage" mode; like gdPlanningDate it becomes a
	 * WDDate set to the system date in declarerGlobale.
	 */
	public WDObjet vWD_gdPointageDate=WDVarNonAllouee.ref;



	/**
	 * Puts a greeting with the user's upper-cased first name into the window title, then rebuilds
	 * ZR_MENU for the current OEM code. The first name is the part of vWD_gsUsr_Name before the
	 * first "."; for "first.last@site" the "." is at position 6, the kept length is 5 and the
	 * result is "FIRST". init calls this only when the user profile is not 0.
	 */
	public void fWD_lo_Connexion_Affiche()
	{
		// initExecProcLocale opens a local-procedure context that the outer finally closes with
		// finExecProcLocale, even when an error is caught inside.
		initExecProcLocale("Lo_Connexion_Affiche");
		try
		{
		  WDObjet wLW_posGuillemet = new WDEntier4();
		  WDObjet wLW_gsUsr_Prenom = new WDChaineU();

		  try
		  {
			  // WinDev string positions start at 1, so subtracting 1 gives the number of
			  // characters that come before the ".".
			  wLW_posGuillemet.setValeur(WDAPIChaine.position(GWDPMobileMDR.getInstance().vWD_gsUsr_Name, new WDChaineU(".")).opMoins(1));
			  // When that length comes out as 0, the length up to the "@" is used instead,
			  // computed the same way.
			  if (wLW_posGuillemet.opEgal(0, 0))
			  {
				  wLW_posGuillemet.setValeur(WDAPIChaine.position(GWDPMobileMDR.getInstance().vWD_gsUsr_Name, new WDChaineU("@")).opMoins(1));
			  }

			  // Gauche keeps that many leading characters and the result is upper-cased; for
			  // "first.last" the length 5 yields "FIRST".
			  wLW_gsUsr_Prenom.setValeur(WDAPIChaine.majuscule(WDAPIChaine.gauche(GWDPMobileMDR.getInstance().vWD_gsUsr_Name, wLW_posGuillemet.getInt())));
			  // Replaces the default title "Bienvenue" set in initialiserObjet with the localized
			  // greeting, a space and the first name.
			  WDAPIFenetre.titreEnCours(new WDChaineU(WDChaineMultilangue.getString("Bienvenue","Welkom")).opPlus(" ").opPlus(wLW_gsUsr_Prenom).getString());

			  WDObjet wLW_OEM = GWDPMobileMDR.getInstance().vWD_gsPgm_OEM;
			  // The OEM code picks the menu layout; the same test in GWDZR_MENU.selectionLigne
			  // picks the matching selection procedure, so a new code needs a branch in both
			  // places.
			  if (wLW_OEM.opEgal("FUS1", 0))
			  {
				  fWD_lo_Menu_Construit_FUS1();
			  }
			  else if (wLW_OEM.opEgal("VAL2", 0))
			  {
				  fWD_lo_Menu_Construit_VAL2();
			  }
			  else
			  {
				  // Any other code builds no rows, leaving ZR_MENU as it was, and shows the
				  // unknown code in an error dialog.
				  WDAPIDialogue.erreur(GWDPMobileMDR.getInstance().vWD_gsPgm_OEM.opPlus(" is not recognized by the application !").getString());
			  }

			  // Multitache(1) gives the runtime a short pause so pending display updates, such as
			  // the new title and rows, are processed.
			  WDAPIVM.multitache(new WDEntier4(1));
		  }
		  catch (WDErreurNonFatale __WD_e)
		  {
		  	// Both runtime error types go to the generic handler; an error skips the remaining
		  	// steps of this procedure but still reaches the finally.
		  	__WD_e.catch_GEN();
		  }
		  catch (WDException __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
	  } finally {finExecProcLocale();}
	}


	/**
	 * Fills ZR_MENU with the eleven FUS1 options, hides those the user may not see, and updates
	 * the side menu's user labels and admin items. Row numbers here must match
	 * fWD_lo_Menu_Selection_FUS1: 1 planning, 2 vehicle planning, 3 pointages, 4 QSE forms, 5 ADT
	 * reports, 6 workers, 7 site equipment, 8 stock, 9 photo gallery, 10 safety flashes, 11
	 * personal space.
	 */
	public void fWD_lo_Menu_Construit_FUS1()
	{
		initExecProcLocale("Lo_Menu_Construit_FUS1");
		try
		{
		  try
		  {
			  // Clears the existing rows first so a rebuild, for instance after the login menu,
			  // does not append to old rows and shift the numbering.
			  WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_MENU);
			  // Each add creates row n with empty cells so the following get(n) lines can fill it;
			  // adding and filling must stay in this order.
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  // The icon comes from the hidden image control's value and the text from localized
			  // strings; "IMG_OPTION" and "LIB_OPTION" are the names registered in
			  // GWDZR_MENU.initialiserSousObjets.
			  mWD_ZR_MENU.get(1).get("IMG_OPTION").setValeur(mWD_IMG_PLANNING);
			  mWD_ZR_MENU.get(1).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Planning","Planning"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(2).get("IMG_OPTION").setValeur(mWD_IMG_PLANNING_VEHICULE);
			  mWD_ZR_MENU.get(2).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Planning véhicules","Voertuigplanning"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(3).get("IMG_OPTION").setValeur(mWD_IMG_POINTAGE);
			  mWD_ZR_MENU.get(3).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Pointages","Tikkingen"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(4).get("IMG_OPTION").setValeur(mWD_IMG_QSE_FORM);
			  mWD_ZR_MENU.get(4).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Formulaires QSE","QSE Formulieren"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(5).get("IMG_OPTION").setValeur(mWD_IMG_QSE_ADT);
			  mWD_ZR_MENU.get(5).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Rapports ADT","WO rapporten"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(6).get("IMG_OPTION").setValeur(mWD_IMG_TRAVAILLEUR);
			  mWD_ZR_MENU.get(6).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Travailleurs","Werknemers"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(7).get("IMG_OPTION").setValeur(mWD_IMG_MATERIEL);
			  mWD_ZR_MENU.get(7).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Matériel de chantier","Werf materiaal"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(8).get("IMG_OPTION").setValeur(mWD_IMG_ARTICLE);
			  mWD_ZR_MENU.get(8).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Stock","Stock"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(9).get("IMG_OPTION").setValeur(mWD_IMG_GALERIE_PHOTO);
			  mWD_ZR_MENU.get(9).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Galerie photos","Foto galerij"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(10).get("IMG_OPTION").setValeur(mWD_IMG_FLASH);
			  mWD_ZR_MENU.get(10).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Safety flashes","Safety flashes"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(11).get("IMG_OPTION").setValeur(mWD_IMG_ESPACE_PERSONNEL);
			  mWD_ZR_MENU.get(11).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Mon espace personnel","Mijn persoonlijke ruimte"));

			  // Rows are hidden rather than removed so the other rows keep their numbers; deleting
			  // row 3 would make the stock row answer as 7 and break the selection mapping.
			  if (GWDPMobileMDR.getInstance().vWD_gbUsr_EstPointage.opEgal(false, 0))
			  {
				  mWD_ZR_MENU.get(3).setProp(EWDPropriete.PROP_VISIBLE, false);
			  }

			  // Row 8 (stock) is hidden when the stock-visibility flag is false.
			  if (GWDPMobileMDR.getInstance().vWD_gbUsr_EstVisibleStock.opEgal(false, 0))
			  {
				  mWD_ZR_MENU.get(8).setProp(EWDPropriete.PROP_VISIBLE, false);
			  }

			  // Row 9 (photo gallery) is hidden when the photo-visibility flag is false.
			  if (GWDPMobileMDR.getInstance().vWD_gbUsr_EstVisiblePhoto.opEgal(false, 0))
			  {
				  mWD_ZR_MENU.get(9).setProp(EWDPropriete.PROP_VISIBLE, false);
			  }

			  // Fenêtre interne
			  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_LIB_USERNAME.setValeur(GWDPMobileMDR.getInstance().vWD_gsUsr_Name);
			  // The worker name goes to the side menu's LIB_TRAVAILLEUR label, next to the user
			  // name set just above.
			  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_LIB_TRAVAILLEUR.setValeur(GWDPMobileMDR.getInstance().vWD_gsUsr_TravailleurNom);
			  // Profiles below the admin threshold lose side-menu items 4, 5 and 7; item 3 is also
			  // hidden unless the profile is 0, in which case it keeps its current state. A
			  // profile at or above the threshold shows all four items.
			  if (GWDPMobileMDR.getInstance().vWD_gnUsr_Profile.opInf(GWDPMobileMDR.getInstance().vWD_gnPGM_ProfilAdmin))
			  {
				  if (GWDPMobileMDR.getInstance().vWD_gnUsr_Profile.opDiff(0))
				  {
					  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(3).setProp(EWDPropriete.PROP_VISIBLE, false);
				  }
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(4).setProp(EWDPropriete.PROP_VISIBLE, false);
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(5).setProp(EWDPropriete.PROP_VISIBLE, false);
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(7).setProp(EWDPropriete.PROP_VISIBLE, false);
			  }
			  else
			  {
				  // Setting visibility to true here as well means the result never depends on what
				  // an earlier build left hidden.
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(3).setProp(EWDPropriete.PROP_VISIBLE, true);
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(4).setProp(EWDPropriete.PROP_VISIBLE, true);
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(5).setProp(EWDPropriete.PROP_VISIBLE, true);
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(7).setProp(EWDPropriete.PROP_VISIBLE, true);
			  }
		  }
		  catch (WDErreurNonFatale __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
		  catch (WDException __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
	  } finally {finExecProcLocale();}
	}


	/**
	 * Opens the window for the picked FUS1 row. With profile 0 the menu holds only the Login row
	 * from fWD_lo_Menu_Construit_Login, so only value 1 is accepted and it opens DIAL_LOGIN;
	 * otherwise values 1 to 11 follow the row order of fWD_lo_Menu_Construit_FUS1.
	 */
	public void fWD_lo_Menu_Selection_FUS1()
	{
		initExecProcLocale("Lo_Menu_Selection_FUS1");
		try
		{
		  try
		  {
			  if (GWDPMobileMDR.getInstance().vWD_gnUsr_Profile.opEgal(0, 0))
			  {
				  // The zone's value is compared with row numbers; OuvreFille opens the target as
				  // a child window and leaves this menu open.
				  if (mWD_ZR_MENU.opEgal(1, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_DIAL_LOGIN);
				  }
				  else
				  {
					  // The error text ends with the zone's value, so a row number that matches no
					  // branch is visible in the dialog.
					  GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(new WDChaineU("Menu selection error\r\n\r\n").opPlus(mWD_ZR_MENU));
				  }
			  }
			  else
			  {
				  if (mWD_ZR_MENU.opEgal(1, 0))
				  {
					  // Rows 1 and 3 open the same PLANNING_ZR window and differ only in the date
					  // passed (gdPlanningDate or gdPointageDate) and the mode string "Planning"
					  // or "Pointage".
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_PLANNING_ZR, new WDObjet[] {vWD_gdPlanningDate, new WDChaineU("Planning")});
				  }
				  else if (mWD_ZR_MENU.opEgal(2, 0))
				  {
					  // Vehicle planning receives only the planning date.
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_PLANNING_VEHICULE_TAB, new WDObjet[] {vWD_gdPlanningDate});
				  }
				  else if (mWD_ZR_MENU.opEgal(3, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_PLANNING_ZR, new WDObjet[] {vWD_gdPointageDate, new WDChaineU("Pointage")});
				  }
				  else if (mWD_ZR_MENU.opEgal(4, 0))
				  {
					  // QSE forms, ADT reports, workers, equipment and stock windows open with no
					  // parameters.
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_QSE_FORM_ZR);
				  }
				  else if (mWD_ZR_MENU.opEgal(5, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_QSE_ADT_ZR);
				  }
				  else if (mWD_ZR_MENU.opEgal(6, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_TRAVAILLEUR_MNU);
				  }
				  else if (mWD_ZR_MENU.opEgal(7, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_MATERIEL_MNU);
				  }
				  else if (mWD_ZR_MENU.opEgal(8, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_ARTICLE_MNU);
				  }
				  else if (mWD_ZR_MENU.opEgal(9, 0))
				  {
					  // The gallery receives the current system date rather than one of the
					  // window's stored dates.
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_VIEW_GALERIE_PHOTO, new WDObjet[] {WDAPIDate.dateSys()});
				  }
				  else if (mWD_ZR_MENU.opEgal(10, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_SAFETY_FLASH_ZR);
				  }
				  else if (mWD_ZR_MENU.opEgal(11, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_ESPACE_PERSONNEL_MNU);
				  }
				  else if (mWD_ZR_MENU.opEgal(12, 0))
				  {
					  // Value 12 shows an info dialog instead of opening a window.
					  GWDCPLib_Pgm.fWD_pgm_Dial_Info(new WDChaineU("To be build..."));
				  }
				  else
				  {
					  // Any other value, including 0, ends in the same error dialog as the
					  // profile-0 branch.
					  GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(new WDChaineU("Menu selection error\r\n\r\n").opPlus(mWD_ZR_MENU));
				  }
			  }
		  }
		  catch (WDErreurNonFatale __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
		  catch (WDException __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
	  } finally {finExecProcLocale();}
	}


	/**
	 * Runs req_safety_flash with today's date and opens VIEW_SAFETY_FLASH once if any returned
	 * record has est_intro true; if the query fails, the HFSQL error text is shown instead.
	 */
	public void fWD_lo_Safety_Flash()
	{
		initExecProcLocale("Lo_Safety_Flash");
		try
		{
		  WDObjet wLW_Succes = new WDBooleen();

		  try
		  {
			  // HExecuteRequete returns true on success; 0 is passed as the mode and today's date
			  // as the only query parameter.
			  wLW_Succes.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent ("req_safety_flash"), new WDEntier4(0), new WDObjet[] {WDAPIDate.dateSys()}));
			  if (wLW_Succes.opEgal(true, 0))
			  {
				  IWDParcours wLW_Parcours = null;
				  try
				  {
					  // The browse walks the query result; testParcours returns false once the
					  // last record has been passed.
					  wLW_Parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent ("req_safety_flash"), null, true);
					  while (wLW_Parcours.testParcours())
					  {
						  // The est_intro field is read from the browse's current record.
						  if (WDAPIHF.getFichierSansCasseNiAccent ("req_safety_flash").getRubriqueSansCasseNiAccent ("est_intro").opEgal(true, 0))
						  {
							  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_VIEW_SAFETY_FLASH);
							  // Leaving at the first match opens the window at most once, however
							  // many records qualify.
							  break;
						  }

					  }
				  }
				  finally
				  {
					  // finParcours ends the browse in every case, including after the break and
					  // when an error is thrown inside the loop.
					  if (wLW_Parcours != null) {wLW_Parcours.finParcours();}
				  }
			  }
			  else
			  {
				  // hErreurInfo supplies the description of the last HFSQL error.
				  GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
			  }
		  }
		  catch (WDErreurNonFatale __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
		  catch (WDException __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
	  } finally {finExecProcLocale();}
	}


	/**
	 * Counts the current worker's QSE forms and work-accident reports whose est_redige is false
	 * and shows one reminder if either count is above 0. Example: 2 forms and 1 report give "2
	 * formulaire(s) QSE", a line break and " et 1 rapport(s) d'accident de travail", wrapped in
	 * the "Vous avez" and "N'oubliez pas" lines. When both counts are 0 nothing is shown.
	 */
	public void fWD_lo_Popup_Rappels()
	{
		initExecProcLocale("Lo_Popup_Rappels");
		try
		{
		  WDObjet wLW_Succes = new WDBooleen();
		  WDObjet wLW_nbFormNotRedige = new WDEntier4();
		  WDObjet wLW_nbAdtNotRedige = new WDEntier4();
		  WDObjet wLW_msg = new WDChaineU();
		  WDObjet wLW_qse = new WDChaineU();
		  WDObjet wLW_adt = new WDChaineU();

		  try
		  {
			  // The localized nouns are fetched once and reused when the sentence is built below.
			  wLW_qse.setValeur(WDChaineMultilangue.getString("formulaire(s) QSE","QSE formulier(en)"));
			  wLW_adt.setValeur(WDChaineMultilangue.getString("rapport(s) d'accident de travail","werk ongeval rapport(en)"));

			  // Both queries take the worker id from the project global as their only parameter;
			  // if a query fails its count stays 0 and no error is shown.
			  wLW_Succes.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent ("req_qse_form"), new WDEntier4(0), new WDObjet[] {GWDPMobileMDR.getInstance().vWD_gsUsr_IdTravailleur}));
			  if (wLW_Succes.opEgal(true, 0))
			  {
				  IWDParcours wLW_Parcours = null;
				  try
				  {
					  wLW_Parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent ("req_qse_form"), null, true);
					  while (wLW_Parcours.testParcours())
					  {
						  // Only records with est_redige false are counted; all others are
						  // skipped.
						  if (WDAPIHF.getFichierSansCasseNiAccent ("req_qse_form").getRubriqueSansCasseNiAccent ("est_redige").opEgal(false, 0))
						  {
							  wLW_nbFormNotRedige.opInc();
						  }

					  }
				  }
				  finally
				  {
					  if (wLW_Parcours != null) {wLW_Parcours.finParcours();}
				  }

				  // HLibereRequete releases the query result once counting is done; the ADT query
				  // below is released the same way.
				  WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent ("req_qse_form"));
			  }

			  wLW_Succes.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent ("req_qse_adt"), new WDEntier4(0), new WDObjet[] {GWDPMobileMDR.getInstance().vWD_gsUsr_IdTravailleur}));
			  if (wLW_Succes.opEgal(true, 0))
			  {
				  IWDParcours wLW_Parcours = null;
				  try
				  {
					  wLW_Parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent ("req_qse_adt"), null, true);
					  while (wLW_Parcours.testParcours())
					  {
						  if (WDAPIHF.getFichierSansCasseNiAccent ("req_qse_adt").getRubriqueSansCasseNiAccent ("est_redige").opEgal(false, 0))
						  {
							  wLW_nbAdtNotRedige.opInc();
						  }

					  }
				  }
				  finally
				  {
					  if (wLW_Parcours != null) {wLW_Parcours.finParcours();}
				  }

				  WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent ("req_qse_adt"));
			  }

			  // The counts start at 0 and only grow, so these four tests cover every case; the
			  // first leaves wLW_msg empty, which suppresses the dialog.
			  if (new WDBooleen(wLW_nbFormNotRedige.opEgal(0, 0) & wLW_nbAdtNotRedige.opEgal(0, 0)).getBoolean())
			  {
			  }
			  else if (new WDBooleen(wLW_nbFormNotRedige.opSup(0) & wLW_nbAdtNotRedige.opEgal(0, 0)).getBoolean())
			  {
				  // Example: 3 unfinished forms and no reports give "3 formulaire(s) QSE" in the
				  // localized form.
				  wLW_msg.setValeur(wLW_nbFormNotRedige.opPlus(" ").opPlus(wLW_qse));
			  }
			  else if (new WDBooleen(wLW_nbFormNotRedige.opEgal(0, 0) & wLW_nbAdtNotRedige.opSup(0)).getBoolean())
			  {
				  // Example: no forms and 2 reports give "2 rapport(s) d'accident de travail".
				  wLW_msg.setValeur(wLW_nbAdtNotRedige.opPlus(" ").opPlus(wLW_adt));
			  }
			  else if (new WDBooleen(wLW_nbFormNotRedige.opSup(0) & wLW_nbAdtNotRedige.opSup(0)).getBoolean())
			  {
				  // With both counts set the parts are joined by a line break and " et "; 1 form
				  // and 2 reports give "1 formulaire(s) QSE", a new line, then " et 2 rapport(s)
				  // d'accident de travail".
				  wLW_msg.setValeur(wLW_nbFormNotRedige.opPlus(" ").opPlus(wLW_qse)
								    .opPlus("\r\n")
								    .opPlus(" et ")
								    .opPlus(wLW_nbAdtNotRedige)
								    .opPlus(" ")
								    .opPlus(wLW_adt));
			  }

			  // An empty message means both counts were 0 and no dialog is needed.
			  if (wLW_msg.opDiff(""))
			  {
				  // The count text is framed by the localized opening, the "in progress" line and
				  // the closing reminder, each on its own line.
				  wLW_msg.setValeur(new WDChaineU(WDChaineMultilangue.getString("Vous avez ","U hebt "))
								    .opPlus("\r\n")
								    .opPlus(wLW_msg)
								    .opPlus("\r\n")
								    .opPlus(WDChaineMultilangue.getString("en cours de rédaction.","bezig."))
								    .opPlus("\r\n")
								    .opPlus(WDChaineMultilangue.getString("N'oubliez pas de les finaliser !","Vergeet ze niet af te ronden !")));

				  GWDCPLib_Pgm.fWD_pgm_Dial_Info(wLW_msg);
			  }
		  }
		  catch (WDErreurNonFatale __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
		  catch (WDException __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
	  } finally {finExecProcLocale();}
	}


	/**
	 * Same steps as fWD_lo_Menu_Construit_FUS1 with the eight VAL2 rows: 1 planning, 2 pointages,
	 * 3 QSE forms, 4 ADT reports, 5 workers, 6 photo gallery, 7 safety flashes, 8 personal space.
	 * There is no vehicle planning, equipment or stock row, and fWD_lo_Menu_Selection_VAL2 relies
	 * on this numbering.
	 */
	public void fWD_lo_Menu_Construit_VAL2()
	{
		initExecProcLocale("Lo_Menu_Construit_VAL2");
		try
		{
		  try
		  {
			  // Clearing first keeps the row count at exactly eight after any earlier build.
			  WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_MENU);
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(1).get("IMG_OPTION").setValeur(mWD_IMG_PLANNING);
			  mWD_ZR_MENU.get(1).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Planning","Planning"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(2).get("IMG_OPTION").setValeur(mWD_IMG_POINTAGE);
			  mWD_ZR_MENU.get(2).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Pointages","Tikkingen"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(3).get("IMG_OPTION").setValeur(mWD_IMG_QSE_FORM);
			  mWD_ZR_MENU.get(3).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Formulaires QSE","QSE Formulieren"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(4).get("IMG_OPTION").setValeur(mWD_IMG_QSE_ADT);
			  mWD_ZR_MENU.get(4).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Rapports ADT","WO rapporten"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(5).get("IMG_OPTION").setValeur(mWD_IMG_TRAVAILLEUR);
			  mWD_ZR_MENU.get(5).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Travailleurs","Werknemers"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(6).get("IMG_OPTION").setValeur(mWD_IMG_GALERIE_PHOTO);
			  mWD_ZR_MENU.get(6).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Galerie photos","Foto galerij"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(7).get("IMG_OPTION").setValeur(mWD_IMG_FLASH);
			  mWD_ZR_MENU.get(7).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Safety flashes","Safety flashes"));
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(8).get("IMG_OPTION").setValeur(mWD_IMG_ESPACE_PERSONNEL);
			  mWD_ZR_MENU.get(8).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Mon espace personnel","Mijn persoonlijke ruimte"));

			  // Row 2 is the pointage row here (row 3 in FUS1), so the hidden index differs
			  // between the two builds.
			  if (GWDPMobileMDR.getInstance().vWD_gbUsr_EstPointage.opEgal(false, 0))
			  {
				  mWD_ZR_MENU.get(2).setProp(EWDPropriete.PROP_VISIBLE, false);
			  }

			  // Row 6 is the gallery here, row 9 in FUS1.
			  if (GWDPMobileMDR.getInstance().vWD_gbUsr_EstVisiblePhoto.opEgal(false, 0))
			  {
				  mWD_ZR_MENU.get(6).setProp(EWDPropriete.PROP_VISIBLE, false);
			  }

			  // Fenêtre interne
			  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_LIB_USERNAME.setValeur(GWDPMobileMDR.getInstance().vWD_gsUsr_Name);
			  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_LIB_TRAVAILLEUR.setValeur(GWDPMobileMDR.getInstance().vWD_gsUsr_TravailleurNom);
			  // Same side-menu rules as the FUS1 build: below the admin profile, items 4, 5 and 7
			  // are hidden, and item 3 too unless the profile is 0; otherwise all four are shown.
			  if (GWDPMobileMDR.getInstance().vWD_gnUsr_Profile.opInf(GWDPMobileMDR.getInstance().vWD_gnPGM_ProfilAdmin))
			  {
				  if (GWDPMobileMDR.getInstance().vWD_gnUsr_Profile.opDiff(0))
				  {
					  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(3).setProp(EWDPropriete.PROP_VISIBLE, false);
				  }
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(4).setProp(EWDPropriete.PROP_VISIBLE, false);
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(5).setProp(EWDPropriete.PROP_VISIBLE, false);
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(7).setProp(EWDPropriete.PROP_VISIBLE, false);
			  }
			  else
			  {
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(3).setProp(EWDPropriete.PROP_VISIBLE, true);
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(4).setProp(EWDPropriete.PROP_VISIBLE, true);
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(5).setProp(EWDPropriete.PROP_VISIBLE, true);
				  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(7).setProp(EWDPropriete.PROP_VISIBLE, true);
			  }
		  }
		  catch (WDErreurNonFatale __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
		  catch (WDException __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
	  } finally {finExecProcLocale();}
	}


	/**
	 * Selection counterpart of fWD_lo_Menu_Construit_VAL2: profile 0 accepts only the Login row,
	 * and any other profile maps values 1 to 8 onto the windows in VAL2 row order.
	 */
	public void fWD_lo_Menu_Selection_VAL2()
	{
		initExecProcLocale("Lo_Menu_Selection_VAL2");
		try
		{
		  try
		  {
			  if (GWDPMobileMDR.getInstance().vWD_gnUsr_Profile.opEgal(0, 0))
			  {
				  if (mWD_ZR_MENU.opEgal(1, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_DIAL_LOGIN);
				  }
				  else
				  {
					  GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(new WDChaineU("Menu selection error\r\n\r\n").opPlus(mWD_ZR_MENU));
				  }
			  }
			  else
			  {
				  if (mWD_ZR_MENU.opEgal(1, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_PLANNING_ZR, new WDObjet[] {vWD_gdPlanningDate, new WDChaineU("Planning")});
				  }
				  else if (mWD_ZR_MENU.opEgal(2, 0))
				  {
					  // Row 2 opens PLANNING_ZR in "Pointage" mode with gdPointageDate, the same
					  // call as row 3 in the FUS1 selection.
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_PLANNING_ZR, new WDObjet[] {vWD_gdPointageDate, new WDChaineU("Pointage")});
				  }
				  else if (mWD_ZR_MENU.opEgal(3, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_QSE_FORM_ZR);
				  }
				  else if (mWD_ZR_MENU.opEgal(4, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_QSE_ADT_ZR);
				  }
				  else if (mWD_ZR_MENU.opEgal(5, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_TRAVAILLEUR_MNU);
				  }
				  else if (mWD_ZR_MENU.opEgal(6, 0))
				  {
					  // The gallery row receives the current system date, as in FUS1.
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_VIEW_GALERIE_PHOTO, new WDObjet[] {WDAPIDate.dateSys()});
				  }
				  else if (mWD_ZR_MENU.opEgal(7, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_SAFETY_FLASH_ZR);
				  }
				  else if (mWD_ZR_MENU.opEgal(8, 0))
				  {
					  WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_ESPACE_PERSONNEL_MNU);
				  }
				  else
				  {
					  // Values outside 1 to 8 show the error with the zone's value appended.
					  GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(new WDChaineU("Menu selection error\r\n\r\n").opPlus(mWD_ZR_MENU));
				  }
			  }
		  }
		  catch (WDErreurNonFatale __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
		  catch (WDException __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
	  } finally {finExecProcLocale();}
	}


	/**
	 * Replaces all rows with one Login row, used when no user profile is set; the profile-0 branch
	 * of both selection procedures maps that row to DIAL_LOGIN.
	 */
	public void fWD_lo_Menu_Construit_Login()
	{
		initExecProcLocale("Lo_Menu_Construit_Login");
		try
		{
		  try
		  {
			  WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_MENU);
			  WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_MENU);
			  mWD_ZR_MENU.get(1).get("IMG_OPTION").setValeur(mWD_IMG_LOGIN);
			  mWD_ZR_MENU.get(1).get("LIB_OPTION").setValeur(WDChaineMultilangue.getString("Login","Login"));

			  // Side-menu items 3, 4 and 5 are made visible, undoing any hiding from an earlier
			  // user build; item 7 is not changed here.
			  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(3).setProp(EWDPropriete.PROP_VISIBLE, true);
			  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(4).setProp(EWDPropriete.PROP_VISIBLE, true);
			  GWDPMobileMDR.getInstance().getMENU_MAIN_FI().mWD_ZM_Menu.get(5).setProp(EWDPropriete.PROP_VISIBLE, true);
		  }
		  catch (WDErreurNonFatale __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
		  catch (WDException __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
	  } finally {finExecProcLocale();}
	}


	/**
	 * Creates the window's two global dates, both set to the system date, registers them by name
	 * with the window, and applies the project's colours to the action bar. Parameters passed to
	 * the window are not read.
	 */
	@Override
	public void declarerGlobale(final WDObjet[] __WD_parametres)
	{
		super.declarerGlobale(__WD_parametres, 0, 0);
		if (__WD_parametres != null)
		{
		}
	  try
	  {
		  // A fresh WDDate replaces the unallocated marker, so the planning selections pass a real
		  // date from here on.
		  vWD_gdPlanningDate = new WDDate();
		  vWD_gdPlanningDate.setValeur(WDAPIDate.dateSys());
		  super.ajouterVariableGlobale("gdPlanningDate", vWD_gdPlanningDate);
		  vWD_gdPointageDate = new WDDate();
		  vWD_gdPointageDate.setValeur(WDAPIDate.dateSys());
		  super.ajouterVariableGlobale("gdPointageDate", vWD_gdPointageDate);

		  //Couleurs Action Bar
		  mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
		  // The background and text colours come from vWD_gnColor1Back and vWD_gnColor1Text and
		  // replace the styling set in GWDACTB_ActionBar.initialiserObjet.
		  mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);

	  }
	  catch (WDErreurNonFatale __WD_e)
	  {
	  	__WD_e.catch_GEN();
	  }
	  catch (WDException __WD_e)
	  {
	  	__WD_e.catch_GEN();
	  }
	}


	/**
	 * Start-up sequence run after the base init: fills the logo and date, handles a missing server
	 * connection, a mandatory update or the login state, then checks the license. All steps share
	 * one try, so an error stops every step after it.
	 */
	@Override
	public void init()
	{
		super.init();
	  try
	  {
		  // Reads the first parametre record so that the next line can take the logo from its
		  // company_logo field.
		  WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent ("parametre"));
		  mWD_IMG_LOGO_COMPANY.setValeur(WDAPIHF.getFichierSansCasseNiAccent ("parametre").getRubriqueSansCasseNiAccent ("company_logo"));
		  // Passes today's system date and true to fWD_bC_DateEnLettres and shows its result in
		  // LIB_DATE.
		  mWD_LIB_DATE.setValeur(GWDCPLib_Cesar.fWD_bC_DateEnLettres(WDAPIDate.dateSys(), new WDBooleen(true)));

		  //Check HF connexion
		  if (GWDPMobileMDR.getInstance().vWD_gbHFSQLConnected.opEgal(false, 0))
		  {
			  // When the HFSQL connection flag is false, a choice dialog offers Paramètres and
			  // Setup. Value 1 opens ADM_PARAMETRE and continues, 2 opens DIAL_INSTALL and then
			  // ends the program, and 0 ends it directly; any other value continues with the rest
			  // of init.
			  WDObjet wLW_Choix = GWDCPLib_Pgm.fWD_pgm_Dial_Choix(new WDChaineU(WDChaineMultilangue.getString("Le serveur ne répond pas !","De server reageert niet !")), new WDChaineU(WDChaineMultilangue.getString("Paramètres","Parameters")), new WDChaineU(WDChaineMultilangue.getString("Setup", "Setup")), new WDChaineU(""));
			  if (wLW_Choix.opEgal(1, 0))
			  {
				  // Ouvre opens the settings window modally, so init resumes only after it is
				  // closed.
				  WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_ADM_PARAMETRE);
			  }
			  else if (wLW_Choix.opEgal(2, 0))
			  {
				  WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_INSTALL);
				  WDAPIVM.finProgramme();
			  }
			  else if (wLW_Choix.opEgal(0, 0))
			  {
				  WDAPIVM.finProgramme();
			  }
		  }

		  //Check version
		  if (GWDPMobileMDR.getInstance().vWD_gbMandatoryUpdate.opEgal(true, 0))
		  {
			  // A mandatory update hides the sliding window and opens DIAL_UPDATE; the login and
			  // menu steps are then skipped, but the license check still runs.
			  WDAPIFenetre.fenCoulissanteVisible(0, (new WDBooleen(false)).getInt());
			  WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_UPDATE);
		  }
		  else
		  {
			  //valide profile de l'utilisateur
			  if (GWDPMobileMDR.getInstance().vWD_gsUsr_PassWord.opDiff("0"))
			  {
				  // A stored password other than "0" is decrypted with fWD_bC_Chaine_Decrypte and
				  // checked with fWD_pgm_Valide_MotDePasse before the profile test. Profile 0 then
				  // hides the sliding window and shows only the Login row; any other profile runs,
				  // in order, the greeting and OEM menu build, the safety-flash check and the
				  // unfinished-form reminder.
				  GWDCPLib_Pgm.fWD_pgm_Valide_MotDePasse(GWDPMobileMDR.getInstance().vWD_gsUsr_Name, GWDCPLib_Cesar.fWD_bC_Chaine_Decrypte(GWDPMobileMDR.getInstance().vWD_gsUsr_PassWord));
			  }

			  //Pas de login : menu de connexion
			  if (GWDPMobileMDR.getInstance().vWD_gnUsr_Profile.opEgal(0, 0))
			  {
				  //Masque le menu coulissant
				  WDAPIFenetre.fenCoulissanteVisible(0, (new WDBooleen(false)).getInt());
				  //Menu login avec connexion
				  fWD_lo_Menu_Construit_Login();
			  }
			  else
			  {
				  //Affichage les paramètres de connexion de l'user
				  fWD_lo_Connexion_Affiche();

				  //Affichage des safety flashes
				  fWD_lo_Safety_Flash();

				  //Affichage les rappels d'insertion en cours QSE et ADT
				  fWD_lo_Popup_Rappels();
			  }

		  }

		  //Valider licence
		  if (GWDCPLib_Pgm.fWD_pGM_LicenseKeyControl().opEgal(false, 0))
		  {
			  // A false result from fWD_pGM_LicenseKeyControl ends the program, whichever path
			  // init took above.
			  WDAPIVM.finProgramme();
		  }

	  }
	  catch (WDErreurNonFatale __WD_e)
	  {
	  	__WD_e.catch_GEN();
	  }
	  catch (WDException __WD_e)
	  {
	  	__WD_e.catch_GEN();
	  }
	}


	/**
	 * Instantiates every control of the window; initialiserObjet calls initialiserObjet on each of
	 * these fields, so they must exist before it runs.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_LOGO_COMPANY = new GWDIMG_LOGO_COMPANY();
		mWD_IMG_LOGO_APPLI = new GWDIMG_LOGO_APPLI();
		mWD_LIB_DATE = new GWDLIB_DATE();
		mWD_ZR_MENU = new GWDZR_MENU();
		mWD_IMG_PLANNING = new GWDIMG_PLANNING();
		mWD_IMG_POINTAGE = new GWDIMG_POINTAGE();
		mWD_IMG_TRAVAILLEUR = new GWDIMG_TRAVAILLEUR();
		mWD_IMG_LOGIN = new GWDIMG_LOGIN();
		mWD_IMG_GALERIE_PHOTO = new GWDIMG_GALERIE_PHOTO();
		mWD_IMG_FLASH = new GWDIMG_FLASH();
		mWD_IMG_ESPACE_PERSONNEL = new GWDIMG_ESPACE_PERSONNEL();
		mWD_IMG_PLANNING_VEHICULE = new GWDIMG_PLANNING_VEHICULE();
		mWD_IMG_ARTICLE = new GWDIMG_ARTICLE();
		mWD_IMG_MATERIEL = new GWDIMG_MATERIEL();
		mWD_IMG_QSE_FORM = new GWDIMG_QSE_FORM();
		mWD_IMG_QSE_ADT = new GWDIMG_QSE_ADT();
		mWD_IMG_KEY = new GWDIMG_KEY();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU_MAIN_LeftSliding = new GWDMENU_MAIN_LeftSliding();
	}


	/**
	 * Sets the window properties, then initialises each child control and registers it under its
	 * name, and adds the action bar and sliding menu before terminerInitialisation completes the
	 * setup.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3429172997826109905L);
		super.setChecksum("2025603894");
		super.setNom("MENU_MAIN");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 567);
		// Default title; fWD_lo_Connexion_Affiche replaces it with the greeting and the user's
		// first name.
		super.setTitre(WDChaineMultilangue.getString("Bienvenue","Welkom"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""), 8, 0, 1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		// activerEcoute is empty for this window, so no window-level listeners are added; row
		// picks are handled in GWDZR_MENU.
		activerEcoute();
		mWD_IMG_LOGO_COMPANY.initialiserObjet();
		// Each control is initialised just before it is added under its name.
		super.ajouter("IMG_LOGO_COMPANY", mWD_IMG_LOGO_COMPANY);
		mWD_IMG_LOGO_APPLI.initialiserObjet();
		super.ajouter("IMG_LOGO_APPLI", mWD_IMG_LOGO_APPLI);
		mWD_LIB_DATE.initialiserObjet();
		super.ajouter("LIB_DATE", mWD_LIB_DATE);
		mWD_ZR_MENU.initialiserObjet();
		super.ajouter("ZR_MENU", mWD_ZR_MENU);
		mWD_IMG_PLANNING.initialiserObjet();
		super.ajouter("IMG_PLANNING", mWD_IMG_PLANNING);
		mWD_IMG_POINTAGE.initialiserObjet();
		super.ajouter("IMG_POINTAGE", mWD_IMG_POINTAGE);
		mWD_IMG_TRAVAILLEUR.initialiserObjet();
		super.ajouter("IMG_TRAVAILLEUR", mWD_IMG_TRAVAILLEUR);
		mWD_IMG_LOGIN.initialiserObjet();
		super.ajouter("IMG_LOGIN", mWD_IMG_LOGIN);
		mWD_IMG_GALERIE_PHOTO.initialiserObjet();
		super.ajouter("IMG_GALERIE_PHOTO", mWD_IMG_GALERIE_PHOTO);
		mWD_IMG_FLASH.initialiserObjet();
		super.ajouter("IMG_FLASH", mWD_IMG_FLASH);
		mWD_IMG_ESPACE_PERSONNEL.initialiserObjet();
		super.ajouter("IMG_ESPACE_PERSONNEL", mWD_IMG_ESPACE_PERSONNEL);
		mWD_IMG_PLANNING_VEHICULE.initialiserObjet();
		super.ajouter("IMG_PLANNING_VEHICULE", mWD_IMG_PLANNING_VEHICULE);
		mWD_IMG_ARTICLE.initialiserObjet();
		super.ajouter("IMG_ARTICLE", mWD_IMG_ARTICLE);
		mWD_IMG_MATERIEL.initialiserObjet();
		super.ajouter("IMG_MATERIEL", mWD_IMG_MATERIEL);
		mWD_IMG_QSE_FORM.initialiserObjet();
		super.ajouter("IMG_QSE_FORM", mWD_IMG_QSE_FORM);
		mWD_IMG_QSE_ADT.initialiserObjet();
		super.ajouter("IMG_QSE_ADT", mWD_IMG_QSE_ADT);
		mWD_IMG_KEY.initialiserObjet();
		super.ajouter("IMG_KEY", mWD_IMG_KEY);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar and the sliding menu have their own registration calls instead of
		// ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU_MAIN_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_MENU_MAIN_LeftSliding, 0);
		// terminerInitialisation comes after all children are registered.
		super.terminerInitialisation();
	}


	/**
	 * Activity bound to this window; getFenetre returns the MENU_MAIN instance held by the project
	 * rather than creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_MENU_MAIN;
		}
	}

	/**
	 * Both the project and the element set are the GWDPMobileMDR singleton.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}

	/**
	 * The overrides from here to getNomGabarit return fixed display settings to the framework,
	 * among them auto scrollbars, a title bar, a maximised window and an empty template name.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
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
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}
	@Override
	public String getNomGabarit()
	{
		return "";
	}
	
	/**
	 * Empty listener registration: the window itself handles no events.
	 */
	@Override
	public void activerEcoute()
	{
		
	}

	
	/**
	 * Action bar at the top of the window with the left button enabled, the right button disabled
	 * and a bar height of 56; its colours are replaced at runtime in declarerGlobale.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		
		
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true, 3, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(0, 16777215, true, true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			super.setStyleBarreNavigation(-16777215, 8421504);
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
	 * Company logo image, empty at design time and filled in init from the parametre record; it
	 * sits 340 wide at the top of the window.
	 */
	class GWDIMG_LOGO_COMPANY extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(3436984851325736628L);
			super.setChecksum("1499333751");
			super.setNom("IMG_LOGO_COMPANY");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 15);
			super.setTailleInitiale(340, 60);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Date label at y 95, filled in init; it has no events of its own.
	 */
	class GWDLIB_DATE extends WDLibelle
	{
		
		
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(3449182961582557874L);
			super.setChecksum("911426987");
			super.setNom("LIB_DATE");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 95);
			super.setTailleInitiale(340, 25);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 500, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, 14737632, creerPolice_GEN("Arial", -9, 2, 0, 1.0f, 0.0f), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, 14737632, 2.0, 2.0, 0, 1, 0, null), 5, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			
		}
		
	}
	
	/**
	 * Application logo at the bottom of the window, loaded from its design-time image.
	 */
	class GWDIMG_LOGO_APPLI extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(3454869085986555365L);
			super.setChecksum("933707078");
			super.setNom("IMG_LOGO_APPLI");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(100, 517);
			super.setTailleInitiale(160, 40);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\IMG_MobileMDR.png","C:\\Mes Projets\\MobileMDR\\IMG_MobileMDR.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097162, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 10, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Icon source for row 1 (planning) in both OEM menus, placed at x -377 so it stays outside the
	 * window.
	 */
	class GWDIMG_PLANNING extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(3454783925302426156L);
			super.setChecksum("861103129");
			super.setNom("IMG_PLANNING");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-377, -22);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_PLANNING_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_PLANNING_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Icon source for the pointage row: row 3 in FUS1, row 2 in VAL2.
	 */
	class GWDIMG_POINTAGE extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(3454871572782571100L);
			super.setChecksum("943659008");
			super.setNom("IMG_POINTAGE");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-377, 78);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_POINTAGE_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_POINTAGE_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Icon source for the workers row: row 6 in FUS1, row 5 in VAL2.
	 */
	class GWDIMG_TRAVAILLEUR extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(3454871572783030071L);
			super.setChecksum("944117979");
			super.setNom("IMG_TRAVAILLEUR");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-377, 219);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_TRAVAILLEUR_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_TRAVAILLEUR_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Icon source for the single Login row built by fWD_lo_Menu_Construit_Login.
	 */
	class GWDIMG_LOGIN extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(3454871577078456213L);
			super.setChecksum("944576826");
			super.setNom("IMG_LOGIN");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-377, 419);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_USER_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_USER_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Icon source for stock row 8 in FUS1; the VAL2 menu has no stock row.
	 */
	class GWDIMG_ARTICLE extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(2403911836851366527L);
			super.setChecksum("1681809875");
			super.setNom("IMG_ARTICLE");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-377, 269);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_ARTICLE_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_ARTICLE_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Icon source for the photo-gallery row: row 9 in FUS1, row 6 in VAL2.
	 */
	class GWDIMG_GALERIE_PHOTO extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(2312983286929932105L);
			super.setChecksum("-1795609708");
			super.setNom("IMG_GALERIE_PHOTO");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-377, 369);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_GALERIE_PHOTO_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_GALERIE_PHOTO_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Icon source for the safety-flash row: row 10 in FUS1, row 7 in VAL2.
	 */
	class GWDIMG_FLASH extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(2342404884724103527L);
			super.setChecksum("580955260");
			super.setNom("IMG_FLASH");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-377, 469);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_FLASH_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_FLASH_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Icon source for the personal-space row: row 11 in FUS1, row 8 in VAL2.
	 */
	class GWDIMG_ESPACE_PERSONNEL extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(2373034062049906662L);
			super.setChecksum("894555150");
			super.setNom("IMG_ESPACE_PERSONNEL");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-377, 523);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_ESPACE_PERSONNEL_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_ESPACE_PERSONNEL_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Icon source for the vehicle planning row, which only the FUS1 menu has, as row 2.
	 */
	class GWDIMG_PLANNING_VEHICULE extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(2396458349853044965L);
			super.setChecksum("927231313");
			super.setNom("IMG_PLANNING_VEHICULE");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-377, 28);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_PLANNING_VEHICULE_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_PLANNING_VEHICULE_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Icon source for the site equipment row, which only the FUS1 menu has, as row 7.
	 */
	class GWDIMG_MATERIEL extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(2403911905571318593L);
			super.setChecksum("1682285221");
			super.setNom("IMG_MATERIEL");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-377, 319);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_MATERIEL_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_MATERIEL_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Icon source for the QSE forms row: row 4 in FUS1, row 3 in VAL2.
	 */
	class GWDIMG_QSE_FORM extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(2417256208966636560L);
			super.setChecksum("605828103");
			super.setNom("IMG_QSE_FORM");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-377, 128);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_QSE_FORM_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_QSE_FORM_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Icon source for the ADT reports row: row 5 in FUS1, row 4 in VAL2.
	 */
	class GWDIMG_QSE_ADT extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(2531535636297280921L);
			super.setChecksum("-991965672");
			super.setNom("IMG_QSE_ADT");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-378, 170);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_QSE_ADT_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_QSE_ADT_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * A 32×32 image placed left of the window edge at x -342, set up like the icon sources above.
	 */
	class GWDIMG_KEY extends WDChampImage
	{
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setQuid(2565755606131609232L);
			super.setChecksum("1603043825");
			super.setNom("IMG_KEY");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-342, 419);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_KEY_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_KEY_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Repeating zone that holds the menu rows; its three cell controls repeat in every row, and
	 * picking a row calls selectionLigne.
	 */
	class GWDZR_MENU extends WDZoneRepetee
	{
		/**
		 * The cell controls are created together with the zone so initialiserSousObjets can
		 * initialise and register them.
		 */
		public GWDLIB_OPTION mWD_LIB_OPTION = new GWDLIB_OPTION();
		public GWDIMG_GO mWD_IMG_GO = new GWDIMG_GO();
		public GWDIMG_OPTION mWD_IMG_OPTION = new GWDIMG_OPTION();
		
		
		/**
		 * Enables selection events, which reach selectionLigne below.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		
		/**
		 * Calls the base handler first, then routes the pick by OEM code to
		 * fWD_lo_Menu_Selection_FUS1 or fWD_lo_Menu_Selection_VAL2, mirroring the build dispatch
		 * in fWD_lo_Connexion_Affiche; an unknown code shows the same error dialog.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
		  try
		  {
				WDObjet wLW_OEM = GWDPMobileMDR.getInstance().vWD_gsPgm_OEM;
				if (wLW_OEM.opEgal("FUS1", 0))
				{
					fWD_lo_Menu_Selection_FUS1();
				}
				else if (wLW_OEM.opEgal("VAL2", 0))
				{
					fWD_lo_Menu_Selection_VAL2();
				}
				else
				{
					WDAPIDialogue.erreur(GWDPMobileMDR.getInstance().vWD_gsPgm_OEM.opPlus(" is not recognized by the application !").getString());
				}
		  }
		  catch (WDErreurNonFatale __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
		  catch (WDException __WD_e)
		  {
		  	__WD_e.catch_GEN();
		  }
		}
		
		/**
		 * Zone of 340×380 at (10,130) with rows 340 wide and 48 high; activerEcoute and
		 * initialiserSousObjets run before terminerInitialisation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 340, 48);
			super.setQuid(3455129148072570308L);
			super.setChecksum("-1544947493");
			super.setNom("ZR_MENU");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 130);
			super.setTailleInitiale(340, 380);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(10, 1000, 1000, 500, 0, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 340, 48);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -3, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0,0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 14737632);
			super.setStyleSeparateurHorizontaux(1, 14737632);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 0, 15790320, -1);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		/**
		 * Registers the three cells under the names the build procedures pass to get(), then runs
		 * creerAttributAuto once all cells exist.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_OPTION.initialiserObjet();
			super.ajouterChamp("LIB_OPTION", mWD_LIB_OPTION);
			mWD_IMG_GO.initialiserObjet();
			super.ajouterChamp("IMG_GO", mWD_IMG_GO);
			mWD_IMG_OPTION.initialiserObjet();
			super.ajouterChamp("IMG_OPTION", mWD_IMG_OPTION);
			creerAttributAuto();
		}
		
		
		/**
		 * Text cell 250 wide at x 50 in each row; it shows "Option" until a build procedure sets
		 * LIB_OPTION.
		 */
		class GWDLIB_OPTION extends WDLibelle
		{
			
			
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
				super.setQuid(3454783925302032847L);
				super.setChecksum("860707540");
				super.setNom("LIB_OPTION");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Option","Option"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(50, 8);
				super.setTailleInitiale(250, 32);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 500, 0, false);
				super.setParamAccessibilite(false, "", "");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134, -1,  creerPolice_GEN("Arial", -9, 2, 0, 1.0f, 0.0f), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				
			}
			
		}
		
		/**
		 * Fixed image at x 300 in each row; no procedure in this window changes it.
		 */
		class GWDIMG_GO extends WDChampImage
		{
			
			
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
				super.setQuid(3455107838951685140L);
				super.setChecksum("961875098");
				super.setNom("IMG_GO");
				super.setType(8);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(300, 8);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_MORE_THAN_16px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_MORE_THAN_16px.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 1000, 500, 0, false);
				super.setParamAccessibilite(false, "", "");
				super.setTransparence(1);
				super.setParamImage(2, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			
			@Override
			public void activerEcoute()
			{
				
			}
			
		}
		
		/**
		 * Per-row icon cell at x 10, empty at design time and filled from the hidden icon controls
		 * by the build procedures.
		 */
		class GWDIMG_OPTION extends WDChampImage
		{
			
			
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
				super.setQuid(3455129478785653544L);
				super.setChecksum("-1544356004");
				super.setNom("IMG_OPTION");
				super.setType(8);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(10, 8);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
				super.setParamAccessibilite(false, "", "");
				super.setTransparence(1);
				super.setParamImage(327681, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				
			}
		}
	}
	
	/**
	 * Left sliding menu showing the inner window MENU_MAIN_FI, the name behind the
	 * getMENU_MAIN_FI() accessor that the build procedures use to set labels and item visibility.
	 */
	class GWDMENU_MAIN_LeftSliding extends WDSlidingMenu
	{
		
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN.this.getWDFenetreThis());
			super.setFenetreInterne("MENU_MAIN_FI");
			super.setParamSlidingMenu(0, true, 0);
			super.terminerInitialisation();
		}
		
	}
}
