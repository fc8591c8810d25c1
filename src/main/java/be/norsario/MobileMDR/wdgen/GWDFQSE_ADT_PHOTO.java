/*
 * Shows and manages the photos attached to one record, whose key arrives as the window's first
 * parameter (vWD_sIdQseAdt). fWD_lo_ZR_Remplit runs the query req_qse_adt_photo with that key and
 * fills the repeated zone ZR with one row per photo: its id, thumbnail, photo date-time and
 * creation stamp. The two buttons pass an image path to fWD_lo_Photo_Ajoute, which resizes the
 * image, may stamp the date and read GPS, stores a new qse_adt_photo record and refills the list.
 * Selecting a row reopens that record through fWD_lo_Select and opens the VIEW_PHOTO window. The
 * context-menu option deletes it. creerChamps must run before initialiserObjet, and
 * declarerGlobale sets the two globals that init and the procedures read.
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
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class GWDFQSE_ADT_PHOTO extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Activity wrapper for the platform. Rather than building a new window, it hands back the
	 * project singleton's mWD_QSE_ADT_PHOTO, so every activity instance drives that one shared
	 * window object.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return be.norsario.MobileMDR.wdgen.GWDPMobileMDR.getInstance().mWD_QSE_ADT_PHOTO;
		}
	}
	/**
	 * Left-hand button: lets the user pick an existing picture from the device album and adds it
	 * as a new photo record.
	 */
	class GWDBTN_PHOTO_SELECTIONNER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet wd_local_sImage = new WDChaineU();
			try {
				wd_local_sImage.setValeur(WDAPIAlbum.albumSelecteur(new WDEntier4(1)));
				// Passes false for bAvecTexteEtGPS. Album pictures are therefore only resized and
				// stored: no date text is drawn on them and no GPS position is read or saved.
				fWD_lo_Photo_Ajoute(wd_local_sImage, new WDBooleen(false));
			} catch(WDErreurNonFatale e) {
				e.catch_GEN();
			} catch(WDException e_wd) {
				e_wd.catch_GEN();
			}
		}
		/**
		 * Builds the button's look and place: 168x35 at x=10, y=245. Together with the camera
		 * button at x=182 it fills 10..350 of the 360-wide window, just below the 240-high list.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFQSE_ADT_PHOTO.this.getWDFenetreThis());
			this.setQuid(2532206014406247639L);
			this.setChecksum("1441726443");
			this.setNom("BTN_PHOTO_SELECTIONNER");
			this.setType(4);
			this.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			this.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("S\u00e9lect. une photo", "Selecteer een foto"));
			this.setMenuContextuelSysteme();
			this.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(10, 245);
			this.setTailleInitiale(168, 35);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(1);
			this.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
			this.setParamAccessibilite(false, "", "");
			this.setNumTab(1);
			this.setLettreAppel(65535);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			this.setOpacite(100);
			this.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			this.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			this.setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			this.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3158064, 0, fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.000000, 5.000000, 1, 1, 0, null));
			this.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5.000000, 5.000000, 1, 1, 0, null));
			this.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.000000, 5.000000, 1, 1, 0, null));
			this.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.000000, 5.000000, 1, 1, 0, null));
			this.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			this.setParamAnimationChamp(41, 32, 300);
			this.setParamAnimationChamp(42, 1, 200);
			this.setMarges(3, 3, 2);
			// The click listener is registered before terminerInitialisation. Without this call
			// clicSurBoutonGauche would never be reached.
			activerEcoute();
			this.terminerInitialisation();
		}
	}
	/**
	 * Right-hand button: starts the device camera app and adds the resulting picture as a new
	 * photo record.
	 */
	class GWDBTN_PHOTO_PRENDRE extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet wd_local_sImage = new WDChaineU();
			try {
				// photoLanceAppli returns the captured picture's path. fWD_lo_Photo_Ajoute stops
				// at once when this string equals "".
				wd_local_sImage.setValeur(WDAPICamera.photoLanceAppli());
				// Passes true, so the date-time text is drawn onto the camera picture and the
				// current GPS position is saved with the record when one is valid.
				fWD_lo_Photo_Ajoute(wd_local_sImage, new WDBooleen(true));
			} catch(WDErreurNonFatale e) {
				e.catch_GEN();
			} catch(WDException e_wd) {
				e_wd.catch_GEN();
			}
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFQSE_ADT_PHOTO.this.getWDFenetreThis());
			this.setQuid(2532206014406313175L);
			this.setChecksum("1441791979");
			this.setNom("BTN_PHOTO_PRENDRE");
			this.setType(4);
			this.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			this.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Prendre une photo", "Een foto maken"));
			this.setMenuContextuelSysteme();
			this.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(182, 245);
			this.setTailleInitiale(168, 35);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(2);
			this.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
			this.setParamAccessibilite(false, "", "");
			this.setNumTab(2);
			this.setLettreAppel(65535);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			this.setOpacite(100);
			this.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			this.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			this.setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			this.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3158064, 0, fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.000000, 5.000000, 1, 1, 0, null));
			this.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5.000000, 5.000000, 1, 1, 0, null));
			this.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.000000, 5.000000, 1, 1, 0, null));
			this.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.000000, 5.000000, 1, 1, 0, null));
			this.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			this.setParamAnimationChamp(41, 32, 300);
			this.setParamAnimationChamp(42, 1, 200);
			this.setMarges(3, 3, 2);
			activerEcoute();
			this.terminerInitialisation();
		}
	}
	/**
	 * Repeated zone listing the photos of the current record. Each row shows a title, a thumbnail
	 * and an info line, plus two labels placed outside the visible row that carry the record id
	 * and photo date-time.
	 */
	class GWDZR extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		/**
		 * Fills the list as soon as the zone is initialised. fWD_lo_ZR_Remplit reads
		 * vWD_sIdQseAdt, so declarerGlobale must already have set it by then.
		 */
		@Override
		public void init()
		{
			super.init();
			try {
				fWD_lo_ZR_Remplit();
			} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
				e.catch_GEN();
			} catch(fr.pcsoft.wdjava.core.erreur.WDException e_wd) {
				e_wd.catch_GEN();
			}
		}
		/**
		 * Each row selection opens the photo viewer for that row through fWD_lo_Select. The
		 * superclass handler runs first, so the newly selected row is current when
		 * mWD_ZR.get(mWD_ZR) is read.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try {
				fWD_lo_Select();
			} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
				e.catch_GEN();
			} catch(fr.pcsoft.wdjava.core.erreur.WDException e_wd) {
				e_wd.catch_GEN();
			}
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFQSE_ADT_PHOTO.this.getWDFenetreThis());
			this.setRectCompPrincipal(0, 0, 360, 220);
			this.setQuid(2532206014406378711L);
			this.setChecksum("1441870561");
			this.setNom("ZR");
			this.setType(30);
			this.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			this.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("&Zone r\u00e9p\u00e9t\u00e9e", "&Zone r\u00e9p\u00e9t\u00e9e"));
			// Links the delete context menu to the zone. mWD_MnuCtx_Table is only created in
			// creerChamps, so that method must have run before this line, even though the menu
			// itself is initialised later.
			this.setMenuContextuel(mWD_MnuCtx_Table);
			this.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(1);
			this.setPositionInitiale(0, 0);
			this.setTailleInitiale(360, 240);
			this.setValeurInitiale("");
			this.setPlan(0);
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(3);
			this.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			this.setParamAccessibilite(false, "", "");
			this.setNumTab(-1);
			this.setModeAscenseur(1, 1);
			this.setModeSelection(3);
			this.setSaisieEnCascade(false);
			this.setLettreAppel(65535);
			this.setEnregistrementSortieLigne(true);
			this.setPersistant(false);
			this.setParamAffichage(0, 0, 1, 360, 220);
			this.setBtnEnrouleDeroule(true);
			this.setScrollRapide(false, null);
			this.setDeplacementParDnd(0);
			this.setSwipe(0, "", false, false, "", false, false);
			this.setRecyclageChamp(true);
			this.setTauxParallaxe(0, 0, false);
			this.setPresenceLibelle(false);
			this.setStyleLibelle(0, creerPolice_GEN("Arial", -3.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			this.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
			this.setStyleSeparateurVerticaux(true, 14737632);
			this.setStyleSeparateurHorizontaux(1, 14737632);
			this.setDessinerLigneVide(false);
			this.setCouleurCellule(-1, -1, 0, 15790320, -1);
			this.setImagePlusMoins("");
			this.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			this.terminerInitialisation();
		}
		/**
		 * Attributes are added in this order: Attribut1, Image, NomImage, Attribut3, Attribut2.
		 * tableAjouteLigne in fWD_lo_ZR_Remplit gives its values by position, so reordering these
		 * calls changes which field shows which column.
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
		/**
		 * Binds the row's first value to LIB_ID's value. That id is the key fWD_lo_Select and the
		 * delete option use to find the record again.
		 */
		class GWDATT_Attribut1 extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setNom("ATT_Attribut1");
				this.setChampAssocie(mWD_LIB_ID);
				this.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				this.terminerInitialisation();
			}
		}
		public GWDATT_Attribut1 mWD_ATT_Attribut1 = new GWDATT_Attribut1();
		/**
		 * Binds the second row value, the stored thumbnail, to the value of the IMG_Vignette image
		 * field.
		 */
		class GWDATT_Image extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setNom("ATT_Image");
				this.setChampAssocie(mWD_IMG_Vignette);
				this.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				this.terminerInitialisation();
			}
		}
		public GWDATT_Image mWD_ATT_Image = new GWDATT_Image();
		/**
		 * Binds the third row value, dateheure_photo, to LIB_DATE_HEURE's value.
		 */
		class GWDATT_NomImage extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setNom("ATT_NomImage");
				this.setChampAssocie(mWD_LIB_DATE_HEURE);
				this.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				this.terminerInitialisation();
			}
		}
		public GWDATT_NomImage mWD_ATT_NomImage = new GWDATT_NomImage();
		/**
		 * Binds the fourth row value, record_cre, to LIB_TITRE's value, so the row title shows the
		 * record's creation stamp.
		 */
		class GWDATT_Attribut3 extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setNom("ATT_Attribut3");
				this.setChampAssocie(mWD_LIB_TITRE);
				this.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				this.terminerInitialisation();
			}
		}
		public GWDATT_Attribut3 mWD_ATT_Attribut3 = new GWDATT_Attribut3();
		/**
		 * Binds the last attribute to LIB_INFO's value. That value is read back when the viewer is
		 * opened.
		 */
		class GWDATT_Attribut2 extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setNom("ATT_Attribut2");
				this.setChampAssocie(mWD_LIB_INFO);
				this.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				this.terminerInitialisation();
			}
		}
		public GWDATT_Attribut2 mWD_ATT_Attribut2 = new GWDATT_Attribut2();
		/**
		 * Label carrying the photo date-time. At x=-147 it lies left of the row's 0..360 area, so
		 * it holds data without being seen.
		 */
		class GWDLIB_DATE_HEURE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFQSE_ADT_PHOTO.this.getWDFenetreThis());
				this.setQuid(2532206014406771927L);
				this.setChecksum("1442250275");
				this.setNom("LIB_DATE_HEURE");
				this.setType(3);
				this.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				this.setTypeSaisie(0);
				fr.pcsoft.wdjava.core.types.WDChaineU sWD_locale_MasqueSaisie = new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0"));
				this.setMasqueSaisie(sWD_locale_MasqueSaisie);
				this.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("DateHeure", "DatumUur"));
				this.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				this.setCurseurSouris(0);
				this.setEtatInitial(0);
				// The negative x keeps the label out of the visible row. Moving it to a positive x
				// would show it on top of the thumbnail or title.
				this.setPositionInitiale(-147, 39);
				this.setTailleInitiale(120, 20);
				this.setPlan(0);
				this.setCadrageHorizontal(1);
				this.setCadrageVertical(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(1);
				this.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				this.setParamAccessibilite(false, "", "");
				this.setEllipse(0);
				this.setTauxParallaxe(0, 0, false);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
				this.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
				this.setParamAnimationChamp(42, 1, 200);
				this.setMiseABlancSiZero(true);
				this.setOpacite(100);
				this.setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				this.terminerInitialisation();
			}
		}
		public GWDLIB_DATE_HEURE mWD_LIB_DATE_HEURE = new GWDLIB_DATE_HEURE();
		/**
		 * Hidden label holding the record id, placed at x=-148 outside the row. fWD_lo_Select and
		 * the delete option both read it to look up the qse_adt_photo record.
		 */
		class GWDLIB_ID extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFQSE_ADT_PHOTO.this.getWDFenetreThis());
				this.setQuid(2532206014406837463L);
				this.setChecksum("1442315811");
				this.setNom("LIB_ID");
				this.setType(3);
				this.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				this.setTypeSaisie(1);
				fr.pcsoft.wdjava.core.types.WDChaineU sWD_locale_MasqueSaisie = new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("999 999 999 999 999", "999 999 999 999 999"));
				this.setMasqueSaisie(sWD_locale_MasqueSaisie);
				this.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("ID", "ID"));
				this.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				this.setCurseurSouris(0);
				this.setEtatInitial(0);
				this.setPositionInitiale(-148, 15);
				this.setTailleInitiale(120, 20);
				this.setPlan(0);
				this.setCadrageHorizontal(1);
				this.setCadrageVertical(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(2);
				this.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				this.setParamAccessibilite(false, "", "");
				this.setEllipse(0);
				this.setTauxParallaxe(0, 0, false);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
				this.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
				this.setParamAnimationChamp(42, 1, 200);
				this.setMiseABlancSiZero(true);
				this.setOpacite(100);
				this.setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				this.terminerInitialisation();
			}
		}
		public GWDLIB_ID mWD_LIB_ID = new GWDLIB_ID();
		/**
		 * Image field showing the row's thumbnail in a 350x170 box at (5,25), between the title at
		 * y=5 and the info line at y=195.
		 */
		class GWDIMG_Vignette extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
		{
			@Override
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFQSE_ADT_PHOTO.this.getWDFenetreThis());
				this.setQuid(2532206014406902999L);
				this.setChecksum("1442383627");
				this.setNom("IMG_Vignette");
				this.setType(30001);
				this.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				this.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				this.setMenuContextuelSysteme();
				this.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				this.setCurseurSouris(0);
				this.setNavigable(false);
				this.setEtatInitial(0);
				this.setPositionInitiale(5, 25);
				this.setTailleInitiale(350, 170);
				this.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				this.setPlan(0);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(3);
				this.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
				this.setParamAccessibilite(false, "", "");
				this.setTransparence(1);
				this.setParamImage(2097162, 0, true, 100);
				this.setSymetrie(0);
				this.setZoneClicage(true);
				this.setPCodeMultitouch(false);
				this.setChargementEnTacheDeFond(false);
				this.setOrientationExif(false);
				this.setParamAnimation(1, 1, false, 300, true, false);
				this.setAnimationInitiale(false);
				this.setTauxParallaxe(0, 0, false);
				this.setPresenceLibelle(false);
				this.setOpacite(100);
				this.setStyleLibelle(0, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 16777215);
				this.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 15790320, 7368816, -1, 2.000000, 2.000000, 1, 1, 0, null), 0, 0, 0, 0);
				this.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				this.terminerInitialisation();
			}
		}
		public GWDIMG_Vignette mWD_IMG_Vignette = new GWDIMG_Vignette();
		/**
		 * One-line info label at the bottom of the row (y=195, height 20). Its value is passed to
		 * VIEW_PHOTO as the third argument.
		 */
		class GWDLIB_INFO extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFQSE_ADT_PHOTO.this.getWDFenetreThis());
				this.setQuid(2532206014406968535L);
				this.setChecksum("1442446883");
				this.setNom("LIB_INFO");
				this.setType(3);
				this.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				this.setTypeSaisie(0);
				fr.pcsoft.wdjava.core.types.WDChaineU sWD_locale_MasqueSaisie = new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0"));
				this.setMasqueSaisie(sWD_locale_MasqueSaisie);
				this.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Info", "Info"));
				this.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				this.setCurseurSouris(0);
				this.setEtatInitial(0);
				this.setPositionInitiale(5, 195);
				this.setTailleInitiale(350, 20);
				this.setPlan(0);
				this.setCadrageHorizontal(1);
				this.setCadrageVertical(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(4);
				this.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0, false);
				this.setParamAccessibilite(false, "", "");
				this.setEllipse(32768);
				this.setTauxParallaxe(0, 0, false);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(3158064, 15790320, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 15790320, 0);
				this.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.000000, 2.000000, 0, 1, 0, null), 5, 0, 5, 0);
				this.setParamAnimationChamp(42, 1, 200);
				this.setMiseABlancSiZero(true);
				this.setOpacite(100);
				this.setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				this.terminerInitialisation();
			}
		}
		public GWDLIB_INFO mWD_LIB_INFO = new GWDLIB_INFO();
		/**
		 * Title label at the top of the row (y=5). Through ATT_Attribut3 it receives the record's
		 * record_cre value, and fWD_lo_Select passes it to VIEW_PHOTO as the title.
		 */
		class GWDLIB_TITRE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFQSE_ADT_PHOTO.this.getWDFenetreThis());
				this.setQuid(2532206014407034071L);
				this.setChecksum("1442512419");
				this.setNom("LIB_TITRE");
				this.setType(3);
				this.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				this.setTypeSaisie(0);
				fr.pcsoft.wdjava.core.types.WDChaineU sWD_locale_MasqueSaisie = new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0"));
				this.setMasqueSaisie(sWD_locale_MasqueSaisie);
				this.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Titre", "Titel"));
				this.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				this.setCurseurSouris(0);
				this.setEtatInitial(0);
				this.setPositionInitiale(5, 5);
				this.setTailleInitiale(350, 20);
				this.setPlan(0);
				this.setCadrageHorizontal(1);
				this.setCadrageVertical(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(5);
				this.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				this.setParamAccessibilite(false, "", "");
				this.setEllipse(32768);
				this.setTauxParallaxe(0, 0, false);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(3158064, 15790320, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 15790320, 0);
				this.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.000000, 2.000000, 0, 1, 0, null), 5, 0, 5, 0);
				this.setParamAnimationChamp(42, 1, 200);
				this.setMiseABlancSiZero(true);
				this.setOpacite(100);
				this.setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				this.terminerInitialisation();
			}
		}
		public GWDLIB_TITRE mWD_LIB_TITRE = new GWDLIB_TITRE();
	}
	/**
	 * Set only by creerChamps. It stays null until then, so every procedure that touches the list
	 * depends on that call having happened.
	 */
	public GWDZR mWD_ZR;
	/**
	 * Standard action bar with the left button shown and the right one hidden. declarerGlobale
	 * later overrides its colours from the project's global colour values.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFQSE_ADT_PHOTO.this.getWDFenetreThis());
			this.setNom("ACTB_ActionBar");
			this.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			this.setParamBoutonGauche(true, 1, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			this.setParamBoutonDroit(false, 0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			this.setStyleActionBar(16777215, 3158064, true, true);
			this.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			this.setStyleBarreNavigation(-16777215, 8421504);
			this.setHauteurBarre(56);
			this.terminerInitialisation();
		}
	}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Context menu for the photo list, shown in action-bar mode. It holds a single option, which
	 * deletes the selected photo.
	 */
	class GWDMMnuCtx_Table extends fr.pcsoft.wdjava.ui.menu.WDMenuContextuel
	{
		@Override
		public boolean isModeActionBar()
		{
			return true;
		}
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Supprimer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Supprimer);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFQSE_ADT_PHOTO.this.getWDFenetreThis());
			this.setQuid(2532206014407099607L);
			this.setNom("MnuCtx_Table");
			this.setType(40001);
			this.setTitreMenu(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Menu", "Menu"));
			this.setStyleOptionRepos(-16777215, -16777215, GWDFQSE_ADT_PHOTO.this.creerPolice_GEN("Segoe UI", -12.0F, 2, 0, 1.0F, 0.0F));
			this.setStyleOptionSurvol(-16777215, -16777215, GWDFQSE_ADT_PHOTO.this.creerPolice_GEN("Segoe UI", -12.0F, 2, 0, 1.0F, 0.0F));
			GWDFQSE_ADT_PHOTO.this.activerEcoute();
			initialiserSousObjets();
		}
		/**
		 * Delete option. It asks for confirmation, then removes the qse_adt_photo record whose id
		 * matches the selected row's LIB_ID.
		 */
		class GWDMOPT_Supprimer extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Supprimer(boolean bModeActionBar)
			{
				super(bModeActionBar);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFQSE_ADT_PHOTO.this.getWDFenetreThis());
				this.setConteneurMenu(GWDMMnuCtx_Table.this);
				this.setQuid(2532206014407165143L);
				this.setNom("OPT_Supprimer");
				this.setType(40001);
				this.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Supprimer la photo", "Foto verwijederen"));
				this.setEtat(0);
				this.setImage("");
				this.setVisibleInitial(true);
				this.setCochee(false);
				this.setNumero(2);
				this.setAffichageDansActionBar(true);
				this.setIconePredefinie(-1);
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try {
					// The deletion only proceeds when the yes/no dialog helper returns a value
					// that is true as a boolean.
					if(GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new WDChaineU(WDChaineMultilangue.getString("Supprimer cette photo ?", "Dit foto verwijderen ?"))).getBoolean()) {
						// Looks up the record by id_qse_adt_photo using the currently selected
						// row's LIB_ID value.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo"), WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_adt_photo"), mWD_ZR.get(mWD_ZR).get("LIB_ID"));
						// hTrouve guards the delete: hSupprime acts on the record just read, so if
						// no match was found nothing is removed and the list is not refreshed.
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo")).getBoolean()) {
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo"));
							// Refills the zone from the query so the deleted photo disappears from
							// the list.
							fWD_lo_ZR_Remplit();
						}
					}
				} catch(WDErreurNonFatale e) {
					e.catch_GEN();
				} catch(WDException e_wd) {
					e_wd.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		public GWDMOPT_Supprimer mWD_OPT_Supprimer = new GWDMOPT_Supprimer(true);
	}
	public GWDMMnuCtx_Table mWD_MnuCtx_Table;
	public GWDBTN_PHOTO_PRENDRE mWD_BTN_PHOTO_PRENDRE;
	public GWDBTN_PHOTO_SELECTIONNER mWD_BTN_PHOTO_SELECTIONNER;
	/**
	 * Left empty: the window itself listens to no events; each field registers its own listener.
	 */
	public void activerEcoute()
	{
	}
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}
	public String getNomGabarit()
	{
		return "";
	}
	public boolean isUniteAffichageLogique()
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
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 1;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	/**
	 * Creates the field objects before any of them is initialised. This lets initialiserObjet and
	 * the nested init code refer to any field (ZR to the menu, for example) without meeting null.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_PHOTO_SELECTIONNER = new GWDBTN_PHOTO_SELECTIONNER();
		mWD_BTN_PHOTO_PRENDRE = new GWDBTN_PHOTO_PRENDRE();
		mWD_ZR = new GWDZR();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MnuCtx_Table = new GWDMMnuCtx_Table();
	}
	/**
	 * Sets the window's properties, then initialises and registers each field in turn. The buttons
	 * are registered before ZR, and the context menu is initialised last, after ZR has already
	 * been given its reference.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2532206014406051031L);
		super.setChecksum("1444758020");
		super.setNom("QSE_ADT_PHOTO");
		super.setType(1);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The 360x287 window holds the 360x240 list at the top and the two 35-high buttons at
		// y=245 underneath, which end at y=280.
		super.setTailleInitiale(360, 287);
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Photos", "Foto's"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		mWD_BTN_PHOTO_SELECTIONNER.initialiserObjet();
		super.ajouter("BTN_PHOTO_SELECTIONNER", mWD_BTN_PHOTO_SELECTIONNER);
		mWD_BTN_PHOTO_PRENDRE.initialiserObjet();
		super.ajouter("BTN_PHOTO_PRENDRE", mWD_BTN_PHOTO_PRENDRE);
		mWD_ZR.initialiserObjet();
		super.ajouter("ZR", mWD_ZR);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MnuCtx_Table.initialiserObjet();
		ajouterMenuContextuel(mWD_MnuCtx_Table);
		super.terminerInitialisation();
	}
	/**
	 * Runs after declarerGlobale has set vWD_bEstRedige. When that flag is true, both photo-adding
	 * buttons are moved from their initial state 0 to state 4.
	 */
	@Override
	public void init()
	{
		super.init();
		try {
			if(vWD_bEstRedige.opEgal(true, 0)) {
				mWD_BTN_PHOTO_PRENDRE.setProp(EWDPropriete.PROP_ETAT, 4);
				mWD_BTN_PHOTO_SELECTIONNER.setProp(EWDPropriete.PROP_ETAT, 4);
			}
		} catch(WDErreurNonFatale e) {
			e.catch_GEN();
		} catch(WDException e_wd) {
			e_wd.catch_GEN();
		}
	}
	/**
	 * Releases the query results that fWD_lo_ZR_Remplit filled in req_qse_adt_photo when the
	 * window closes.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try {
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_adt_photo"));
		} catch(WDErreurNonFatale e) {
			e.catch_GEN();
		} catch(WDException e_wd) {
			e_wd.catch_GEN();
		}
	}
	/**
	 * Key of the parent record. It is both the query parameter for the list and the id_qse_adt
	 * value written into each new photo. It stays unallocated until declarerGlobale runs.
	 */
	public WDObjet vWD_sIdQseAdt = WDVarNonAllouee.ref;
	/**
	 * Flag received as the second window parameter; it defaults to false. init reads it to decide
	 * the buttons' state.
	 */
	public WDObjet vWD_bEstRedige = WDVarNonAllouee.ref;
	/**
	 * Opens the photo viewer for the selected row. The full photo and the GPS coordinates are not
	 * in the list rows, so the record is read again from qse_adt_photo by its id.
	 */
	public void fWD_lo_Select()
	{
		initExecProcLocale("Lo_Select");
		try {
			// An empty zone has no current row, so reading LIB_ID would have no row to read from.
			// The check skips everything in that case.
			if(!mWD_ZR.getProp(EWDPropriete.PROP_VIDE).getBoolean()) {
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo"), WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_adt_photo"), mWD_ZR.get(mWD_ZR).get("LIB_ID"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo")).getBoolean()) {
					// Opens VIEW_PHOTO as a child window with six values in this order: the stored
					// photo, the row's title and info text, then record_cre, latitude and
					// longitude from the record just read.
					WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_VIEW_PHOTO, new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("photo"),
							mWD_ZR.get(mWD_ZR).get("LIB_TITRE"),
							mWD_ZR.get(mWD_ZR).get("LIB_INFO"),
							WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("record_cre"),
							WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("coord_latitude"),
							WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("coord_longitude")});
				}
			}
		} catch(WDErreurNonFatale e) {
			e.catch_GEN();
		} catch(WDException e_wd) {
			e_wd.catch_GEN();
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Calling with no arguments passes "", which makes the main overload return at once without
	 * doing anything.
	 */
	public void fWD_lo_Photo_Ajoute()
	{
		fWD_lo_Photo_Ajoute(new WDChaineU(""));
	}
	/**
	 * One-argument form: it adds the image with the date text and GPS enabled.
	 */
	public void fWD_lo_Photo_Ajoute(WDObjet sImage)
	{
		fWD_lo_Photo_Ajoute(sImage, new WDBooleen(true));
	}
	/**
	 * Adds one image as a new photo record. It loads the file, scales it so its longer side is
	 * 1600 px and optionally stamps the date. It then builds a one-fifth thumbnail, fills the
	 * qse_adt_photo buffer, adds the record and refreshes the list. Errors are caught here, and
	 * finExecProcLocale always runs.
	 */
	public void fWD_lo_Photo_Ajoute(WDObjet sImage, WDObjet bAvecTexteEtGPS)
	{
		initExecProcLocale("Lo_Photo_Ajoute");
		try {
			WDObjet wD_local_sSQL = WDVarNonAllouee.ref;
			WDObjet wd_local_dhDateMiseAJour = new WDDateHeure();
			WDObjet wD_local_nLargeur = WDVarNonAllouee.ref;
			WDObjet wd_local_nLargeur = new WDEntier4();
			WDObjet wd_local_nHauteur = new WDEntier4();
			WDObjet wd_local_rRatio = new WDReel();
			WDObjet wd_local_nMAXCOTE = new WDEntier4();
			WDObjet wd_local_nLargeurRevue = new WDEntier4();
			WDObjet wd_local_nHauteurRevue = new WDEntier4();
			try {
				WDObjet wd_local_imgMaPhotoAgrandie = new WDInstance(new WDImage());
				wd_local_dhDateMiseAJour.setValeur(WDAPIDate.dateHeureSys());
				WDObjet wd_local_imgVignette = new WDInstance(new WDImage());
				// Target length in pixels for the longer side of the stored photo.
				wd_local_nMAXCOTE.setValeur(1600);
				// An empty path means the album or camera call produced no picture. Returning here
				// means no toast is shown and no record is written.
				if(sImage.opEgal("", 0)) {
					return;
				}
				WDAPIToast.toastAffiche(WDChaineMultilangue.getString("T\u00e9l\u00e9chargement de l'image vers le serveur...", "Afbeelding uploaden naar server..."), 0, 1, 1);
				wd_local_imgMaPhotoAgrandie.setValeur(WDAPIDessin.dChargeImage(sImage));
				wd_local_nLargeur.setValeur(wd_local_imgMaPhotoAgrandie.getProp(EWDPropriete.PROP_LARGEUR));
				wd_local_nHauteur.setValeur(wd_local_imgMaPhotoAgrandie.getProp(EWDPropriete.PROP_HAUTEUR));
				// A zero width or height would make the ratio below a division by zero and the
				// resize meaningless, so such images are dropped. Because this happens before the
				// hourglass is turned on, it is never left showing.
				if(wd_local_nLargeur.opEgal(0, 0) | wd_local_nHauteur.opEgal(0, 0)) {
					return;
				}
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// Width divided by height. For example, 4000x3000 gives about 1.333 and 3000x4000
				// gives 0.75.
				wd_local_rRatio.setValeur(wd_local_nLargeur.opDiv(wd_local_nHauteur));
				// Scale the longest side down to the maximum, keeping the aspect ratio
				WDObjet wD_local_bBoolean = new WDBooleen(true);
				// The branches compare true with each test result. Portrait, ratio 0.75: width =
				// round(1600*0.75) = 1200 and height = 1600. Square: 1600x1600. Landscape, ratio
				// 1.333: width = 1600 and height = round(1600/1.333) = 1200.
				if(wD_local_bBoolean.opEgal(wd_local_rRatio.opInf(1), 0)) {
					wd_local_nLargeurRevue.setValeur(WDAPIMath.arrondi(wd_local_nMAXCOTE.opMult(wd_local_rRatio)));
					wd_local_nHauteurRevue.setValeur(wd_local_nMAXCOTE);
				}
				else if(wD_local_bBoolean.opEgal(wd_local_rRatio.opEgal(1, 0), 0)) {
					wd_local_nHauteurRevue.setValeur(wd_local_nMAXCOTE);
					wd_local_nLargeurRevue.setValeur(wd_local_nMAXCOTE);
				}
				else if(wD_local_bBoolean.opEgal(wd_local_rRatio.opSup(1), 0)) {
					wd_local_nLargeurRevue.setValeur(wd_local_nMAXCOTE);
					wd_local_nHauteurRevue.setValeur(WDAPIMath.arrondi(wd_local_nMAXCOTE.opDiv(wd_local_rRatio)));
				}
				WDAPIDessin.dRedimensionne(wd_local_imgMaPhotoAgrandie, wd_local_nLargeurRevue.getInt(), wd_local_nHauteurRevue.getInt(), 6);
				// Only the camera path draws the date-time onto the full-size image. The album
				// path passes false and skips this.
				if(bAvecTexteEtGPS.opEgal(true, 0)) {
					WDAPIDessin.dDebutDessin(wd_local_imgMaPhotoAgrandie);
					WDAPIDessin.dPolice(wd_local_imgMaPhotoAgrandie, new WDChaineU("Arial"), 32, 8);
					// Draws the date-time at x=32, 96 px above the bottom edge. For a 1600x1200
					// photo the text starts at y=1104. The value 255 is passed as the text colour
					// argument.
					WDAPIDessin.dTexte(wd_local_imgMaPhotoAgrandie, 32, wd_local_nHauteurRevue.opMoins(96), WDAPIDate.dateHeureVersChaine(wd_local_dhDateMiseAJour, "JJ-MM-AAAA HH:mm"), new WDEntier4(255));
					WDAPIDate.dateHeureVersChaine(wd_local_dhDateMiseAJour);
				}
				// The thumbnail starts as the resized image, after any date text has been drawn,
				// so the stamp also appears in the thumbnail.
				wd_local_imgVignette.setValeur(wd_local_imgMaPhotoAgrandie);
				// The thumbnail is one fifth of the stored size in each direction. A 1600x1200
				// photo gives 320x240, and 1200x1600 gives 240x320.
				WDAPIDessin.dRedimensionne(wd_local_imgVignette, WDAPIMath.arrondi(wd_local_nLargeurRevue.opDiv(5)).getInt(), WDAPIMath.arrondi(wd_local_nHauteurRevue.opDiv(5)).getInt(), 6);
				// Clears the file buffer so that values from a record read earlier, for instance
				// by fWD_lo_Select, do not end up in the new record.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo"));
				// Links the photo to the parent record given as the window's first parameter.
				// fWD_lo_ZR_Remplit then uses the same key as the query parameter.
				WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("id_qse_adt").setValeur(vWD_sIdQseAdt);
				WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("photo").setValeur(wd_local_imgMaPhotoAgrandie);
				WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("vignette").setValeur(wd_local_imgVignette);
				// The same date-time captured at the start is used both for the drawn text and for
				// dateheure_photo, so the two always agree.
				WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("dateheure_photo").setValeur(wd_local_dhDateMiseAJour);
				// GPS is read only for camera photos. Album pictures keep the coordinate fields as
				// hRaz left them.
				if(bAvecTexteEtGPS.opEgal(true, 0)) {
					WDObjet wd_local_gpsPosition = new WDInstance(new WDGeoPosition());
					wd_local_gpsPosition.setValeur(WDAPIGPS.gpsRecuperePosition(new WDEntier4(200)));
					// Coordinates are stored only when the read raised no error and the position
					// reports itself as valid. Otherwise the photo is still saved, just without
					// location.
					if(!WDObjet.ErreurDetectee.getBoolean() && wd_local_gpsPosition.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("coord_latitude").setValeur(wd_local_gpsPosition.getProp(EWDPropriete.PROP_LATITUDE));
						WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("coord_longitude").setValeur(wd_local_gpsPosition.getProp(EWDPropriete.PROP_LONGITUDE));
					}
				}
				// Creation and modification stamps are both filled from the same helper, called
				// once for each field.
				WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("record_cre").setValeur(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
				WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("record_mod").setValeur(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
				// Writes the new record. fWD_lo_ZR_Remplit then reruns the query so the new row
				// appears in the list.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo"));
				fWD_lo_ZR_Remplit();
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
			} catch(WDErreurNonFatale e) {
				e.catch_GEN();
			} catch(WDException e_wd) {
				e_wd.catch_GEN();
			}
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Rebuilds the list from scratch: it empties ZR, runs req_qse_adt_photo with vWD_sIdQseAdt as
	 * its only parameter and adds one row per result. When the query fails, the error is shown
	 * instead.
	 */
	public void fWD_lo_ZR_Remplit()
	{
		initExecProcLocale("Lo_ZR_Remplit");
		try {
			WDObjet wd_local_bSuccès = new WDBooleen();
			WDObjet wd_local_nNbEnreg = new WDEntier4();
			try {
				// The list is emptied before the query runs, so a failing or empty query leaves
				// the zone empty rather than showing stale rows.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR);
				wd_local_bSuccès.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_adt_photo"), new WDEntier4(0), new WDObjet[]{vWD_sIdQseAdt}));
				if(wd_local_bSuccès.opEgal(true, 0)) {
					wd_local_nNbEnreg.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_adt_photo")));
					// With zero results nothing more happens: no toast and no hourglass, and the
					// emptied list is the final state.
					if(wd_local_nNbEnreg.opSup(0)) {
						WDAPIDivers.sablier(new WDBooleen(true).getInt());
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("T\u00e9l\u00e9chargement en cours...", "Downloaden..."), 0, 1, 1);
						IWDParcours wD_local_monParcours = null;
						try {
							// Iterates every record of the query result. The iterator is stored
							// outside the try so the finally block can end the iteration.
							wD_local_monParcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_adt_photo"), null, true);
							while(wD_local_monParcours.testParcours()) {
								// Values are given by position in the order the attributes were
								// added: id to LIB_ID, vignette to IMG_Vignette, dateheure_photo
								// to LIB_DATE_HEURE, and record_cre to LIB_TITRE through
								// ATT_Attribut3.
								WDAPITable.tableAjouteLigne(mWD_ZR, new java.lang.Object[]{
										WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt_photo").getRubriqueSansCasseNiAccent("id_qse_adt_photo"),
										WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt_photo").getRubriqueSansCasseNiAccent("vignette"),
										WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt_photo").getRubriqueSansCasseNiAccent("dateheure_photo"),
										WDAPIHF.getFichierSansCasseNiAccent("req_qse_adt_photo").getRubriqueSansCasseNiAccent("record_cre")});
							}
						} finally {
							// finParcours runs even when adding a row throws, so the iteration
							// over the query is always ended. The null test covers pourTout itself
							// failing.
							if(wD_local_monParcours != null) {
								wD_local_monParcours.finParcours();
							}
						}
						WDAPIDivers.sablier(new WDBooleen(false).getInt());
					}
				}
				else {
					// A failed query is reported through the program's error dialog, with the text
					// from hErreurInfo.
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
				}
			} catch(WDErreurNonFatale e) {
				e.catch_GEN();
			} catch(WDException e_wd) {
				e_wd.catch_GEN();
			}
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Receives the window parameters. Index 0 is the parent record key and index 1 the flag. A
	 * missing parameter falls back to "" and false, so with no parameters the list query runs with
	 * an empty key.
	 */
	@Override
	public void declarerGlobale(WDObjet[] valeurInitialeFacultative)
	{
		super.declarerGlobale(valeurInitialeFacultative, 0, 2);
		// A null parameter array counts as zero values, which selects both defaults below.
		int nNbValeurs=(valeurInitialeFacultative!=null?valeurInitialeFacultative.length:0);
		if(nNbValeurs>0) {
			vWD_sIdQseAdt=valeurInitialeFacultative[0];
		}
		else {
			this.vWD_sIdQseAdt = new WDChaineU("");
		}
		if(1<nNbValeurs) {
			vWD_bEstRedige=valeurInitialeFacultative[1];
		}
		else {
			this.vWD_bEstRedige = new WDBooleen(false);
		}
		// Registers both globals under their names, the second spelled with an accented "é", so
		// the framework can find them by name.
		super.ajouterVariableGlobale("sIdQseAdt",vWD_sIdQseAdt);
		super.ajouterVariableGlobale("bEstRedig\u00e9",vWD_bEstRedige);
		try {
			// The title is "Photos ADT - " followed by id_qse_adt as currently held in the qse_adt
			// file's buffer, not the vWD_sIdQseAdt parameter. It therefore depends on which
			// qse_adt record is current when the window opens.
			WDAPIFenetre.titreEnCours(new WDChaineU(WDChaineMultilangue.getString("Photos ADT", "WO Foto's ")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("id_qse_adt")).getString());
			// Background and text colours of the action bar come from the project's global colour
			// values, so they change together with the other windows that use them.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, be.norsario.MobileMDR.wdgen.GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, be.norsario.MobileMDR.wdgen.GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		} catch(WDErreurNonFatale e) {
			e.catch_GEN();
		} catch(WDException e_wd) {
			e_wd.catch_GEN();
		}
	}
}
