/*
 * Shows a gallery of photo thumbnails for the single date held in dDate, and opens a tapped photo
 * in a detail window. creerChamps builds the repeated-row control (ZR), the action bar and a
 * three-option menu, and initialiserObjet then configures and registers them. In ZR, five row
 * attributes bind each row value to one cell's value. When ZR initialises, fWD_lo_ZR_Remplit runs
 * the req_galerie_photo query for dDate and adds one row per record. The day -1, day +1 and
 * calendar options change dDate and refill the list. Selecting or double-tapping a row calls
 * fWD_lo_Select, which reads the matching planning_photo record and opens VIEW_PHOTO with its
 * fields.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIToast;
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
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window whose inner classes each configure one part of the screen in their initialiserObjet.
 * Those inner classes reach the window through GWDFVIEW_GALERIE_PHOTO.this, so they can only exist
 * inside a window instance.
 */
public class GWDFVIEW_GALERIE_PHOTO extends WDFenetre
{
	/**
	 * Action bar with the left button enabled and the right button disabled. Its background and
	 * text colours are set again at runtime by declarerGlobale.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the bar to this window instance. The other controls below do the same before
			// any property that depends on the window.
			setFenetre(GWDFVIEW_GALERIE_PHOTO.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("",WDChaineMultilangue.getString("",""));
			setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			setStyleActionBar(16777215,3158064,true,true);
			setImageFond(WDChaineMultilangue.getString("",""));
			setStyleBarreNavigation(-16777215,8421504);
			setHauteurBarre(56);
			terminerInitialisation();
		}

		/**
		 * Returning false keeps the standard bar layout rather than a custom one.
		 */
		@Override
		public boolean isBarrePersonnalisee() 
		{
			return false;
		}
	}

	/**
	 * Repeated-row control listing one photo per row. Each row holds a title strip, a thumbnail,
	 * an info strip and two label cells that carry the record's ID and date-time. Tapping or
	 * double-tapping a row leads to fWD_lo_Select.
	 */
	class GWDZR extends WDZoneRepetee
	{
		/**
		 * Cell that receives the photo date-time value. Its initial position is negative, outside
		 * the 360x220 row rectangle set in GWDZR.initialiserObjet. fWD_lo_Select reads it back as
		 * the second part of the planning_photo search key.
		 */
		class GWDLIB_DATE_HEURE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFVIEW_GALERIE_PHOTO.this.getWDFenetreThis());
				setQuid(2468427553833609236L);
				setChecksum("1313573684");
				setNom("LIB_DATE_HEURE");
				setType(3);
				setBulle(WDChaineMultilangue.getString("",""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("DateHeure","DatumUur"));
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(-160,-28);
				setTailleInitiale(120,20);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(0);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Left empty, so this cell registers no event listeners of its own; row taps are
			 * handled by GWDZR.
			 */
			@Override
			public void activerEcoute(){}
		}

		/**
		 * Title strip at the top of each row, 350 wide at (5,5). It receives the client_nom
		 * column.
		 */
		class GWDLIB_TITRE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFVIEW_GALERIE_PHOTO.this.getWDFenetreThis());
				setQuid(2468440554866939683L);
				setChecksum("1480902166");
				setNom("LIB_TITRE");
				setType(3);
				setBulle(WDChaineMultilangue.getString("",""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Titre","Titel"));
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(5,5);
				setTailleInitiale(350,20);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(8,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				// Same ellipsis setting as LIB_INFO, so the two text strips behave alike when text
				// exceeds their 350 width.
				setEllipse(32768);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(3158064,15790320,creerPolice_GEN("Arial",-7.0F,2,0,1.0F,0.0F),3,0,15790320,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.0,2.0,0,1,0,null),5,0,5,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute(){}
		}

		/**
		 * Info strip below the thumbnail at (5,195). It receives the text built from
		 * id_dossier_vente and dossier_vente_nom in fWD_lo_ZR_Remplit.
		 */
		class GWDLIB_INFO extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFVIEW_GALERIE_PHOTO.this.getWDFenetreThis());
				setQuid(2468433304828859434L);
				setChecksum("1347615877");
				setNom("LIB_INFO");
				setType(3);
				setBulle(WDChaineMultilangue.getString("",""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Info","Info"));
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(5,195);
				setTailleInitiale(350,20);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(9,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(32768);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(3158064,15790320,creerPolice_GEN("Arial",-7.0F,2,0,1.0F,0.0F),3,0,15790320,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.0,2.0,0,1,0,null),5,0,5,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute(){}
		}

		/**
		 * Cell that receives id_planning and, like LIB_DATE_HEURE, sits at a negative position
		 * outside the row rectangle. fWD_lo_Select uses its value as the first part of the search
		 * key.
		 */
		class GWDLIB_ID extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFVIEW_GALERIE_PHOTO.this.getWDFenetreThis());
				setQuid(2468428541681101022L);
				setChecksum("1318587620");
				setNom("LIB_ID");
				setType(3);
				setBulle(WDChaineMultilangue.getString("",""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("ID","ID"));
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(-161,-52);
				setTailleInitiale(120,20);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setEllipse(0);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute(){}
		}

		/**
		 * Thumbnail image filling the 350x170 area between the title strip (ending at y=25) and
		 * the info strip (starting at y=195). It receives the vignette column.
		 */
		class GWDIMG_Vignette extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFVIEW_GALERIE_PHOTO.this.getWDFenetreThis());
				setQuid(2468427553833543700L);
				setChecksum("1313510428");
				setNom("IMG_Vignette");
				setType(30001);
				setBulle(WDChaineMultilangue.getString("",""));
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(5,25);
				setTailleInitiale(350,170);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(10,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setTransparence(1);
				setParamImage(2097162,0,true,100);
				setSymetrie(0);
				setZoneClicage(true);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1,1,false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(false);
				setOpacite(100);
				setStyleLibelle(0,creerPolice_GEN("Arial",-8.0F,2,0,1.0F,0.0F),-1,0,16777215);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,15790320,7368816,-1,2.0,2.0,1,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute(){}
		}

		/**
		 * Attribute bound to LIB_ID's value, so the first value of each added row lands in that
		 * cell.
		 */
		class GWDATT_Attribut1 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut1");
				// mWD_LIB_ID is already assigned here, because GWDZR's field initialisers run when
				// GWDZR is constructed, before initialiserSousObjets calls this method.
				setChampAssocie(GWDZR.this.mWD_LIB_ID);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the looper's activerEcoute, which re-enables its double-tap and selection
				// listeners.
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the second row value (the thumbnail) to the image cell's value.
		 */
		class GWDATT_Image extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Image");
				setChampAssocie(GWDZR.this.mWD_IMG_Vignette);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the third row value, the photo date-time, to LIB_DATE_HEURE.
		 */
		class GWDATT_NomImage extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_NomImage");
				setChampAssocie(GWDZR.this.mWD_LIB_DATE_HEURE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the fourth row value, the client name, to the title strip.
		 */
		class GWDATT_Attribut3 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut3");
				setChampAssocie(GWDZR.this.mWD_LIB_TITRE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the fifth row value, the sales-file text, to the info strip.
		 */
		class GWDATT_Attribut2 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut2");
				setChampAssocie(GWDZR.this.mWD_LIB_INFO);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Configures the looper with a 360x220 row inside a 360x287 control. It then builds the
		 * attributes and cells through initialiserSousObjets before terminerInitialisation, so the
		 * bindings exist before the control is finished.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFVIEW_GALERIE_PHOTO.this.getWDFenetreThis());
			setRectCompPrincipal(0,0,360,220);
			setQuid(2468427553833347092L);
			setChecksum("1313323852");
			setNom("ZR");
			setType(30);
			setBulle(WDChaineMultilangue.getString("",""));
			setLibelle(WDChaineMultilangue.getString("&Zone r\u00e9p\u00e9t\u00e9e","&Zone r\u00e9p\u00e9t\u00e9e"));
			setMenuContextuelSysteme();
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(1);
			setPositionInitiale(0,0);
			setTailleInitiale(360,287);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10,1000,1000,1000,1000,0,false);
			setParamAccessibilite(false,"","");
			setNumTab(-1);
			setModeAscenseur(1,1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0,0,1,360,220);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false,null);
			setDeplacementParDnd(0);
			setSwipe(0,"",false,false,"",false,false);
			setRecyclageChamp(true);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setStyleLibelle(0,creerPolice_GEN("Arial",-3.0F,2,0,1.0F,0.0F),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setStyleSeparateurVerticaux(true,14737632);
			setStyleSeparateurHorizontaux(1,14737632);
			setDessinerLigneVide(false);
			setCouleurCellule(-1,-1,0,15790320,-1);
			setImagePlusMoins("");
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * First filling of the list, run when the control initialises. Errors from the fill are
		 * handed to catch_GEN instead of propagating out of init.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				fWD_lo_ZR_Remplit();
			}
			catch(WDErreurNonFatale | WDException e_err)
			{e_err.catch_GEN();}
		}

		/**
		 * Row selection and double-click both lead to the same fWD_lo_Select, so either gesture
		 * opens the photo for the current row.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				fWD_lo_Select();
			}
			catch(WDErreurNonFatale | WDException e_err)
			{e_err.catch_GEN();}
		}

		@Override
		public void doubleClicSurBoutonGauche()
		{
			super.doubleClicSurBoutonGauche();
			try
			{
				fWD_lo_Select();
			}
			catch(WDErreurNonFatale | WDException e_err)
			{e_err.catch_GEN();}
		}

		/**
		 * Registers the listeners that route double-taps and selections to the two overrides
		 * above.
		 */
		@Override
		public void activerEcoute()
		{
			activerEcouteurDoubleTape();
			activerEcouteurSelection();
		}

		/**
		 * Created when GWDZR is constructed, before initialiserObjet runs. The attributes
		 * reference the cell fields only later, in initialiserSousObjets, by which time every
		 * field below is assigned.
		 */
		public GWDATT_Attribut1 mWD_ATT_Attribut1 = new GWDATT_Attribut1();
		public GWDATT_Image mWD_ATT_Image = new GWDATT_Image();
		public GWDATT_NomImage mWD_ATT_NomImage = new GWDATT_NomImage();
		public GWDATT_Attribut3 mWD_ATT_Attribut3 = new GWDATT_Attribut3();
		public GWDATT_Attribut2 mWD_ATT_Attribut2 = new GWDATT_Attribut2();
		public GWDLIB_DATE_HEURE mWD_LIB_DATE_HEURE = new GWDLIB_DATE_HEURE();
		public GWDLIB_ID mWD_LIB_ID = new GWDLIB_ID();
		public GWDIMG_Vignette mWD_IMG_Vignette = new GWDIMG_Vignette();
		public GWDLIB_INFO mWD_LIB_INFO = new GWDLIB_INFO();
		public GWDLIB_TITRE mWD_LIB_TITRE = new GWDLIB_TITRE();

		/**
		 * Adds the five attributes first and then the five cells; creerAttributAuto runs last. The
		 * attribute order here (ID, image, date-time, title, info) is the order of the values
		 * passed to tableAjouteLigne in fWD_lo_ZR_Remplit, so keep both lists in step.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Attribut1.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Attribut1);
			mWD_ATT_Image.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Image);
			mWD_ATT_NomImage.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NomImage);
			mWD_ATT_Attribut3.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Attribut3);
			mWD_ATT_Attribut2.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Attribut2);
			mWD_LIB_DATE_HEURE.initialiserObjet();
			super.ajouterChamp("LIB_DATE_HEURE",mWD_LIB_DATE_HEURE);
			mWD_LIB_ID.initialiserObjet();
			super.ajouterChamp("LIB_ID",mWD_LIB_ID);
			mWD_IMG_Vignette.initialiserObjet();
			super.ajouterChamp("IMG_Vignette",mWD_IMG_Vignette);
			mWD_LIB_INFO.initialiserObjet();
			super.ajouterChamp("LIB_INFO",mWD_LIB_INFO);
			mWD_LIB_TITRE.initialiserObjet();
			super.ajouterChamp("LIB_TITRE",mWD_LIB_TITRE);
			creerAttributAuto();
		}
	}

	/**
	 * Menu whose three options are shown in the action bar. Each option changes dDate and then
	 * refills the gallery.
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal
	{
		/**
		 * Option that moves the gallery back one day.
		 */
		class GWDMOPT_Jour_1 extends WDOptionMenu
		{
			public GWDMOPT_Jour_1(boolean p_gererParent){super(p_gererParent, true);}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFVIEW_GALERIE_PHOTO.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU__Menu.this);
				setQuid(2312960633664717984L);
				setNom("OPT_Jour_1");
				setType(40001);
				setLibelle(WDChaineMultilangue.getString("Jour -1","Dag -1"));
				setEtat(0);
				setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_JOUR_MOINS_24px.png");
				setVisibleInitial(true);
				setCochee(false);
				setNumero(1);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					// Converts dDate to an integer day count, subtracts 1 and converts back. Day N
					// becomes day N-1, so month and year boundaries are handled by the conversion;
					// for example, the first of a month becomes the last day of the previous
					// month.
					vWD_dDate.setValeur(WDAPIDate.entierVersDate(WDAPIDate.dateVersEntier(vWD_dDate).opMoins(1).getInt()));
					// Refills right after the date change, so the list and the window title always
					// follow the new dDate.
					fWD_lo_ZR_Remplit();
				}
				catch(WDErreurNonFatale | WDException e_err)
				{e_err.catch_GEN();}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Option that moves the gallery forward one day, by the same integer conversion as
		 * OPT_Jour_1 but adding 1.
		 */
		class GWDMOPT_Jour_2 extends WDOptionMenu
		{
			public GWDMOPT_Jour_2(boolean p_gererParent){super(p_gererParent, true);}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFVIEW_GALERIE_PHOTO.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU__Menu.this);
				setQuid(2312960633664783645L);
				setNom("OPT_Jour_2");
				setType(40001);
				setLibelle(WDChaineMultilangue.getString("Jour +1","Dag +1"));
				setEtat(0);
				setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_JOUR_PLUS_24px.png");
				setVisibleInitial(true);
				setCochee(false);
				setNumero(2);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					vWD_dDate.setValeur(WDAPIDate.entierVersDate(WDAPIDate.dateVersEntier(vWD_dDate).opPlus(1).getInt()));
					fWD_lo_ZR_Remplit();
				}
				catch(WDErreurNonFatale | WDException e_err)
				{e_err.catch_GEN();}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Option that lets the user pick a date from a calendar dialog.
		 */
		class GWDMOPT_Calendrier extends WDOptionMenu
		{
			public GWDMOPT_Calendrier(boolean p_gererParent){super(p_gererParent, true);}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFVIEW_GALERIE_PHOTO.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU__Menu.this);
				setQuid(2312960633664849212L);
				setNom("OPT_Calendrier");
				setType(40001);
				setLibelle(WDChaineMultilangue.getString("Calendrier","Calender"));
				setEtat(0);
				setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_CALENDRIER_24px.png");
				setVisibleInitial(true);
				setCochee(false);
				setNumero(3);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_dDateClick;
				vWD_dDateClick = new WDDate();
				try
				{
					// Opens DIAL_CALENDRIER with the current dDate and copies its return value
					// into a date variable. The dialog's result is not written to dDate directly.
					vWD_dDateClick.setValeur(WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_CALENDRIER,new WDObjet[] {vWD_dDate}));
					// Only a valid returned date replaces dDate and triggers a refill; otherwise
					// both the date and the list stay as they were.
					if (WDAPIDate.dateValide(vWD_dDateClick).opEgal(true, 0))
					{
						vWD_dDate.setValeur(vWD_dDateClick);
						fWD_lo_ZR_Remplit();
					}
				}
				catch(WDErreurNonFatale | WDException e_err)
				{e_err.catch_GEN();}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * The three options, created with true for p_gererParent.
		 */
		public GWDMOPT_Jour_1 mWD_OPT_Jour_1 = new GWDMOPT_Jour_1(true);
		public GWDMOPT_Jour_2 mWD_OPT_Jour_2 = new GWDMOPT_Jour_2(true);
		public GWDMOPT_Calendrier mWD_OPT_Calendrier = new GWDMOPT_Calendrier(true);

		/**
		 * Adds the options in the same order as their setNumero values 1, 2 and 3.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Jour_1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Jour_1);
			mWD_OPT_Jour_2.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Jour_2);
			mWD_OPT_Calendrier.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Calendrier);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFVIEW_GALERIE_PHOTO.this.getWDFenetreThis());
			setQuid(2312956308347348900L);
			setNom("MENU__Menu");
			setType(40001);
			// Repos and survol styles use identical colours and font, so an option looks the same
			// when hovered.
			setStyleOptionRepos(-150994944,-16777215,GWDFVIEW_GALERIE_PHOTO.this.creerPolice_GEN("Tahoma",-11.0F,2,0,1.0F,0.0F));
			setStyleOptionSurvol(-150994944,-16777215,GWDFVIEW_GALERIE_PHOTO.this.creerPolice_GEN("Tahoma",-11.0F,2,0,1.0F,0.0F));
			// Calls the window's activerEcoute, which is empty, and then builds the options.
			GWDFVIEW_GALERIE_PHOTO.this.activerEcoute();
			initialiserSousObjets();
		}
	}
	/**
	 * Null until creerChamps runs. initialiserObjet and declarerGlobale both dereference these
	 * fields.
	 */
	public GWDZR mWD_ZR;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMENU__Menu mWD_MENU__Menu;

	/**
	 * Must run before initialiserObjet, which calls initialiserObjet on each of these three
	 * objects.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR=new GWDZR();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
		mWD_MENU__Menu=new GWDMMENU__Menu();
	}

	/**
	 * Sets the window's own properties, then initialises and registers the looper, the action bar
	 * and the menu in that order. terminerInitialisation comes last, after all three are attached.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2312956308347086756L);
		super.setChecksum("609318495");
		super.setNom("VIEW_GALERIE_PHOTO");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("",WDChaineMultilangue.getString("",""));
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		setTailleInitiale(360,287);
		setTitre(WDChaineMultilangue.getString("Galerie photos","Foto galerij"));
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPositionFenetre(1);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(0);
		setCopieEcranAutorisee(true);
		setAncrageAuContenu(0);
		activerEcoute();
		mWD_ZR.initialiserObjet();
		super.ajouter("ZR",mWD_ZR);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		super.terminerInitialisation();
	}

	/**
	 * The project singleton serves as both the window's project and its element set.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public void activerEcoute(){}

	@Override
	public String getNomGabarit()
	{
		return "";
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
	public boolean isAvecAscenseurAuto()
	{
		return false;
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
	public int getModeActionBar()
	{
		return 1;
	}

	/**
	 * Launching activity of the current window view.<br>
	 * Lanceur d'activité de la fenêtre courante.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Activity launcher that resolves the window through the project singleton's
		 * VIEW_GALERIE_PHOTO field instead of creating a new window.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_VIEW_GALERIE_PHOTO;
		}
	}

	/**
	 * Date shown by the gallery, shared by fWD_lo_ZR_Remplit, the three menu options and the
	 * window title. It holds WDVarNonAllouee.ref until declarerGlobale assigns the window's first
	 * parameter.
	 */
	public WDObjet vWD_dDate = WDVarNonAllouee.ref;

	/**
	 * Receives the window's opening parameters. The first one becomes dDate; with a null or empty
	 * array, dDate is set to null.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_tabExpression)
	{
		super.declarerGlobale(p_tabExpression, 1, 1);
		if((p_tabExpression==null?0:p_tabExpression.length)>0)
		{vWD_dDate=p_tabExpression[0];}else{vWD_dDate=null;}
		// Registers dDate as the window global named "dDate".
		super.ajouterVariableGlobale("dDate",vWD_dDate);

		try
		{
			GWDPMobileMDR.getInstance();
			// Applies the project's colour globals to the action bar background and text each time
			// the window's globals are declared.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND,GWDPMobileMDR.vWD_gnColor1Back);
			GWDPMobileMDR.getInstance();
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR,GWDPMobileMDR.vWD_gnColor1Text);
		}
		catch(WDErreurNonFatale | WDException e_err)
		{e_err.catch_GEN();}
	}

	/**
	 * Rebuilds the list for dDate. It clears all rows, runs the query with dDate as its only
	 * parameter and, when records come back, adds one row per record while showing an hourglass
	 * and a toast. If the query fails, an error dialog shows the database error information
	 * instead.
	 */
	public void fWD_lo_ZR_Remplit()
	{
		// Opens the local-procedure context that the finally block closes with finExecProcLocale,
		// even when an error escapes the inner handlers.
		initExecProcLocale("Lo_ZR_Remplit");
		try
		{
			WDObjet vWD_bEnCours;
			WDObjet vWD_nNbRec;

			vWD_bEnCours = new WDBooleen();
			vWD_nNbRec = new WDEntier4();
			// Main process
			try
			{
				// The window title becomes dDate written out in words, set before the query so it
				// changes even when no photos are found.
				WDAPIFenetre.titreEnCours(GWDCPLib_Cesar.fWD_bC_DateEnLettres(vWD_dDate,new WDBooleen(true)).getString());
				// Clearing first means a refill after a date change replaces the rows instead of
				// appending to them.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR);
				// Appel de la requête
				vWD_bEnCours.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_galerie_photo"),new WDEntier4(0),new WDObjet[] {vWD_dDate}));
				if (vWD_bEnCours.opEgal(true, 0))
				{
					vWD_nNbRec.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_galerie_photo")));
					// With zero records the list stays empty and no hourglass or toast is shown.
					if (vWD_nNbRec.opSup(0))
					{
						WDAPIDivers.sablier(new WDBooleen(true).getInt());
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("T\u00e9l\u00e9chargement en cours...","Downloaden..."),0,1,1);

						// The finally block below ends the iteration even if adding a row throws.
						IWDParcours parcoursCourant=null;
						try
						{
							parcoursCourant=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_galerie_photo"), null, true);
							while(parcoursCourant.testParcours())
							{
								// Adds one row of five values: id_planning, vignette,
								// dateheure_photo, client_nom, and the text " [" +
								// id_dossier_vente + "] " + dossier_vente_nom. For example, file
								// 42 named Smith gives " [42] Smith".
								WDAPITable.tableAjouteLigne
								(mWD_ZR, new Object[] {
									WDAPIHF.getFichierSansCasseNiAccent("req_galerie_photo").getRubriqueSansCasseNiAccent("id_planning"),
									WDAPIHF.getFichierSansCasseNiAccent("req_galerie_photo").getRubriqueSansCasseNiAccent("vignette"),
									WDAPIHF.getFichierSansCasseNiAccent("req_galerie_photo").getRubriqueSansCasseNiAccent("dateheure_photo"),
									WDAPIHF.getFichierSansCasseNiAccent("req_galerie_photo").getRubriqueSansCasseNiAccent("client_nom"),
									(new WDChaineU(" [")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_galerie_photo").getRubriqueSansCasseNiAccent("id_dossier_vente")).opPlus("] ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_galerie_photo").getRubriqueSansCasseNiAccent("dossier_vente_nom"))}
								);
							}
						}
						finally
						{
							if(parcoursCourant!=null)
							parcoursCourant.finParcours();
						}
						// Hides the hourglass shown at the start of this branch once every record
						// has been added.
						WDAPIDivers.sablier(new WDBooleen(false).getInt());
					}
				}
				else
				{
					// Reached only when the query did not execute; the list has already been
					// cleared at this point.
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
				}
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale ENF)
			{ ENF.catch_GEN(); }
			catch(fr.pcsoft.wdjava.core.erreur.WDException E)
			{ E.catch_GEN(); }
		}
		finally
		{finExecProcLocale();}
	}

	/**
	 * Opens the detail window for the current row. It looks up planning_photo by the row's ID and
	 * date-time and passes the photo, the row's title and info, and the record's record_cre,
	 * latitude and longitude to VIEW_PHOTO.
	 */
	public void fWD_lo_Select()
	{
		initExecProcLocale("Lo_Select");
		try
		{
			// Main process
			try
			{
				// Does nothing when the list is empty, so reading the current row below always has
				// a row to read.
				if (!mWD_ZR.getProp(EWDPropriete.PROP_VIDE).getBoolean())
				{
					// Searches the c_id key with a composite value built from LIB_ID and
					// LIB_DATE_HEURE of the row indexed by the looper's own value, so both hidden
					// cells must hold the record's values.
					WDAPIHF.hLitRecherchePremier(
						WDAPIHF.getFichierSansCasseNiAccent("planning_photo"),
						WDAPIHF.getRubriqueSansCasseNiAccent("c_id"),
						new WDSerie(new WDObjet[] {
							mWD_ZR.get(mWD_ZR).get("LIB_ID"),
							mWD_ZR.get(mWD_ZR).get("LIB_DATE_HEURE")}
						)
					);
				
					// VIEW_PHOTO opens only when a matching record was found; otherwise the tap
					// has no visible effect.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("planning_photo")).getBoolean())
					{
						// Appel de la fenêtre
						WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_VIEW_PHOTO,new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("photo"),mWD_ZR.get(mWD_ZR).get("LIB_TITRE"),mWD_ZR.get(mWD_ZR).get("LIB_INFO"),WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("record_cre"),WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("coord_latitude"),WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("coord_longitude")});
					}
				}
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale ENF)
			{ ENF.catch_GEN(); }
			catch(fr.pcsoft.wdjava.core.erreur.WDException E)
			{ E.catch_GEN(); }
		}
		finally
		{finExecProcLocale();}
	}

}
