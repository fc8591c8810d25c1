/*
 * Shows one photo in a window, with up to two caption lines and a button that opens a map at the
 * photo's coordinates. The caller passes up to six values by position (image, title, two info
 * strings, latitude, longitude), and declarerGlobale stores them in the vWD_ fields. Before any of
 * that, creerChamps must build the five controls, and initialiserObjet then configures and
 * attaches them. init then copies the stored values into the controls and reveals the hidden
 * captions and map button only when their data is non-empty or non-zero. The map button and
 * changementOrientation read the same stored fields later.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFVIEW_PHOTO extends WDFenetre
{
	/**
	 * The six parameter holders are shared by init, changementOrientation and the map button's
	 * click handler. All of them are replaced in declarerGlobale, so nothing should read them
	 * before that call.
	 */
	public WDObjet vWD_ImgPhoto = WDVarNonAllouee.ref;
	public WDObjet vWD_sTitre = WDVarNonAllouee.ref;
	public WDObjet vWD_sInfo1 = WDVarNonAllouee.ref;
	public WDObjet vWD_sInfo2 = WDVarNonAllouee.ref;
	public WDObjet vWD_rLatitude = WDVarNonAllouee.ref;
	public WDObjet vWD_rLongitude = WDVarNonAllouee.ref;

	/**
	 * Maps positional parameters onto the fields, and each missing trailing one gets a default.
	 * For example, an array of length 2 fills ImgPhoto and sTitre, leaves both info strings empty,
	 * and sets latitude and longitude to integer 0. A null array counts as length 0, so ImgPhoto
	 * becomes null and every other field takes its default.
	 */
	public void declarerGlobale(WDObjet[] p_aWDParamGlobaux)
	{
		super.declarerGlobale(p_aWDParamGlobaux, 1, 6);		
		int rang_globale = p_aWDParamGlobaux != null ? p_aWDParamGlobaux.length : 0;
		if (rang_globale > 0)
		{
			this.vWD_ImgPhoto = p_aWDParamGlobaux[0];
		}
		else
		{
			this.vWD_ImgPhoto = null;
		}
		if (1 < rang_globale)
		{
			this.vWD_sTitre = p_aWDParamGlobaux[1];
		}
		else
		{
			this.vWD_sTitre = new WDChaineU("");
		}
		if (2 < rang_globale)
		{
			this.vWD_sInfo1 = p_aWDParamGlobaux[2];
		}
		else
		{
			this.vWD_sInfo1 = new WDChaineU("");
		}
		if (3 < rang_globale)
		{
			this.vWD_sInfo2 = p_aWDParamGlobaux[3];
		}
		else
		{
			this.vWD_sInfo2 = new WDChaineU("");
		}
		if (4 < rang_globale)
		{
			this.vWD_rLatitude = p_aWDParamGlobaux[4];
		}
		else
		{
			this.vWD_rLatitude = new WDEntier4(0);
		}
		if (5 < rang_globale)
		{
			this.vWD_rLongitude = p_aWDParamGlobaux[5];
		}
		else
		{
			this.vWD_rLongitude = new WDEntier4(0);
		}		
		// Registration happens after every field has its final object, so the names refer to the
		// passed or default values and not to the initial placeholders.
		super.ajouterVariableGlobale("ImgPhoto", this.vWD_ImgPhoto);
		super.ajouterVariableGlobale("sTitre", this.vWD_sTitre);
		super.ajouterVariableGlobale("sInfo1", this.vWD_sInfo1);
		super.ajouterVariableGlobale("sInfo2", this.vWD_sInfo2);
		super.ajouterVariableGlobale("rLatitude", this.vWD_rLatitude);
		super.ajouterVariableGlobale("rLongitude", this.vWD_rLongitude);
	}

		
	/**
	 * Runs after the controls exist, and fills them from the stored parameters. The two labels and
	 * the map button are created with visible-initial false, so these branches are the only place
	 * in this class that shows them.
	 */
	public void init()
	{
		super.init();
		try
		{
			this.mWD_IMG_PHOTO.setProp(EWDPropriete.PROP_IMAGEMODE, 72);
			this.mWD_IMG_PHOTO.setValeur(this.vWD_ImgPhoto);
			// The test is on the concatenation, so the label appears when either part is
			// non-empty. Title "A" with empty info1 shows "A - ", and empty title with info1 "B"
			// shows " - B".
			if (this.vWD_sTitre.opPlus(this.vWD_sInfo1).opDiff(""))
			{
				this.mWD_LIB_INFO_1.setProp(EWDPropriete.PROP_VISIBLE, true);
				this.mWD_LIB_INFO_1.setValeur(this.vWD_sTitre.opPlus(" - ").opPlus(this.vWD_sInfo1));
			}
			if (this.vWD_sInfo2.opDiff(""))
			{
				this.mWD_LIB_INFO_2.setProp(EWDPropriete.PROP_VISIBLE, true);
				this.mWD_LIB_INFO_2.setValeur(this.vWD_sInfo2);
			}
			// Uses non-short-circuit &, so both coordinates are compared every time. The button
			// appears only when both differ from 0, which means a photo at latitude 0 with
			// non-zero longitude gets no map button.
			if (this.vWD_rLatitude.opDiff(0) & this.vWD_rLongitude.opDiff(0)) 
			{
				this.mWD_BTN_MAP.setProp(EWDPropriete.PROP_VISIBLE, true);

			}
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}

	}

	/**
	 * The five control fields are assigned in creerChamps and stay null until then.
	 */
	public GWDIMG_PHOTO mWD_IMG_PHOTO;	
	/**
	 * The photo control fills the window between the top caption strip and the bottom one.
	 */
	class GWDIMG_PHOTO extends WDChampImage
	{
		
		/**
		 * A bilingual toast (French, then Dutch text) is shown when the image control initialises,
		 * before init on the window assigns the photo value.
		 */
		public void init()
		{
			super.init();
			try
			{
				WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Téléchargement en cours...", "Downloaden..."), 0, 2, 1);
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}

		}

		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFVIEW_PHOTO.this.getWDFenetreThis());
			super.setQuid(2310758432095378525L);
			super.setChecksum("853156138");
			super.setNom("IMG_PHOTO");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// At y 15 with height 330 the image ends at 345, which is exactly where LIB_INFO_2
			// begins.
			super.setPositionInitiale(0, 15);
			super.setTailleInitiale(360, 330);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 2, true, 800);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDLIB_INFO_2 mWD_LIB_INFO_2;	
	/**
	 * The bottom caption, which holds sInfo2 alone.
	 */
	class GWDLIB_INFO_2 extends WDLibelle
	{
		
		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFVIEW_PHOTO.this.getWDFenetreThis());
			super.setQuid(2310758947492885155L);
			super.setChecksum("854585088");
			super.setNom("LIB_INFO_2");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// 345 plus height 15 reaches 360, the window's full initial height.
			super.setPositionInitiale(0, 345);
			super.setTailleInitiale(360, 15);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			// The label starts hidden. Only a non-empty sInfo2 in init makes it visible.
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4243711, 0, creerPolice_GEN("Arial", -7F, 2, 1, 1.0F, 0.0F), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, 0, 2.0D, 2.0D, 0, 1, 0, null), 5, 0, 5, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDLIB_INFO_1 mWD_LIB_INFO_1;	
	/**
	 * The top caption, which holds the "title - info1" text built in init.
	 */
	class GWDLIB_INFO_1 extends WDLibelle
	{
		
		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFVIEW_PHOTO.this.getWDFenetreThis());
			super.setQuid(2310759157947052290L);
			super.setChecksum("855354768");
			super.setNom("LIB_INFO_1");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// At y 0 with height 15 it occupies the strip directly above the image's y of 15.
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 15);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4243711, 0, creerPolice_GEN("Arial", -7F, 2, 1, 1.0F, 0.0F), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, 0, 2.0D, 2.0D, 0, 1, 0, null), 5, 0, 5, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDBTN_MAP mWD_BTN_MAP;	
	/**
	 * The map button sits over the image's top-left corner.
	 */
	class GWDBTN_MAP extends WDBouton
	{
		/**
		 * Repeats the non-zero test on both coordinates rather than relying on the button being
		 * hidden. When the test passes, VIEW_MAP opens as a child window with latitude and
		 * longitude as its two positional parameters. Otherwise a bilingual "no location data"
		 * message is shown through GWDCPLib_Pgm.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				if (GWDFVIEW_PHOTO.this.vWD_rLatitude.opDiff(0) & GWDFVIEW_PHOTO.this.vWD_rLongitude.opDiff(0)) 
				{
					WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_VIEW_MAP, new WDObjet[] {GWDFVIEW_PHOTO.this.vWD_rLatitude, GWDFVIEW_PHOTO.this.vWD_rLongitude});
				}
				else
				{
					GWDCPLib_Pgm.fWD_pgm_Dial_Info(new WDChaineU(WDChaineMultilangue.getString("Il n'y a pas de données de localisation !", "Er zijn geen locatiegegevens !")));
				}
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		/**
		 * Unlike the image and label classes, both button classes register a click listener here.
		 * The window-level and non-button activerEcoute methods are empty.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFVIEW_PHOTO.this.getWDFenetreThis());
			super.setQuid(2469959934657819115L);
			super.setChecksum("-2063529852");
			super.setNom("BTN_MAP");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// x 5 with width 32 keeps the button 5 units in from the left edge.
			super.setPositionInitiale(5, 20);
			super.setTailleInitiale(32, 32);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			// Starts hidden. init shows it only for non-zero coordinates.
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			// Both language variants of the icon path are the same string.
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_GOOGLEMAP_32px.png", "C:\\Mes Projets\\MobileMDR\\Icons\\IC_GOOGLEMAP_32px.png"), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDBTN_FERME mWD_BTN_FERME;	
	/**
	 * The close button, in the top-right corner.
	 */
	class GWDBTN_FERME extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Closes this window. It takes no return value and has no other effect in this
				// class.
				WDAPIFenetre.ferme();
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFVIEW_PHOTO.this.getWDFenetreThis());
			super.setQuid(2469960480120169057L);
			super.setChecksum("-2062026375");
			super.setNom("BTN_FERME");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// x 323 plus width 32 ends at 355, which mirrors the map button's 5-unit margin from
			// the right edge of the 360-wide window.
			super.setPositionInitiale(323, 20);
			super.setTailleInitiale(32, 32);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_ANNULER_32px.png", "C:\\Mes Projets\\MobileMDR\\Icons\\IC_ANNULER_32px.png"), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * After the base orientation handling, the stored photo is assigned to the image control
	 * again, so the picture is reapplied after rotation. The captions and the map button are not
	 * recomputed here.
	 */
	public void changementOrientation()
	{
		super.changementOrientation();
		try
		{
			this.mWD_IMG_PHOTO.setValeur(this.vWD_ImgPhoto);
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}

	}

	/**
	 * Only instantiates the controls. initialiserObjet dereferences every one of these fields, so
	 * this must run first or those calls fail on null.
	 */
	protected void creerChamps()
	{
		this.mWD_IMG_PHOTO = new GWDIMG_PHOTO();
		this.mWD_LIB_INFO_2 = new GWDLIB_INFO_2();
		this.mWD_LIB_INFO_1 = new GWDLIB_INFO_1();
		this.mWD_BTN_MAP = new GWDBTN_MAP();
		this.mWD_BTN_FERME = new GWDBTN_FERME();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Sets the window's own properties, then initialises and attaches each control under the same
	 * name its setNom uses. terminerInitialisation is called last, after every child has been
	 * added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2310753166449305514L);
		super.setChecksum("840943158");
		super.setNom("VIEW_PHOTO");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The window's initial height of 360 is split among the three stacked controls (15 + 330 +
		// 15).
		super.setTailleInitiale(360, 360);
		super.setTitre(WDChaineMultilangue.getString("Photo", "Foto"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		this.activerEcoute();
		// Each child must be initialised before ajouter so it is attached fully configured.
		this.mWD_IMG_PHOTO.initialiserObjet();
		super.ajouter("IMG_PHOTO", this.mWD_IMG_PHOTO);
		this.mWD_LIB_INFO_2.initialiserObjet();
		super.ajouter("LIB_INFO_2", this.mWD_LIB_INFO_2);
		this.mWD_LIB_INFO_1.initialiserObjet();
		super.ajouter("LIB_INFO_1", this.mWD_LIB_INFO_1);
		this.mWD_BTN_MAP.initialiserObjet();
		super.ajouter("BTN_MAP", this.mWD_BTN_MAP);
		this.mWD_BTN_FERME.initialiserObjet();
		super.ajouter("BTN_FERME", this.mWD_BTN_FERME);
		super.terminerInitialisation();
	}

	/**
	 * getProjet and getEnsemble both return the same project singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * Combined with isAvecBarreDeTitre returning false, the window has no title bar, so the close
	 * button is its own way to dismiss it.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	/**
	 * The activity does not keep its own window. It returns the VIEW_PHOTO instance held by the
	 * project singleton, so the two stay tied to that single shared field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_VIEW_PHOTO;
		}
	}

}
