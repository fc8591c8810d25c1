/*
 * Shows the photos attached to one planning entry. The user can add a photo from the album or the
 * camera, open a selected photo in a viewer window, or delete one through a context menu. The
 * planning id comes in as the first window parameter in declarerGlobale and is kept in
 * vWD_sIdPlanning, which feeds both the req_planning_photo query and each new planning_photo
 * record. Adding runs from a button click into fWD_lo_Photo_Ajoute, which scales the image, stamps
 * the date, builds a thumbnail, optionally attaches a GPS position and writes the record, then
 * into fWD_lo_ZR_Remplit, which clears the repeating zone and reloads it; the zone's init and a
 * successful deletion also end in that refill. Row selection and deletion both find the record
 * through the c_id key, built from the row's LIB_ID and LIB_DATE_HEURE values. creerChamps must
 * run before initialiserObjet, which initialises and registers the controls in a fixed order, and
 * closing the window frees the query.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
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
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class GWDFPLANNING_PHOTO extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre 
{
	// Gestion de l'attribut 'sIdPlanning' ayant normalement une visibilité globale à la page
	public WDObjet vWD_sIdPlanning = WDVarNonAllouee.ref;
	
	
	/***********************************************************/
	/*   	             Définition des contrôles
	/***********************************************************/
	public GWDBTN_PHOTO_SELECTIONNER mWD_BTN_PHOTO_SELECTIONNER;
	public GWDBTN_PHOTO_PRENDRE mWD_BTN_PHOTO_PRENDRE;
	public GWDZR mWD_ZR;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMnuCtx_Table mWD_MnuCtx_Table;

	// Zone-Répétée : ZR de la fenêtre PLANNING_PHOTO
	class GWDZR extends WDZoneRepetee
	{
		// Attribut : ATT_Attribut1, associé au champ LIB_ID
		class GWDATT_Attribut1 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				// This runs from GWDZR.initialiserSousObjets, after all field initialisers of
				// GWDZR have run, so mWD_LIB_ID already exists here. That label is itself
				// initialised only later in the same method, so the attribute binds to an object
				// whose properties are not yet set.
				super.initialiserObjet();
				setNom("ATT_Attribut1");
				// Binds the attribute to LIB_ID's value, the first part of the c_id key read in
				// fWD_lo_Select and in the delete option.
				setChampAssocie(mWD_LIB_ID);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_Attribut1 mWD_ATT_Attribut1 = new GWDATT_Attribut1();

		// Attribut : ATT_Image, associé au champ IMG_Vignette
		class GWDATT_Image extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Image");
				// Binds the attribute to the value of the image control that shows each row's
				// thumbnail.
				setChampAssocie(mWD_IMG_Vignette);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_Image mWD_ATT_Image = new GWDATT_Image();

		// Attribut : ATT_NomImage, associé au champ LIB_DATE_HEURE
		class GWDATT_NomImage extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_NomImage");
				// Despite the attribute's name, it is bound to LIB_DATE_HEURE's value, the second
				// part of the c_id lookup key.
				setChampAssocie(mWD_LIB_DATE_HEURE);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_NomImage mWD_ATT_NomImage = new GWDATT_NomImage();

		// Attribut : ATT_Attribut3, associé au champ LIB_TITRE
		class GWDATT_Attribut3 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut3");
				// Binds the attribute to the value of the title label at the top of each row.
				setChampAssocie(mWD_LIB_TITRE);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_Attribut3 mWD_ATT_Attribut3 = new GWDATT_Attribut3();

		// Attribut : ATT_Attribut2, associé au champ LIB_INFO
		class GWDATT_Attribut2 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Attribut2");
				// Binds the attribute to the value of the info label at the bottom of each row.
				setChampAssocie(mWD_LIB_INFO);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_Attribut2 mWD_ATT_Attribut2 = new GWDATT_Attribut2();

		// Libellé : LIB_DATE_HEURE de la fenêtre PLANNING_PHOTO.ZR 
		class GWDLIB_DATE_HEURE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFPLANNING_PHOTO.this.getWDFenetreThis());
				setQuid(2468466506377283810L);
				setChecksum("-1496117393");
				setNom("LIB_DATE_HEURE");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("DateHeure", "DatumUur"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				// Spanning x from -147 to -27, this label lies wholly left of the row rectangle (0
				// to 360). It still carries the value used in the record lookup.
				setPositionInitiale(-147, 39);
				setTailleInitiale(120, 20);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}
			
			/**
			 * Registers no listener, so no event handling is attached to this label.
			 */
			@Override
			public void activerEcoute()
			{
				
			}
		}
		public GWDLIB_DATE_HEURE mWD_LIB_DATE_HEURE = new GWDLIB_DATE_HEURE();

		// Libellé : LIB_ID de la fenêtre PLANNING_PHOTO.ZR 
		class GWDLIB_ID extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFPLANNING_PHOTO.this.getWDFenetreThis());
				setQuid(2468466506377349346L);
				setChecksum("-1496051857");
				setNom("LIB_ID");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("ID", "ID"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				// Spanning x from -148 to -28, this label also sits outside the 0 to 360 row
				// rectangle while holding the first part of the lookup key.
				setPositionInitiale(-148, 15);
				setTailleInitiale(120, 20);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				
			}
		}
		public GWDLIB_ID mWD_LIB_ID = new GWDLIB_ID();

		// Image : IMG_Vignette de la fenêtre PLANNING_PHOTO.ZR 
		class GWDIMG_Vignette extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFPLANNING_PHOTO.this.getWDFenetreThis());
				setQuid(2468466506377414882L);
				setChecksum("-1495984041");
				setNom("IMG_Vignette");
				setType(30001);
				setBulle(WDChaineMultilangue.getString("", ""));
				setLibelle(WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				// With size 350 by 170, the thumbnail covers x 5 to 355 and y 25 to 195, between
				// the title (y 5 to 25) and the info label (y 195 to 215).
				setPositionInitiale(5, 25);
				setTailleInitiale(350, 170);
				setValeurInitiale(WDChaineMultilangue.getString("", ""));
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setTransparence(1);
				setParamImage(2097162, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(true);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(false);
				setOpacite(100);
				setStyleLibelle(0, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 16777215);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 15790320, 7368816, -1, 2.0d, 2.0d, 1, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				
			}
		}
		public GWDIMG_Vignette mWD_IMG_Vignette = new GWDIMG_Vignette();

		// Libellé : LIB_INFO de la fenêtre PLANNING_PHOTO.ZR 
		class GWDLIB_INFO extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFPLANNING_PHOTO.this.getWDFenetreThis());
				setQuid(2468466506377480418L);
				setChecksum("-1495920785");
				setNom("LIB_INFO");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("Info", "Info"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				// Placed at y 195 with height 20, so it ends at 215, inside the 220-high row and
				// directly under the thumbnail.
				setPositionInitiale(5, 195);
				setTailleInitiale(350, 20);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(9, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(32768);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(3158064, 15790320, creerPolice_GEN("Arial", -7.0f, 2, 0, 1.0f, 0.0f), 3, 0, 15790320, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0d, 2.0d, 0, 1, 0, null), 5, 0, 5, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				
			}
		}
		public GWDLIB_INFO mWD_LIB_INFO = new GWDLIB_INFO();

		// Libellé : LIB_TITRE de la fenêtre PLANNING_PHOTO.ZR 
		class GWDLIB_TITRE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFPLANNING_PHOTO.this.getWDFenetreThis());
				setQuid(2468466506377545954L);
				setChecksum("-1495855249");
				setNom("LIB_TITRE");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("Titre", "Titel"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				// Occupies y 5 to 25 at the top of the row, just above the thumbnail that starts
				// at y 25.
				setPositionInitiale(5, 5);
				setTailleInitiale(350, 20);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(32768);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(3158064, 15790320, creerPolice_GEN("Arial", -7.0f, 2, 0, 1.0f, 0.0f), 3, 0, 15790320, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0d, 2.0d, 0, 1, 0, null), 5, 0, 5, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				
			}
		}
		public GWDLIB_TITRE mWD_LIB_TITRE = new GWDLIB_TITRE();

		
		@Override
		public void initialiserSousObjets()
		{
			// Attributes are initialised and registered before the controls they point to. The
			// five controls then follow, each initialised before it is added under its name.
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
			super.ajouterChamp("LIB_DATE_HEURE", mWD_LIB_DATE_HEURE);
			
			mWD_LIB_ID.initialiserObjet();
			super.ajouterChamp("LIB_ID", mWD_LIB_ID);
			
			mWD_IMG_Vignette.initialiserObjet();
			super.ajouterChamp("IMG_Vignette", mWD_IMG_Vignette);
			
			mWD_LIB_INFO.initialiserObjet();
			super.ajouterChamp("LIB_INFO", mWD_LIB_INFO);
			
			mWD_LIB_TITRE.initialiserObjet();
			super.ajouterChamp("LIB_TITRE", mWD_LIB_TITRE);
			
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPLANNING_PHOTO.this.getWDFenetreThis());
			// Each row is 360 by 220, the same size passed to setParamAffichage below. The zone
			// itself is 360 by 240, which leaves the buttons at y 245 clear of it.
			setRectCompPrincipal(0, 0, 360, 220);
			setQuid(2468466506376890594L);
			setChecksum("-1496497107");
			setNom("ZR");
			setType(30);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("&Zone répétée", "&Zone répétée"));
			// The menu object already exists from creerChamps, but the window initialises it only
			// after this zone, so only the reference is attached at this point.
			setMenuContextuel(mWD_MnuCtx_Table);
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(1);
			setPositionInitiale(0, 0);
			setTailleInitiale(360, 240);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(-1);
			setModeAscenseur(1, 1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 0, 1, 360, 220);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("Arial", -3.0f, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(true, 14737632);
			setStyleSeparateurHorizontaux(1, 14737632);
			setDessinerLigneVide(false);
			setCouleurCellule(-1, -1, 0, 15790320, -1);
			setImagePlusMoins("");
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			// Child attributes and controls are registered after the zone's own properties are set
			// and before terminerInitialisation completes the zone.
			initialiserSousObjets();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			// Turns on selection events so that selectionLigne is called when the user picks a
			// row.
			super.activerEcouteurSelection();
		}
		
		@Override
		public void selectionLigne()
		{
			// The base selection handling runs first; fWD_lo_Select then reads the current row
			// through mWD_ZR.get(mWD_ZR).
			super.selectionLigne();
			
			try
			{
				fWD_lo_Select();
			}
			catch(final WDErreurNonFatale e)
			{
				// Errors from opening the photo are handled here by catch_GEN and go no further
				// than this handler.
				e.catch_GEN();
			}
			catch(final WDException e)
			{
				e.catch_GEN();
			}
		}
		
		@Override
		public void init()
		{
			// After the base init, the zone fills itself from req_planning_photo using the current
			// vWD_sIdPlanning.
			super.init();
			
			try
			{
				fWD_lo_ZR_Remplit();
			}
			catch(final WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(final WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPLANNING_PHOTO.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", WDChaineMultilangue.getString("", ""));
			// Shows the left action bar button and hides the right one; both get empty strings for
			// their text arguments.
			setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			setStyleActionBar(16777215, 3158064, true, true);
			setImageFond(WDChaineMultilangue.getString("", ""));
			setStyleBarreNavigation(-16777215, 8421504);
			setHauteurBarre(56);
			terminerInitialisation();
		}
		
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}
	
	// Bouton : BTN_PHOTO_SELECTIONNER de la fenêtre PLANNING_PHOTO 
	class GWDBTN_PHOTO_SELECTIONNER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPLANNING_PHOTO.this.getWDFenetreThis());
			setQuid(2306667583147489198L);
			setChecksum("879570112");
			setNom("BTN_PHOTO_SELECTIONNER");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("Sélect. une photo", "Selecteer een foto"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 245);
			setTailleInitiale(168, 35);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
			setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.0d, 5.0d, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5.0d, 5.0d, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.0d, 5.0d, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.0d, 5.0d, 1, 1, 0, null));
			setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			// Registers the click listener so that clicSurBoutonGauche runs on a tap.
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			WDObjet vWD_sImagePath = new WDChaineU();
			try
			{
				// Stores the path returned by the album selector. If that path is empty,
				// fWD_lo_Photo_Ajoute returns without adding anything.
				vWD_sImagePath.setValeur(WDAPIAlbum.albumSelecteur(new WDEntier4(1)));

				// Passes false so photos picked from the album are saved without coordinates.
				fWD_lo_Photo_Ajoute(vWD_sImagePath, new WDBooleen(false));
			}
			catch(final WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(final WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	
	// Bouton : BTN_PHOTO_PRENDRE de la fenêtre PLANNING_PHOTO 
	class GWDBTN_PHOTO_PRENDRE extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPLANNING_PHOTO.this.getWDFenetreThis());
			setQuid(2306667583147882414L);
			setChecksum("879963328");
			setNom("BTN_PHOTO_PRENDRE");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("Prendre une photo", "Een foto maken"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Sits at x 182 to 350, beside the album button at x 10 to 178, on the row at y 245
			// below the 240-high zone.
			setPositionInitiale(182, 245);
			setTailleInitiale(168, 35);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
			setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.0d, 5.0d, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5.0d, 5.0d, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.0d, 5.0d, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.0d, 5.0d, 1, 1, 0, null));
			setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			WDObjet vWD_sImagePath = new WDChaineU();
			try
			{
				// Stores the path of the picture returned by the camera application; an empty
				// result is again rejected by fWD_lo_Photo_Ajoute.
				vWD_sImagePath.setValeur(WDAPICamera.photoLanceAppli());

				// Passes true, so fWD_lo_Photo_Ajoute also tries to store a GPS position for
				// camera shots.
				fWD_lo_Photo_Ajoute(vWD_sImagePath, new WDBooleen(true));
			}
			catch(final WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(final WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	
	class GWDMMnuCtx_Table extends WDMenuContextuel
	{		
		// Option : OPT_Supprimer du menu MnuCtx_Table de la fenêtre PLANNING_PHOTO 
		class GWDMOPT_Supprimer extends WDOptionMenu
		{
			public GWDMOPT_Supprimer(boolean bActive)
			{
				super(bActive);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFPLANNING_PHOTO.this.getWDFenetreThis());
				setConteneurMenu(GWDMMnuCtx_Table.this);
				setQuid(2326745357566659726L);
				setNom("OPT_Supprimer");
				setType(40001);
				setLibelle(WDChaineMultilangue.getString("Supprimer la photo", "Foto verwijederen"));
				setEtat(0);
				setImage("");
				setVisibleInitial(true);
				setCochee(false);
				setNumero(2);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
			
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
			
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				
				try
				{
					// Nothing is deleted unless the yes/no dialog's result evaluates to true.
					if (GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new WDChaineU(WDChaineMultilangue.getString("Supprimer cette photo ?", "Dit foto verwijderen ?"))).getBoolean()) {
						// Looks up the selected row's record in planning_photo on the composite
						// key c_id, giving the key parts in order: LIB_ID, then LIB_DATE_HEURE.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planning_photo"), WDAPIHF.getRubriqueSansCasseNiAccent("c_id"), new WDSerie(new WDObjet[]{mWD_ZR.get(mWD_ZR).get("LIB_ID"), mWD_ZR.get(mWD_ZR).get("LIB_DATE_HEURE")}));
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("planning_photo")).getBoolean()) {
							// Deletes only when the lookup matched; if no record matches, the zone
							// is left as it is.
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("planning_photo"));
							// Reloads the zone so the deleted photo's row disappears.
							fWD_lo_ZR_Remplit();
						}
					}
				}
				catch(final WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch(final WDException e)
				{
					e.catch_GEN();
				}
			}
		}
		/**
		 * Created active (true); it is initialised and attached only in initialiserSousObjets.
		 */
		public GWDMOPT_Supprimer mWD_OPT_Supprimer = new GWDMOPT_Supprimer(true);
		
		@Override
		public void initialiserSousObjets()
		{				
			// The option must be initialised before ajouterMenu adds it to the menu.
			mWD_OPT_Supprimer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Supprimer);
		}
				
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPLANNING_PHOTO.this.getWDFenetreThis());
			setQuid(2326745357566594175L);
			setNom("MnuCtx_Table");
			setType(40001);
			setTitreMenu(WDChaineMultilangue.getString("Menu", "Menu"));
			setStyleOptionRepos(-16777215, -16777215, GWDFPLANNING_PHOTO.this.creerPolice_GEN("Segoe UI", -12.0f, 2, 0, 1.0f, 0.0f));
			setStyleOptionSurvol(-16777215, -16777215, GWDFPLANNING_PHOTO.this.creerPolice_GEN("Segoe UI", -12.0f, 2, 0, 1.0f, 0.0f));
			GWDFPLANNING_PHOTO.this.activerEcoute();
			initialiserSousObjets();
		}
		
		@Override
		public boolean isModeActionBar()
		{
			// Returning true puts the menu in action bar mode, matching
			// setAffichageDansActionBar(true) on the delete option.
			return true;
		}
	}
	
	public static class WDActiviteFenetre extends WDActivite
	{		
		@Override
		protected WDFenetre getFenetre()
		{
			// The Android activity reaches this window through the project singleton's
			// mWD_PLANNING_PHOTO field instead of holding its own reference.
			return GWDPMobileMDR.getInstance().mWD_PLANNING_PHOTO;
		}
	}
	
	@Override
	public WDProjet getProjet()
	{
		// Both getProjet and getEnsemble return the same project singleton.
		return GWDPMobileMDR.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}	 
	
	@Override
	public void declarerGlobale(WDObjet[] poListeP)
	{
		super.declarerGlobale(poListeP, 0, 1);
		
		// Guards against both a null array and an empty one. In either case the id becomes an
		// empty string, and the refill query then runs with an empty parameter.
		if ((poListeP != null ? poListeP.length : 0) > 0)
		{
			vWD_sIdPlanning = poListeP[0];
		}
		else
		{
			// Paramètre(s) non défini
			vWD_sIdPlanning = new WDChaineU("");
		}		
		
		// Registers the id as a window global named sIdPlanning.
		super.ajouterVariableGlobale("sIdPlanning", vWD_sIdPlanning);
		
		
		try
		{
			// Mise en place des couleurs dans l'ActionBar.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);

			// Changement du titre de la fenêtre.
			WDAPIFenetre.titreEnCours(new WDChaineU(WDChaineMultilangue.getString("Photos","Foto's ")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_planning")).getString());
		}
		catch(final WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(final WDException e)
		{
			e.catch_GEN();
		}
	}

	
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		
		try
		{
			// Frees the result of req_planning_photo once the window closes.
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_planning_photo"));
		}
		catch(final WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(final WDException e)
		{
			e.catch_GEN();
		}
	}
	
	/**
	 * The window itself registers no listener; event handling is set up on each control.
	 */
	@Override
	public void activerEcoute()
	{
		
	}
	
	@Override
	protected void creerChamps()
	{
		// Only constructs the controls; their properties are applied later in initialiserObjet.
		mWD_BTN_PHOTO_SELECTIONNER = new GWDBTN_PHOTO_SELECTIONNER();
		mWD_BTN_PHOTO_PRENDRE = new GWDBTN_PHOTO_PRENDRE();
		mWD_ZR = new GWDZR();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MnuCtx_Table = new GWDMMnuCtx_Table();
	}
	
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2306667583147292590L);
		super.setChecksum("882601689");
		super.setNom("PLANNING_PHOTO");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The window is 360 by 287, which holds the 240-high zone and the 35-high buttons placed
		// at y 245 (ending at y 280).
		super.setTailleInitiale(360, 287);
		super.setTitre(WDChaineMultilangue.getString("Photos", "Foto's"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		
		activerEcoute();
		// Controls are initialised and added in order: the two buttons, the zone, the action bar
		// and the context menu. terminerInitialisation comes last.
		mWD_BTN_PHOTO_SELECTIONNER.initialiserObjet();
		super.ajouter("BTN_PHOTO_SELECTIONNER",mWD_BTN_PHOTO_SELECTIONNER);
		mWD_BTN_PHOTO_PRENDRE.initialiserObjet();
		super.ajouter("BTN_PHOTO_PRENDRE",mWD_BTN_PHOTO_PRENDRE);
		mWD_ZR.initialiserObjet();
		super.ajouter("ZR",mWD_ZR);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MnuCtx_Table.initialiserObjet();
		ajouterMenuContextuel(mWD_MnuCtx_Table);
		super.terminerInitialisation();
	}

	// Ouvre la photo de la ligne sélectionnée
	public void fWD_lo_Select()
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even on an early exit or an error.
		initExecProcLocale("Lo_Select");
		try
		{

			// An empty zone has no current row to read, so the lookup is skipped.
			if (!mWD_ZR.getProp(EWDPropriete.PROP_VIDE).getBoolean()) {
				// Finds the photo record on the two-part key c_id, taken from the selected row's
				// LIB_ID and LIB_DATE_HEURE values.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planning_photo"), WDAPIHF.getRubriqueSansCasseNiAccent("c_id"), new WDSerie(new WDObjet[]{mWD_ZR.get(mWD_ZR).get("LIB_ID"), mWD_ZR.get(mWD_ZR).get("LIB_DATE_HEURE")}));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("planning_photo")).getBoolean()) {
					// Opens VIEW_PHOTO as a child window with six positional values in this order:
					// the full photo, the row's title, the row's info, record_cre, latitude and
					// longitude.
					WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_VIEW_PHOTO, new WDObjet[]{
						WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("photo"),
						mWD_ZR.get(mWD_ZR).get("LIB_TITRE"), mWD_ZR.get(mWD_ZR).get("LIB_INFO"),
						WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("record_cre"),
						WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("coord_latitude"),
						WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("coord_longitude")});
				}
			}
		}
		catch(final WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(final WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}


	public void fWD_lo_Photo_Ajoute(WDObjet vWD_sImagePath)
	{
		// One-argument form that defaults to not requesting a position.
		fWD_lo_Photo_Ajoute(vWD_sImagePath, new WDBooleen(false));
	}


	public void fWD_lo_Photo_Ajoute(WDObjet vWD_sImagePath, WDObjet vWD_bIsLocationRequired)
	{

		initExecProcLocale("Lo_Photo_Ajoute");
		try
		{
			WDVarNonAllouee vWD_bGEN_LocationNotAvailable = WDVarNonAllouee.ref;
			// The date and time are captured once at the start, so the text stamped on the image
			// and the dateheure_photo item hold the same moment.
			WDObjet vWD_dtDateHeure = new WDDateHeure();
			WDVarNonAllouee vWD_gWD_PixelRatio = WDVarNonAllouee.ref;
			WDObjet vWD_iLargeurImg = new WDEntier4();
			WDObjet vWD_iHauteurImg = new WDEntier4();
			WDObjet vWD_rRatio = new WDReel();
			WDObjet vWD_iTailleRef = new WDEntier4();
			WDObjet vWD_iNewLargeurImg = new WDEntier4();
			WDObjet vWD_iNewHauteurImg = new WDEntier4();

			try {
				WDObjet vWD_imgImageBase = new WDInstance(new WDImage());
				vWD_dtDateHeure.setValeur(WDAPIDate.dateHeureSys());
				WDObjet vWD_imgImage = new WDInstance(new WDImage());
				
				
				// 1600 is the target length of the image's longer side; a square image becomes
				// 1600 by 1600.
				vWD_iTailleRef.setValeur(1600);
				// An empty path returns before the toast. The return sits inside the outer try, so
				// the finally block still runs.
				if (vWD_sImagePath.opEgal("", 0)) return;

				WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Téléchargement de l'image vers le serveur...", "Afbeelding uploaden naar server..."), 0, 1, 1);
				vWD_imgImageBase.setValeur(WDAPIDessin.dChargeImage(vWD_sImagePath));
				vWD_iLargeurImg.setValeur(vWD_imgImageBase.getProp(EWDPropriete.PROP_LARGEUR));
				vWD_iHauteurImg.setValeur(vWD_imgImageBase.getProp(EWDPropriete.PROP_HAUTEUR));
				// A zero width or height stops here, before the hourglass starts. It also keeps
				// the width/height division on the next lines from dividing by zero.
				if (vWD_iLargeurImg.opEgal(0, 0) | vWD_iHauteurImg.opEgal(0, 0))	return;
				
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// The ratio is width divided by height; 4000 by 3000 gives about 1.333, and 3000
				// by 4000 gives 0.75.
				vWD_rRatio.setValeur(vWD_iLargeurImg.opDiv(vWD_iHauteurImg));
								
				// Portrait case: 3000 by 4000 gives ratio 0.75, so the width becomes round(1600 ×
				// 0.75) = 1200 and the height 1600.
				if (new WDBooleen(true).opEgal(vWD_rRatio.opInf(1), 0)) {
					vWD_iNewLargeurImg.setValeur(WDAPIMath.arrondi(vWD_iTailleRef.opMult(vWD_rRatio)));
					vWD_iNewHauteurImg.setValeur(vWD_iTailleRef);
				} else if (new WDBooleen(true).opEgal(vWD_rRatio.opEgal(1, 0), 0)) {
					// A ratio of exactly 1 gives a 1600 by 1600 image.
					vWD_iNewLargeurImg.setValeur(vWD_iTailleRef);
					vWD_iNewHauteurImg.setValeur(vWD_iTailleRef);
				} else if (new WDBooleen(true).opEgal(vWD_rRatio.opSup(1), 0)) {
					// Landscape case: 4000 by 3000 gives ratio about 1.333, so the width becomes
					// 1600 and the height round(1600 / 1.333) = 1200.
					vWD_iNewLargeurImg.setValeur(vWD_iTailleRef);
					vWD_iNewHauteurImg.setValeur(WDAPIMath.arrondi(vWD_iTailleRef.opDiv(vWD_rRatio)));
				}
				
				// Resizing de l'image.
				WDAPIDessin.dRedimensionne(vWD_imgImageBase, vWD_iNewLargeurImg.getInt(), vWD_iNewHauteurImg.getInt(), 6);

				// Starts drawing on the resized image with a 32-sized Arial font for the
				// timestamp.
				WDAPIDessin.dDebutDessin(vWD_imgImageBase);
				WDAPIDessin.dPolice(vWD_imgImageBase, new WDChaineU("Arial"), 32, 8);
				// Writes the capture time, formatted day-month-year hours:minutes, 32 pixels from
				// the left and 96 above the bottom; for a height of 1200 the text starts at y
				// 1104.
				WDAPIDessin.dTexte(vWD_imgImageBase, 32, vWD_iNewHauteurImg.opMoins(96), WDAPIDate.dateHeureVersChaine(vWD_dtDateHeure, "JJ-MM-AAAA HH:mm"), new WDEntier4(0x000000FF));
				// The thumbnail is taken from the image after the timestamp has been drawn, so it
				// is built from the stamped picture.
				vWD_imgImage.setValeur(vWD_imgImageBase);

				// Scales the thumbnail to one fifth, so 1600 by 1200 becomes 320 by 240, and 1200
				// by 1600 becomes 240 by 320.
				WDAPIDessin.dRedimensionne(vWD_imgImage, WDAPIMath.arrondi(vWD_iNewLargeurImg.opDiv(5)).getInt(), WDAPIMath.arrondi(vWD_iNewHauteurImg.opDiv(5)).getInt(), 6);

				// Clears the planning_photo record buffer first, so values left from an earlier
				// read, such as one made in fWD_lo_Select, do not end up in the new record.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("planning_photo"));
				WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("id_planning").setValeur(vWD_sIdPlanning);
				// The full-size stamped image goes into photo and the one-fifth copy into
				// vignette; vignette is what the zone lists.
				WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("photo").setValeur(vWD_imgImageBase);
				WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("vignette").setValeur(vWD_imgImage);
				WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("dateheure_photo").setValeur(vWD_dtDateHeure);

				// Position is requested only when the flag is true; album picks and the
				// one-argument overload pass false.
				if (vWD_bIsLocationRequired.opEgal(true, 0)) {
					
					WDObjet vWD_gldPosition = new WDInstance(new WDGeoPosition());
					vWD_gldPosition.setValeur(WDAPIGPS.gpsRecuperePosition(new WDEntier4(200)));
					// Coordinates are written only when no error was raised and the position is
					// marked valid. Otherwise latitude and longitude keep the values hRaz gave
					// them.
					if (!WDObjet.ErreurDetectee.getBoolean()
						&& vWD_gldPosition.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("coord_latitude").setValeur(vWD_gldPosition.getProp(EWDPropriete.PROP_LATITUDE));
						WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("coord_longitude").setValeur(vWD_gldPosition.getProp(EWDPropriete.PROP_LONGITUDE));
					}
				}

				// record_cre and record_mod are filled by two separate calls to the same function.
				WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("record_cre").setValeur(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
				WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent("record_mod").setValeur(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
				// Writes the new record to planning_photo.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("planning_photo"));
				
				// Reloads the zone so the new photo appears; the refill turns its own hourglass on
				// and off.
				fWD_lo_ZR_Remplit();

				// Clears the hourglass started before the resize.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
			}
			catch(final WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(final WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	// Remplit la zone répétée
	public void fWD_lo_ZR_Remplit()
	{

		initExecProcLocale("Lo_ZR_Remplit");
		try
		{
			WDObjet vWD_bOk = new WDBooleen();
			WDObjet vWD_iNumEnreg = new WDEntier4();
			
			try {
				// Empties the zone first, so each refill replaces the rows instead of appending
				// duplicates.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR);
				
				// Runs the query with vWD_sIdPlanning as its single parameter; a false result
				// leads to the error dialog below.
				vWD_bOk.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_planning_photo"), new WDEntier4(0), new WDObjet[]{vWD_sIdPlanning}));
				if (vWD_bOk.opEgal(true, 0)) {
					vWD_iNumEnreg.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_planning_photo")));			
					// With zero records the zone stays empty and neither the hourglass nor the
					// toast is shown.
					if (vWD_iNumEnreg.opSup(0)) {
						WDAPIDivers.sablier(new WDBooleen(true).getInt());
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Téléchargement en cours...","Downloaden..."), 0, 1, 1);
						// The for(;;) loop runs exactly once because of the break. Its finally
						// block ends the traversal even if adding a row throws.
						for (IWDParcours vWD_CurseurRequete = null;;)
						{
							try
							{
								vWD_CurseurRequete = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_planning_photo"), null, true);
								while (vWD_CurseurRequete.testParcours())
								{
									// For each query record, adds one row from that record's
									// id_planning, vignette, dateheure_photo and record_cre items,
									// in that order.
									WDAPITable.tableAjouteLigne(mWD_ZR, new Object[] {WDAPIHF.getFichierSansCasseNiAccent("req_planning_photo").getRubriqueSansCasseNiAccent("id_planning"), WDAPIHF.getFichierSansCasseNiAccent("req_planning_photo").getRubriqueSansCasseNiAccent("vignette"), WDAPIHF.getFichierSansCasseNiAccent("req_planning_photo").getRubriqueSansCasseNiAccent("dateheure_photo"), WDAPIHF.getFichierSansCasseNiAccent("req_planning_photo").getRubriqueSansCasseNiAccent("record_cre") });
								}
								break;
							}
							finally
							{
								if (vWD_CurseurRequete != null)
								{
									vWD_CurseurRequete.finParcours();
								}
							}
						}
						WDAPIDivers.sablier(new WDBooleen(false).getInt());
					}
				}
				else {
					// Shows the database error details when the query could not be executed.
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
				}
			}
			catch(final WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(final WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			// Closes the local procedure context opened at the top of this method, on every exit
			// path.
			finExecProcLocale();
		}
	}
}
