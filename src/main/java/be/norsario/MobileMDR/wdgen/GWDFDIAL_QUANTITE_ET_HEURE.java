/*
 * Shows a dialog with a caption, a quantity and its unit, an hour count and a comment, and lets
 * the user apply or cancel the entry. declarerGlobale takes up to seven parameters, stores them in
 * the vWD_ fields and copies them into the controls. When the supply flag is true, it swaps the
 * hours field for a supply label. Either button sets the shared vWD_gbSaisieOK flag and closes the
 * window, and fermetureFenetre then packs that flag, the quantity, the hours and the comment into
 * one returned string. creerChamps must build the controls before initialiserObjet configures and
 * registers them.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class GWDFDIAL_QUANTITE_ET_HEURE extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	public GWDFDIAL_QUANTITE_ET_HEURE()
	{
		super();
	}

	/**
	 * Container that SAI_QUANTITE, SAI_HEURE and SAI_COMMENTAIRE join through setGroupe. It is
	 * created in creerChamps, and initialiserObjet must name and add it before those three fields
	 * run their own initialiserObjet, because they read this field there.
	 */
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_POINTAGE;

	/**
	 * Caption label at the top of the window. Its own design-time text is empty, so what it shows
	 * comes only from the gsLibelle parameter that declarerGlobale pushes into it.
	 */
	class GWDLIB_LIBELLE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		public void initialiserObjet()
		{
			// Every control's initialiserObjet in this window follows the same order: base setup
			// first, then setFenetre to bind it to the enclosing window instance, then its
			// properties, then activerEcoute, and terminerInitialisation last.
			super.initialiserObjet();
			setFenetre(GWDFDIAL_QUANTITE_ET_HEURE.this.getWDFenetreThis());
			
			setQuid(2803920651918295633l);
			setChecksum("1256345251");
			setNom("LIB_LIBELLE");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(10, 10);
			// Spans x 10 to 310 of the 320-wide window and is 140 high, so it ends at y 150, just
			// above the quantity row that starts at 155.
			setTailleInitiale(300, 140);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F), 3, 0, 0x808080, 0);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xdbdbdb, 0x5b5b5b, -1, 2., 2., 0, 1, 0, null), 0,0,0,0 );
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			terminerInitialisation();
		}
		
		/**
		 * Registers no listener, like the image, the entry fields and the other labels; only the
		 * two buttons call activerEcouteurClic in their activerEcoute.
		 */
		public void activerEcoute()
		{
		}
	}
	/**
	 * Null until creerChamps creates it; the same holds for every mWD_ control field below.
	 */
	public GWDLIB_LIBELLE mWD_LIB_LIBELLE;

	/**
	 * Parameters received at opening, in order: caption, quantity, unit, hours, comment, supply
	 * flag and outcome flag. Each starts as WDVarNonAllouee.ref and is replaced in
	 * declarerGlobale, either by the object passed in or by the default chosen there.
	 */
	public WDObjet vWD_gsLibelle = WDVarNonAllouee.ref;
	public WDObjet vWD_grQuantite = WDVarNonAllouee.ref;
	public WDObjet vWD_gsUnite = WDVarNonAllouee.ref;
	public WDObjet vWD_grHeures = WDVarNonAllouee.ref;
	public WDObjet vWD_gsCommentaire = WDVarNonAllouee.ref;
	/**
	 * Read only in declarerGlobale; a true value zeroes and hides the hours field and shows the
	 * supply label in its place.
	 */
	public WDObjet vWD_gbFourniture = WDVarNonAllouee.ref;
	/**
	 * Outcome flag: Cancel stores false, Apply stores true, and fermetureFenetre writes it as the
	 * first slot of the returned string. When the caller passes no seventh parameter, it is a
	 * fresh Boolean starting at false.
	 */
	public WDObjet vWD_gbSaisieOK = WDVarNonAllouee.ref;

	/**
	 * Fixed 32x32 icon placed at the same top-left point (10,10) as LIB_LIBELLE, with a higher
	 * setAltitude value than that label; its picture comes from the file path given to
	 * setValeurInitiale.
	 */
	class GWDIMG_QUESTION extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFDIAL_QUANTITE_ET_HEURE.this.getWDFenetreThis());
			
			setQuid(2803920651918361169l);
			setChecksum("1256413067");
			setNom("IMG_QUESTION");
			setType(30001);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(10, 10);
			setTailleInitiale(32, 32);
			setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_QUESTION_32px.png", "C:\\Mes Projets\\MobileMDR\\Icons\\IC_QUESTION_32px.png"));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setTransparence(1);
			setParamImage(0x200006, 0, true, 100);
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
			setStyleLibelle(0x262626, creerPolice_GEN("Arial", -8, 2, 0, 1.0F, 0.0F), -1, 0, 0x808080);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), 0,0,0,0 );
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}
	}
	public GWDIMG_QUESTION mWD_IMG_QUESTION;

	/**
	 * Cancel button: puts the opening values back into the three entry fields, marks the outcome
	 * as false and closes the window.
	 */
	class GWDBTN_ANNULER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFDIAL_QUANTITE_ET_HEURE.this.getWDFenetreThis());
			
			setQuid(2803920651918426705l);
			setChecksum("1256476779");
			setNom("BTN_ANNULER");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", ""));
			// The text has one entry per language, Annuler and Annuleren. Every string in this
			// window is given in the same two-slot form.
			setLibelle(WDChaineMultilangue.getString("Annuler", "Annuleren"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Both buttons sit on row 595 and are 147 wide: Cancel spans 11 to 158 and Apply spans
			// 163 to 310. This matches the quantity and unit columns above.
			setPositionInitiale(11, 595);
			setTailleInitiale(147, 35);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			// Tab order puts Cancel first and Apply second; the three entry fields pass -1 to
			// setNumTab.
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
			setStyleLibelleRepos(0xffffff, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F), 0, 0x808080);
			setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F), 0, 0x808080);
			setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F), 0, 0x808080);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0x303030, 0, fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(new int[]{0x444240,0x262523},90,null), 5., 5., 1, 1, 0, null ));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0x303030, 0, 0, 5., 5., 1, 1, 0, null ));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0x303030, 0, 0xffffff, 5., 5., 1, 1, 0, null ));
			setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xc0c0c0, 0x404040, 0xe0e0e0, 5., 5., 1, 1, 0, null ));
			setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}
		
		public void activerEcoute()
		{
			// Enables the click listener that leads to clicSurBoutonGauche below; the window's own
			// activerEcoute and those of the non-button controls are empty.
			activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			// The base click handling runs first. Any WDErreurNonFatale or WDException raised in
			// the body is handed to catch_GEN instead of leaving the handler, and it skips the
			// steps after the failing one.
			super.clicSurBoutonGauche();
			try
			{
				// ***********************************************************
				// *	Rétablir les valeurs initiales des champs (annulation)	 *
				// ***********************************************************
				mWD_SAI_QUANTITE.setValeur(vWD_grQuantite);
				// The restored values come from the vWD_ fields, which still hold the objects
				// received at opening, because only declarerGlobale assigns them. In supply mode
				// this puts the original grHeures back into the hidden hours field, so the
				// returned string carries that value rather than the 0 set at opening.
				mWD_SAI_HEURE.setValeur(vWD_grHeures);
				mWD_SAI_COMMENTAIRE.setValeur(vWD_gsCommentaire);
				// Set before the window is closed so the flag is in place when fermetureFenetre
				// reads it. It writes into the object received as the seventh parameter, or into
				// the default Boolean when there was none.
				vWD_gbSaisieOK.setValeur(false);
				//** Fermer la fenêtre 
				WDAPIFenetre.ferme();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	public GWDBTN_ANNULER mWD_BTN_ANNULER;

	/**
	 * Apply button: keeps whatever the user typed and only marks the entry as accepted before
	 * closing; fermetureFenetre reads the field contents afterwards.
	 */
	class GWDBTN_APPLIQUER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFDIAL_QUANTITE_ET_HEURE.this.getWDFenetreThis());
			
			setQuid(2803920651918492241l);
			setChecksum("1256542315");
			setNom("BTN_APPLIQUER");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("Appliquer", "Toepas"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(163, 595);
			setTailleInitiale(147, 35);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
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
			setStyleLibelleRepos(0xffffff, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F), 0, 0x808080);
			setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F), 0, 0x808080);
			setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F), 0, 0x808080);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0x303030, 0, fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(new int[]{0x444240,0x262523},90,null), 5., 5., 1, 1, 0, null ));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0x303030, 0, 0, 5., 5., 1, 1, 0, null ));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0x303030, 0, 0xffffff, 5., 5., 1, 1, 0, null ));
			setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xc0c0c0, 0x404040, 0xe0e0e0, 5., 5., 1, 1, 0, null ));
			setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}
		
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Setting the flag first means the result string built at closing starts with the
				// true flag, followed by the values currently in the fields.
				vWD_gbSaisieOK.setValeur(true);
				//** Fermer la fenêtre 
				WDAPIFenetre.ferme();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	public GWDBTN_APPLIQUER mWD_BTN_APPLIQUER;

	/**
	 * Quantity entry at the left of the row it shares with LIB_UNITE. declarerGlobale fills it
	 * from grQuantite, and fermetureFenetre formats it into the second slot of the result.
	 */
	class GWDSAI_QUANTITE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFDIAL_QUANTITE_ET_HEURE.this.getWDFenetreThis());
			// Reads mWD_GR_POINTAGE, so creerChamps must have created the group before this method
			// runs; if it had not, null would be passed to setGroupe.
			setGroupe(mWD_GR_POINTAGE);
			setRectCompPrincipal(5, 2, 137, 44);
			
			setQuid(2803921205982379319l);
			setChecksum("1269693887");
			setNom("SAI_QUANTITE");
			setType(20004);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(11, 155);
			setTailleInitiale(147, 48);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(1);
			setMotDePasse(false);
			setTypeSaisie(1);
			// The same mask text as SAI_HEURE, without the trailing " h".
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999,99", "999 999,99")));
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("", ""));
			setNumTab(-1);
			setModeAscenseur(2,2);			
			// setEffacementAutomatique is on for the quantity and hours fields and off for the
			// comment field.
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0,WDChaineMultilangue.getString("", ""));
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(0x262626, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F), -1, 0, 0x808080);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, -1, 2., 2., 0, 1, 0, null), 0,0,0,0 );
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0xdcdcdc, 0x5c5c5c, -1, 2., 2., 1, 1, 0, null), fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0xdcdcdc, 0x5c5c5c, -1, 2., 2., 1, 1, 0, null), fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0xdcdcdc, 0x5c5c5c, -1, 2., 2., 1, 1, 0, null), fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0xdcdcdc, 0x5c5c5c, -1, 2., 2., 1, 1, 0, null), fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0xdcdcdc, 0x5c5c5c, -1, 2., 2., 1, 1, 0, null), 2, 0,0,0 );
			setStyleSaisie(0, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F));
			setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xff8000, 0xff8000, 0xff8000, 4., 4., 1, 1, 0, null), 0xffffff, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(0x262626, creerPolice_GEN("Arial", -7, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(0x262626, creerPolice_GEN("Arial", -7, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(0x262626, creerPolice_GEN("Arial", -7, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			setParamBoutonActionGauche("", 1, 0, 0, false);
			setParamBoutonActionDroit("", 1, 0, 0, false);
			setMargeBoutonActionGauche(2, 2, 2, 2);
			setMargeBoutonActionDroit(2, 2, 2, 2);
			setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}
	}
	public GWDSAI_QUANTITE mWD_SAI_QUANTITE;

	/**
	 * Unit label beside the quantity, at (163,155) with the same 147x48 size. declarerGlobale
	 * replaces its design-time text with the gsUnite parameter.
	 */
	class GWDLIB_UNITE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFDIAL_QUANTITE_ET_HEURE.this.getWDFenetreThis());
			
			setQuid(2803921742854202547l);
			setChecksum("1270559235");
			setNom("LIB_UNITE");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setLibelle(WDChaineMultilangue.getString("Unité", "Eenheid"));
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(163, 155);
			setTailleInitiale(147, 48);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0x8000);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F), 3, 0, 0x808080, 0);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xdbdbdb, 0x5b5b5b, -1, 2., 2., 0, 1, 0, null), 0,0,0,0 );
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_UNITE mWD_LIB_UNITE;

	/**
	 * Hours entry below the quantity row. It is filled from grHeures, forced to 0 and hidden in
	 * supply mode, and formatted into the third slot of the result.
	 */
	class GWDSAI_HEURE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFDIAL_QUANTITE_ET_HEURE.this.getWDFenetreThis());
			setGroupe(mWD_GR_POINTAGE);
			setRectCompPrincipal(5, 2, 295, 44);
			
			setQuid(2803920651918557777l);
			setChecksum("1256653400");
			setNom("SAI_HEURE");
			setType(20004);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(false);
			setEtatInitial(0);
			// Position and size (11,205, 300x48) match LIB_FOURNITURE exactly, so the supply label
			// shown in supply mode takes this field's place on screen.
			setPositionInitiale(11, 205);
			setTailleInitiale(300, 48);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(1);
			setMotDePasse(false);
			setTypeSaisie(1);
			// The mask ends with " h"; the numeric part is the same as SAI_QUANTITE's.
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999,99 h", "999 999,99 h")));
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("", ""));
			setNumTab(-1);
			setModeAscenseur(2,2);			
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0,WDChaineMultilangue.getString("", ""));
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(0x262626, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F), -1, 0, 0x808080);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, -1, 2., 2., 0, 1, 0, null), 0,0,0,0 );
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0xdcdcdc, 0x5c5c5c, -1, 2., 2., 1, 1, 0, null), fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0xdcdcdc, 0x5c5c5c, -1, 2., 2., 1, 1, 0, null), fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0xdcdcdc, 0x5c5c5c, -1, 2., 2., 1, 1, 0, null), fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0xdcdcdc, 0x5c5c5c, -1, 2., 2., 1, 1, 0, null), fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 0xdcdcdc, 0x5c5c5c, -1, 2., 2., 1, 1, 0, null), 2, 0,0,0 );
			setStyleSaisie(0, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F));
			setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xff8000, 0xff8000, 0xff8000, 4., 4., 1, 1, 0, null), 0xffffff, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(0x262626, creerPolice_GEN("Arial", -7, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(0x262626, creerPolice_GEN("Arial", -7, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(0x262626, creerPolice_GEN("Arial", -7, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			setParamBoutonActionGauche("", 1, 0, 0, false);
			setParamBoutonActionDroit("", 1, 0, 0, false);
			setMargeBoutonActionGauche(2, 2, 2, 2);
			setMargeBoutonActionDroit(2, 2, 2, 2);
			setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}
	}
	public GWDSAI_HEURE mWD_SAI_HEURE;

	/**
	 * Multi-line comment entry. declarerGlobale fills it from gsCommentaire, and it is appended
	 * as-is at the end of the result string, so its length is free and it must stay the last slot.
	 */
	class GWDSAI_COMMENTAIRE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFDIAL_QUANTITE_ET_HEURE.this.getWDFenetreThis());
			setGroupe(mWD_GR_POINTAGE);
			// Unlike the two single-line fields, this one shows its own caption: a label strip 21
			// high on top, with the text area starting at y 21 below it.
			setRectLibelle(0, 0, 300, 21);
			setRectCompPrincipal(5, 21, 295, 277);
			
			setQuid(2819438368289953965l);
			setChecksum("791175985");
			setNom("SAI_COMMENTAIRE");
			setType(20001);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("Commentaire", "Commentaar"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setTaille(255);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(10, 265);
			setTailleInitiale(300, 300);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(1);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("", ""));
			setNumTab(-1);
			setModeAscenseur(2,2);			
			setEffacementAutomatique(false);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0,WDChaineMultilangue.getString("", ""));
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(0x262626, creerPolice_GEN("Arial", -8, 2, 0, 1.0F, 0.0F), 3, 0, 0x808080);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, -1, 2., 2., 0, 1, 0, null), 0,0,0,0 );
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0xdcdcdc, 0x5c5c5c, 0xffffff, 2., 2., 1, 1, 0, null), fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0xdcdcdc, 0x5c5c5c, 0xffffff, 2., 2., 1, 1, 0, null), fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0xdcdcdc, 0x5c5c5c, 0xffffff, 2., 2., 1, 1, 0, null), fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0xdcdcdc, 0x5c5c5c, 0xffffff, 2., 2., 1, 1, 0, null), fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0xdcdcdc, 0x5c5c5c, 0xffffff, 2., 2., 1, 1, 0, null), 2, 0,0,0 );
			setStyleSaisie(0, creerPolice_GEN("Arial", -9, 2, 0, 1.0F, 0.0F));
			setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xff8000, 0xff8000, 0xff8000, 4., 4., 1, 1, 0, null), 0xffffff, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(0x262626, creerPolice_GEN("Arial", -8, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(0x262626, creerPolice_GEN("Arial", -8, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(0x262626, creerPolice_GEN("Arial", -8, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			setParamBoutonActionGauche("", 1, 0, 0, false);
			setParamBoutonActionDroit("", 1, 0, 0, false);
			setMargeBoutonActionGauche(2, 2, 2, 2);
			setMargeBoutonActionDroit(2, 2, 2, 2);
			setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}
	}
	public GWDSAI_COMMENTAIRE mWD_SAI_COMMENTAIRE;

	/**
	 * Supply label, invisible at startup; declarerGlobale makes it visible only when gbFourniture
	 * is true, at the same time as it hides SAI_HEURE.
	 */
	class GWDLIB_FOURNITURE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFDIAL_QUANTITE_ET_HEURE.this.getWDFenetreThis());
			
			setQuid(2819440807833518144l);
			setChecksum("793309202");
			setNom("LIB_FOURNITURE");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setLibelle(WDChaineMultilangue.getString("Fourniture", "Levering"));
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			// The only control in this window given setEtatInitial(1); every other control passes
			// 0.
			setEtatInitial(1);
			setPositionInitiale(11, 205);
			setTailleInitiale(300, 48);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(false);
			setAltitude(9);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial", -9, 2, 1, 1.0F, 0.0F), 3, 0, 0x808080, 0);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xdbdbdb, 0x5b5b5b, -1, 2., 2., 0, 1, 0, null), 0,0,0,0 );
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_FOURNITURE mWD_LIB_FOURNITURE;

	/**
	 * Only instantiates the group and the nine controls. Their properties are set later in
	 * initialiserObjet, which calls methods on these fields and so needs them to be non-null by
	 * then.
	 */
	protected void creerChamps()
	{
		mWD_GR_POINTAGE = new fr.pcsoft.wdjava.ui.champs.WDGroupe();
		mWD_LIB_LIBELLE = new GWDLIB_LIBELLE();
		mWD_IMG_QUESTION = new GWDIMG_QUESTION();
		mWD_BTN_ANNULER = new GWDBTN_ANNULER();
		mWD_BTN_APPLIQUER = new GWDBTN_APPLIQUER();
		mWD_SAI_HEURE = new GWDSAI_HEURE();
		mWD_SAI_QUANTITE = new GWDSAI_QUANTITE();
		mWD_LIB_UNITE = new GWDLIB_UNITE();
		mWD_SAI_COMMENTAIRE = new GWDSAI_COMMENTAIRE();
		mWD_LIB_FOURNITURE = new GWDLIB_FOURNITURE();
	}

	/**
	 * Activity wrapper whose window is the dialog instance stored in the project object's
	 * mWD_DIAL_QUANTITE_ET_HEURE field, not a newly built GWDFDIAL_QUANTITE_ET_HEURE.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() 
		{
			return GWDPMobileMDR.getInstance().mWD_DIAL_QUANTITE_ET_HEURE;
		}
	}
	
	/**
	 * Receives the opening parameters by position. Each of the first six is taken when present and
	 * set to null otherwise. The seventh falls back to a new false Boolean, so Cancel and Apply
	 * have an object to write into even when it is omitted. The values are then registered by name
	 * and pushed into the controls.
	 */
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres,6,7);
		// A null array counts as zero parameters. For example, with three arguments, gsLibelle,
		// grQuantite and gsUnite are taken from positions 0 to 2, and grHeures, gsCommentaire and
		// gbFourniture become null.
		int nbParam=(parametres!=null)?parametres.length:0;
		if (nbParam>0)
		{
			vWD_gsLibelle = parametres[0];
		}
		else
		{
			vWD_gsLibelle = null;
		}
		if (1<nbParam)
		{
			vWD_grQuantite = parametres[1];
		}
		else
		{
			vWD_grQuantite = null;
		}
		if (2<nbParam)
		{
			vWD_gsUnite = parametres[2];
		}
		else
		{
			vWD_gsUnite = null;
		}
		if (3<nbParam)
		{
			vWD_grHeures = parametres[3];
		}
		else
		{
			vWD_grHeures = null;
		}
		if (4<nbParam)
		{
			vWD_gsCommentaire = parametres[4];
		}
		else
		{
			vWD_gsCommentaire = null;
		}
		if (5<nbParam)
		{
			vWD_gbFourniture = parametres[5];
		}
		else
		{
			vWD_gbFourniture = null;
		}
		if (6<nbParam)
		{
			vWD_gbSaisieOK = parametres[6];
		}
		else
		{
			// If the window closes without either button being pressed, the flag keeps this false
			// value, and the result starts with the false flag.
			vWD_gbSaisieOK = new WDBooleen(false);
		}

		// The registered names carry accents (gsLibellé, grQuantité, gsUnité) that the Java field
		// names lack, so lookups by name must use these strings.
		ajouterVariableGlobale("gsLibellé", vWD_gsLibelle);
		ajouterVariableGlobale("grQuantité", vWD_grQuantite);
		ajouterVariableGlobale("gsUnité", vWD_gsUnite);
		ajouterVariableGlobale("grHeures", vWD_grHeures);
		ajouterVariableGlobale("gsCommentaire", vWD_gsCommentaire);
		ajouterVariableGlobale("gbFourniture", vWD_gbFourniture);
		ajouterVariableGlobale("gbSaisieOK", vWD_gbSaisieOK);
		 
		// Every value is pushed into its control before the supply check, so in supply mode the
		// hours field first receives grHeures and is then overwritten with 0. The check
		// dereferences vWD_gbFourniture, so callers are expected to pass at least six parameters;
		// with fewer, that field is null here.
		try
		{
			//** Initialisation des labels
			mWD_LIB_LIBELLE.setValeur(vWD_gsLibelle);
			//** Quantite
			mWD_SAI_QUANTITE.setValeur(vWD_grQuantite);
			//** Unité
			mWD_LIB_UNITE.setValeur(vWD_gsUnite);
			//** Heures
			mWD_SAI_HEURE.setValeur(vWD_grHeures);
			//** Commentaires
			mWD_SAI_COMMENTAIRE.setValeur(vWD_gsCommentaire);
			// Si on rentre des fournitures, on n'est jamais sur une saisie d'heure !
			if (vWD_gbFourniture.opEgal(true,0))
			{
				// Zeroing happens before hiding, so the hidden field still holds 0 when
				// fermetureFenetre formats it, unless Cancel writes grHeures back first.
				mWD_SAI_HEURE.setValeur(0);
				mWD_SAI_HEURE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, false);
				// Because LIB_FOURNITURE occupies the hours field's rectangle, hiding one and
				// showing the other swaps them in place without moving anything else.
				mWD_LIB_FOURNITURE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, true);
			}
		}
		catch (WDErreurNonFatale | WDException e)
		{
			// An error of either framework type stops the remaining steps and goes to catch_GEN.
			// Controls already set before the failure keep their new values.
			e.catch_GEN();
		}
		
	}
	
	/**
	 * Runs when the window closes, after the base closing logic. It sets the window's return value
	 * from the outcome flag and the controls' current contents.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		
		// The flag uses format 1d and each number uses 010.2f, a zero-padded width of ten with two
		// decimals, so each slot sits at a fixed offset: flag at 0, quantity at 1–10, hours at
		// 11–20 and the comment from 21 onward. For example, flag true, quantity 12.5, hours 3 and
		// comment ok give 1, 0000012.50, 0000003.00 and ok joined together, using the decimal mark
		// the formatting produces. A value too wide for ten characters widens its slot and shifts
		// every later offset.
		try
		{
			//*****************************************************
			//**** Construction de la chaine de résultat
			setValeurRenvoyee(	// 1 Flag
				WDAPINum.numeriqueVersChaine(vWD_gbSaisieOK, new WDChaineU("1d"))
					.opPlus(
				// 1 Quantité
				WDAPINum.numeriqueVersChaine(mWD_SAI_QUANTITE , new WDChaineU("010.2f")))
				.opPlus(
				// 1 Heure			
				WDAPINum.numeriqueVersChaine(mWD_SAI_HEURE , new WDChaineU("010.2f")))
				.opPlus( // Commentaire
				mWD_SAI_COMMENTAIRE));
		}
		catch (WDErreurNonFatale | WDException e)
		{
			// The exception would arise while the argument is being built, so setValeurRenvoyee is
			// not reached and this method leaves the return value unset.
			e.catch_GEN();
		}
		
	}
	
	/**
	 * Fixed window settings with no state behind them: each of these methods returns the same
	 * constant on every call.
	 */
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
	/**
	 * Both the element set and the project resolve to the object returned by
	 * GWDPMobileMDR.getInstance(), the same one WDActiviteFenetre uses to find this window.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}
	
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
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
		return false;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public int getModeActionBar()
	{
	    return 0;
	}
	public String getNomGabarit()
	{
		return "";
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isMaximisee()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	/**
	 * Configures the window itself (320x640, white background, a two-language title) and then each
	 * control. The group is initialised and added before its member fields, and each control runs
	 * initialiserObjet before it is added under its name. terminerInitialisation comes last, after
	 * all nine controls are registered.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2803920651918230097l);
		super.setChecksum("1262998356");
		super.setNom("DIAL_QUANTITE_ET_HEURE");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 640);
		super.setTitre(WDChaineMultilangue.getString("Heures", "Info"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(0x68635f);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		// The window's own activerEcoute is empty, so this call registers nothing.
		activerEcoute();
		// Must come before the entry fields' initialiserObjet calls below, which attach those
		// fields to this group.
		mWD_GR_POINTAGE.init("GR_POINTAGE");
		ajouter("GR_POINTAGE", mWD_GR_POINTAGE);
		mWD_LIB_LIBELLE.initialiserObjet();
		super.ajouter("LIB_LIBELLE", mWD_LIB_LIBELLE);
		mWD_IMG_QUESTION.initialiserObjet();
		super.ajouter("IMG_QUESTION", mWD_IMG_QUESTION);
		mWD_BTN_ANNULER.initialiserObjet();
		super.ajouter("BTN_ANNULER", mWD_BTN_ANNULER);
		mWD_BTN_APPLIQUER.initialiserObjet();
		super.ajouter("BTN_APPLIQUER", mWD_BTN_APPLIQUER);
		mWD_SAI_HEURE.initialiserObjet();
		super.ajouter("SAI_HEURE", mWD_SAI_HEURE);
		mWD_SAI_QUANTITE.initialiserObjet();
		super.ajouter("SAI_QUANTITE", mWD_SAI_QUANTITE);
		mWD_LIB_UNITE.initialiserObjet();
		super.ajouter("LIB_UNITE", mWD_LIB_UNITE);
		mWD_SAI_COMMENTAIRE.initialiserObjet();
		super.ajouter("SAI_COMMENTAIRE", mWD_SAI_COMMENTAIRE);
		mWD_LIB_FOURNITURE.initialiserObjet();
		super.ajouter("LIB_FOURNITURE", mWD_LIB_FOURNITURE);
		super.terminerInitialisation();
	}
	/**
	 * Empty: the window itself listens to nothing. Its behaviour lives in the two buttons' click
	 * handlers, declarerGlobale and fermetureFenetre.
	 */
	public void activerEcoute()
	{
	}
}
