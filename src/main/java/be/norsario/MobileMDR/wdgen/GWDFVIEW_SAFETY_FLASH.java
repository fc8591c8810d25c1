/*
 * Shows one safety flash record from the req_safety_flash data source in a mobile window, choosing
 * one of three display plans from its type_publication value: HTML text, an image, or a video link
 * with a button that opens it. creerChamps builds the controls, initialiserObjet configures and
 * registers them, and init then reads the current record and fills the control of the chosen plan.
 * It uses the _fr columns when the project's user language is 1 and the _nl columns when it is 2.
 * changementOrientation repeats only the image loading after a rotation. Shared state (language
 * code, action bar colors, the window instance) comes from the GWDPMobileMDR singleton.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class GWDFVIEW_SAFETY_FLASH extends WDFenetre
{
	/**
	 * These control fields stay null until creerChamps runs, and every method below that touches
	 * them depends on that having happened first.
	 */
	public GWDIMG_IMAGE mWD_IMG_IMAGE;
	public GWDLNK_VIDEO mWD_LNK_VIDEO;
	public GWDHTM_FLASH mWD_HTM_FLASH;
	public GWDBTN_VIDEO mWD_BTN_VIDEO;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Plan numbers that init passes to PROP_PLAN. Each matches the setPlan value given to the
	 * controls it should show: 1 for HTM_FLASH, 2 for IMG_IMAGE, 3 for LNK_VIDEO and BTN_VIDEO.
	 */
	public WDEntier4 mWD_PLN_HTM = new  WDEntier4(1);
	public WDEntier4 mWD_PLN_IMG = new  WDEntier4(2);
	public WDEntier4 mWD_PLN_VID = new  WDEntier4(3);
	@Override
	public void declarerGlobale(WDObjet[] aoErreurs)
	{
		super.declarerGlobale(aoErreurs, 0, 0);
		if (aoErreurs != null)
  	{
  int nIdxErr = aoErreurs.length;
  	}
		try
		{
			// Action bar colors are taken from project-wide values rather than fixed here.
			// mWD_ACTB_ActionBar must already be created when this runs, or the call fails on a
			// null field.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND,GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR,GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		}
		catch( WDErreurNonFatale|WDException aoExc0 )
		{
			// Framework errors from setting the colors go to the generic handler instead of
			// escaping declarerGlobale.
			aoExc0.catch_GEN();
		}
	}
	@Override
	public void init()
	{
		super.init();
		try
		{
			// Publication type selects the plan: 1 = HTML text, 2 = image, 3 = video link
			WDObjet dynTmp0 = null;
			// Reads the field from whatever record req_safety_flash currently holds. init performs
			// no read or seek of its own, so that record must already be positioned when the
			// window opens.
			dynTmp0 = WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("type_publication");
			if (dynTmp0.opEgal(1,0)  )
			{
				WDContexte.getMaFenetre().setProp( EWDPropriete.PROP_PLAN,mWD_PLN_HTM);
				// Language 1 takes the French column and 2 the Dutch one. Any other code still
				// switches to the HTML plan but leaves HTM_FLASH at its initial value.
				if (GWDPMobileMDR.getInstance().vWD_gnUsr_Language.opEgal(1,0)  )
				{
					mWD_HTM_FLASH.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("texte_fr_html"));
				}
				else if (GWDPMobileMDR.getInstance().vWD_gnUsr_Language.opEgal(2,0)  )
				{
					mWD_HTM_FLASH.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("texte_nl_html"));
				}
			}
			else if (dynTmp0.opEgal(2,0)  )
			{
				WDContexte.getMaFenetre().setProp( EWDPropriete.PROP_PLAN,mWD_PLN_IMG);
				// The image mode is set before the image value is assigned. changementOrientation
				// repeats the same pair in the same order.
				mWD_IMG_IMAGE.setProp( EWDPropriete.PROP_IMAGEMODE,72);
				if (GWDPMobileMDR.getInstance().vWD_gnUsr_Language.opEgal(1,0)  )
				{
					mWD_IMG_IMAGE.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("image_fr"));
				}
				else if (GWDPMobileMDR.getInstance().vWD_gnUsr_Language.opEgal(2,0)  )
				{
					mWD_IMG_IMAGE.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("image_nl"));
				}
			}
			else if (dynTmp0.opEgal(3,0)  )
			{
				// For example, a record with type_publication = 3 and language 2 shows plan 3,
				// puts lien_video_nl into LNK_VIDEO, and then runs processing 18 of BTN_VIDEO.
				WDContexte.getMaFenetre().setProp( EWDPropriete.PROP_PLAN,mWD_PLN_VID);
				if (GWDPMobileMDR.getInstance().vWD_gnUsr_Language.opEgal(1,0)  )
				{
					mWD_LNK_VIDEO.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("lien_video_fr"));
				}
				else if (GWDPMobileMDR.getInstance().vWD_gnUsr_Language.opEgal(2,0)  )
				{
					mWD_LNK_VIDEO.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("lien_video_nl"));
				}
				// Runs processing 18 of BTN_VIDEO from code, only after the link text has been
				// written. Whatever that processing reads from LNK_VIDEO is therefore already
				// filled in for the current language.
				WDAPIVM.executeTraitement(mWD_BTN_VIDEO,18);
			}
		}
		catch( WDErreurNonFatale|WDException aoExc0 )
		{
			// A framework error in the lookup or any assignment ends init at that point. Steps
			// already done, such as the plan switch, stay applied.
			aoExc0.catch_GEN();
		}
	}
	@Override
	public void changementOrientation()
	{
		super.changementOrientation();
		try
		{
			WDObjet dynTmp0 = null;
			// Re-reads the type from the current record. Only type 2 does any work here; types 1
			// and 3 hit empty statements, so the HTML and link contents keep what init put there.
			dynTmp0 = WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("type_publication");
			if (dynTmp0.opEgal(1,0)  );
			else if (dynTmp0.opEgal(2,0)  )
			{
				// Reapplies image mode 72 and reloads the image for the current language after
				// each orientation change. As in init, a language other than 1 or 2 assigns
				// nothing.
				mWD_IMG_IMAGE.setProp( EWDPropriete.PROP_IMAGEMODE,72);
				if (GWDPMobileMDR.getInstance().vWD_gnUsr_Language.opEgal(1,0)  )
				{
					mWD_IMG_IMAGE.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("image_fr"));
				}
				else if (GWDPMobileMDR.getInstance().vWD_gnUsr_Language.opEgal(2,0)  )
				{
					mWD_IMG_IMAGE.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("image_nl"));
				}
			}
			else if (dynTmp0.opEgal(3,0)  );
		}
		catch( WDErreurNonFatale|WDException aoExc0 )
		{
			aoExc0.catch_GEN();
		}
	}
	@Override
	protected void creerChamps()
	{
		// Instantiates the inner controls. initialiserObjet dereferences each of these fields, so
		// this must run before it or a NullPointerException follows.
		mWD_IMG_IMAGE = new GWDIMG_IMAGE();
		mWD_LNK_VIDEO = new GWDLNK_VIDEO();
		mWD_HTM_FLASH = new GWDHTM_FLASH();
		mWD_BTN_VIDEO = new GWDBTN_VIDEO();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2341849171859765617l);
		super.setChecksum("653241876");
		super.setNom("VIEW_SAFETY_FLASH");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// 360 by 287 is also the initial size of IMG_IMAGE and HTM_FLASH, both placed at 0,0. Each
		// of them therefore covers the whole window on its own plan.
		super.setTailleInitiale(360, 287);
		super.setTitre(WDChaineMultilangue.getString("Flash info", "Flash info"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		// Each control is initialised before it is registered. The name passed to ajouter is the
		// same one the control gives itself with setNom.
		mWD_IMG_IMAGE.initialiserObjet();
		super.ajouter("IMG_IMAGE", mWD_IMG_IMAGE);
		mWD_LNK_VIDEO.initialiserObjet();
		super.ajouter("LNK_VIDEO", mWD_LNK_VIDEO);
		mWD_HTM_FLASH.initialiserObjet();
		super.ajouter("HTM_FLASH", mWD_HTM_FLASH);
		mWD_BTN_VIDEO.initialiserObjet();
		super.ajouter("BTN_VIDEO", mWD_BTN_VIDEO);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through ajouterActionBar, not ajouter, so it is not
		// registered under a name like the other four controls.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Called last, after every control and the action bar have been added.
		super.terminerInitialisation();
	}
	class GWDACTB_ActionBar extends WDActionBar
	{
		/**
		 * Returns false for every instance, whatever the window state.
		 */
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the bar to the enclosing window instance through the outer this reference. The
			// other three field controls and the button do the same.
			super.setFenetre(GWDFVIEW_SAFETY_FLASH.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(16777215, 3158064, true, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.setStyleBarreNavigation(0xFF000001, 8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
	}
	class GWDIMG_IMAGE extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFVIEW_SAFETY_FLASH.this.getWDFenetreThis());
			super.setQuid(2341849171859962225l);
			super.setChecksum("650212123");
			super.setNom("IMG_IMAGE");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 287);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			// Plan 2 is the value held in mWD_PLN_IMG, so this control belongs to the image plan
			// that init selects for type 2.
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(6, 2, true, 800);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0x262626, creerPolice_GEN("Arial", -8, 2, 0, 1.0000000000f, 0), 0xFFFFFFFF, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			// Calls the empty override above, so no listener is registered for the image.
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Multi-line entry that holds the video link text. init writes to it, and BTN_VIDEO reads it
	 * back with getString when clicked.
	 */
	class GWDLNK_VIDEO extends WDChampSaisieMultiLigne
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFVIEW_SAFETY_FLASH.this.getWDFenetreThis());
			super.setRectCompPrincipal(5, 3, 330, 84);
			super.setQuid(2341855219330971868l);
			super.setChecksum("807275528");
			super.setNom("LNK_VIDEO");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 72);
			super.setTailleInitiale(340, 90);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			// Plan 3 is shared with BTN_VIDEO. This control sits at y 72 with height 90, above the
			// button at y 167.
			super.setPlan(3);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0x262626, creerPolice_GEN("Roboto", -8, 2, 0, 1.0000000000f, 0), 0xFFFFFFFF, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0xF0F0F0, 0x707070, 0xFFFFFF, 2, 2, 1, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 0xDCDCDC, 0x5C5C5C, 0xFFFFFF, 2, 2, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, 0xDCDCDC, 0x5C5C5C, 0xFFFFFF, 2, 2, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, 0xDCDCDC, 0x5C5C5C, 0xFFFFFF, 2, 2, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, 0xDCDCDC, 0x5C5C5C, 0xFFFFFF, 2, 2, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, 0xDCDCDC, 0x5C5C5C, 0xFFFFFF, 2, 2, 0, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -11, 2, 0, 1.0000000000f, 0));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 0xFF8000, 0xFF8000, 0xFF8000, 4, 4, 1, 1, 0, null), 0xFFFFFF, 0xFF000001, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(0x262626, creerPolice_GEN("Roboto", -8, 2, 0, 1.0000000000f, 0));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0x262626, creerPolice_GEN("Roboto", -8, 2, 0, 1.0000000000f, 0));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x262626, creerPolice_GEN("Roboto", -8, 2, 0, 1.0000000000f, 0));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	class GWDHTM_FLASH extends WDChampHTML
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFVIEW_SAFETY_FLASH.this.getWDFenetreThis());
			super.setQuid(2341878536925925286l);
			super.setChecksum("1024786109");
			super.setNom("HTM_FLASH");
			super.setType(23);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 287);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			// Plan 1 is the value held in mWD_PLN_HTM, the plan init selects for type 1.
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setParamSecurite(true, false);
			super.setParamZoom(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -2, 2, 0, 1.0000000000f, 0), 0xFFFFFFFF, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Registers fWD_trtChangementPageHTML by its name as a string and returns a WDVoid
		 * carrying that name. The handler's method name must stay in step with this string.
		 */
		public WDObjet trtChangementPageHTML()
		{
			super.setCallbackPCodeChangementPage("fWD_trtChangementPageHTML");
			return (new WDVoid("fWD_trtChangementPageHTML")) ;
		}
		/**
		 * Returns true for every page change, whatever the argument. A different value comes back
		 * only when a framework error is caught, and then it is taken from the exception.
		 */
		public WDObjet fWD_trtChangementPageHTML(WDObjet aoParam0)
		{
			WDParametre.traiterParametre(aoParam0, 1, 16, 0);
			try
			{
				return (new WDBooleen(true));
			}
			catch( WDErreurNonFatale|WDException aoExc0 )
			{
				aoExc0.catch_GEN();
				return (aoExc0.getValeurRetour());
			}
		}
		/**
		 * Same registration pattern as the page-change callback, for the resource-loading handler
		 * below.
		 */
		public WDObjet trtChargementRessourceHTML()
		{
			super.setCallbackPCodeChargementRessourceHTML("fWD_trtChargementRessourceHTML");
			return (new WDVoid("fWD_trtChargementRessourceHTML")) ;
		}
		/**
		 * Takes two parameters and returns true for every resource request. Only a caught
		 * framework error yields another value.
		 */
		public WDObjet fWD_trtChargementRessourceHTML(WDObjet aoParam0, WDObjet aoParam1)
		{
			WDParametre.traiterParametre(aoParam0, 1, 16, 0);
			WDParametre.traiterParametre(aoParam1, 2, 8, 0);
			try
			{
				return (new WDBooleen(true));
			}
			catch( WDErreurNonFatale|WDException aoExc0 )
			{
				aoExc0.catch_GEN();
				return (aoExc0.getValeurRetour());
			}
		}
		/**
		 * Registers the link-click handler by name, in the same way as the two callbacks above.
		 */
		public WDObjet trtClicLienHTML()
		{
			super.setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
			return (new WDVoid("fWD_trtClicLienHTML")) ;
		}
		/**
		 * Returns true for every link click, whatever link is passed. A caught framework error
		 * returns the exception's value instead.
		 */
		public WDObjet fWD_trtClicLienHTML(WDObjet aoParam0)
		{
			WDParametre.traiterParametre(aoParam0, 1, 16, 0);
			try
			{
				return (new WDBooleen(true));
			}
			catch( WDErreurNonFatale|WDException aoExc0 )
			{
				aoExc0.catch_GEN();
				return (aoExc0.getValeurRetour());
			}
		}
	}
	/**
	 * Button on plan 3 that hands the link text from LNK_VIDEO to the system.
	 */
	class GWDBTN_VIDEO extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Passes the link control's current text to the application associated with it by
				// the system. If init found a language other than 1 or 2, the text is whatever the
				// control held initially.
				WDAPIDiversSTD.lanceAppliAssociee(mWD_LNK_VIDEO.getString());
			}
			catch( WDErreurNonFatale|WDException aoExc0 )
			{
				aoExc0.catch_GEN();
			}
		}
		@Override
		public void activerEcoute()
		{
			// The only control in this window whose activerEcoute enables a listener. It delegates
			// to activerEcouteurClic.
			super.activerEcouteurClic();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFVIEW_SAFETY_FLASH.this.getWDFenetreThis());
			super.setQuid(2341897825789957821l);
			super.setChecksum("1190688135");
			super.setNom("BTN_VIDEO");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Voir la vidéo", "Zie de video"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 167);
			super.setTailleInitiale(340, 48);
			// Plan 3 is the value held in mWD_PLN_VID, so the button appears together with
			// LNK_VIDEO when init selects type 3.
			super.setPlan(3);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Arial", -9, 2, 1, 1.0000000000f, 0), 0, 8421504);
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Arial", -9, 2, 1, 1.0000000000f, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9, 2, 1, 1.0000000000f, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 0x303030, 0x000000, WDDegradeFactory.creerDegrade_GEN(new int[] {0x444240, 0x262523,}, 90, null), 5, 5, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 0x303030, 0x000000, 0x000000, 5, 5, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 0x303030, 0x000000, 0xFFFFFF, 5, 5, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 0xC0C0C0, 0x404040, 0xE0E0E0, 5, 5, 1, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public WDProjet getProjet()
	{
		// Both the project and the element set are the same singleton. Project-level state read
		// elsewhere in this class comes from that one object.
		return GWDPMobileMDR.getInstance();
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
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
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
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	/**
	 * Activity class that returns the window instance held in the project singleton's
	 * mWD_VIEW_SAFETY_FLASH field, rather than creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_VIEW_SAFETY_FLASH;
		}
	}
}
