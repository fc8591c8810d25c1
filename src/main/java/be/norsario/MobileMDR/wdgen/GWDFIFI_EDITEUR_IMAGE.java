/*
 * Holds the image shown in IMG_IMAGE plus option and state globals that a host control sets and
 * reads through small procedures. The option flags and the pictogram colour are allocated with the
 * object and changed in place by the Set procedures. declarerGlobale registers those same objects
 * by name, so values set before loading stay visible through the globals. gbModifie is only
 * allocated by declarerGlobale, so setImage, SetModifie and GetModifie need it to have run;
 * setImage also clears that flag.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Internal window IFI_EDITEUR_IMAGE: the image editor control (WDChampEditeurImage) is made of it. Its plainest form:
 * the image shown in IMG_IMAGE, the Modified flag, the host control and the options the control gives (toolbars,
 * image loading, pictogram colour), with the procedures the control calls.
 */
public class GWDFIFI_EDITEUR_IMAGE extends WDFenetreInterne
{
	public GWDIMG_IMAGE mWD_IMG_IMAGE;

	// Globals. The options are set by the control before the window is loaded: they are allocated with the window.
	public WDObjet vWD_gbBarreOutils1 = new WDBooleen(false);
	public WDObjet vWD_gbBarreOutils2 = new WDBooleen(false);
	public WDObjet vWD_gbBarreOutils3 = new WDBooleen(false);
	public WDObjet vWD_gbChargementImage = new WDBooleen(false);
	/**
	 * Unallocated until declarerGlobale, which gives it a fresh false on each call.
	 */
	public WDObjet vWD_gbModifie = WDVarNonAllouee.ref;
	public WDObjet vWD_gnCouleurPicto = new WDEntier4(0);
	/**
	 * Stays an unallocated reference until fWD_DeclareChampHote stores the host control in it.
	 */
	public WDObjet vWD_gChampHote = WDVarNonAllouee.ref;

	@Override
	protected void creerChamps()
	{
		mWD_IMG_IMAGE = new GWDIMG_IMAGE();
	}

	class GWDIMG_IMAGE extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIFI_EDITEUR_IMAGE.this.getWDFenetreThis());
			super.setNom("IMG_IMAGE");
			super.setType(8);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 240);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setVisibleInitial(true);
			// Asks the control to follow the EXIF orientation of the images it shows.
			super.setOrientationExif(true);
			super.terminerInitialisation();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] __WD_parametres)
	{
		super.declarerGlobale(__WD_parametres, 0, 0);
		vWD_gbModifie = new WDBooleen(false);
		// Registers the objects created at construction rather than new ones, so option values the
		// Set procedures already wrote carry over.
		super.ajouterVariableGlobale("gbBarreOutils1", vWD_gbBarreOutils1);
		super.ajouterVariableGlobale("gbBarreOutils2", vWD_gbBarreOutils2);
		super.ajouterVariableGlobale("gbBarreOutils3", vWD_gbBarreOutils3);
		super.ajouterVariableGlobale("gbChargementImage", vWD_gbChargementImage);
		super.ajouterVariableGlobale("gbModifie", vWD_gbModifie);
		super.ajouterVariableGlobale("gnCouleurPicto", vWD_gnCouleurPicto);
		super.ajouterVariableGlobale("gChampHote", vWD_gChampHote);
	}

	// Procédure DeclareChampHote(pChamp): the control the window makes up
	public void fWD_DeclareChampHote(WDObjet pChamp)
	{
		initExecProcLocale("DeclareChampHote");
		try {
			// Replaces the field with the caller's object instead of writing a value into the
			// existing one.
			vWD_gChampHote = pChamp;
		}
		finally {
			finExecProcLocale();
		}
	}

	// Procédure SetOptionBarreOutils(pbBarre1, pbBarre2, pbBarre3)
	public void fWD_SetOptionBarreOutils(WDObjet pbBarre1, WDObjet pbBarre2, WDObjet pbBarre3)
	{
		initExecProcLocale("SetOptionBarreOutils");
		try {
			// setValeur writes into the existing objects, so the globals registered in
			// declarerGlobale see the new values.
			vWD_gbBarreOutils1.setValeur(pbBarre1);
			vWD_gbBarreOutils2.setValeur(pbBarre2);
			vWD_gbBarreOutils3.setValeur(pbBarre3);
		}
		finally {
			finExecProcLocale();
		}
	}

	// Procédure SetOptionChargementImage(pbChargement)
	public void fWD_SetOptionChargementImage(WDObjet pbChargement)
	{
		initExecProcLocale("SetOptionChargementImage");
		try {
			vWD_gbChargementImage.setValeur(pbChargement);
		}
		finally {
			finExecProcLocale();
		}
	}

	// Procédure SetCouleurPicto(pnCouleur)
	public void fWD_SetCouleurPicto(WDObjet pnCouleur)
	{
		initExecProcLocale("SetCouleurPicto");
		try {
			vWD_gnCouleurPicto.setValeur(pnCouleur);
		}
		finally {
			finExecProcLocale();
		}
	}

	// Procédure OnChangementCouleurFond(pnCouleur): MaFenêtre..CouleurFond = pnCouleur
	public void fWD_OnChangementCouleurFond(WDObjet pnCouleur)
	{
		initExecProcLocale("OnChangementCouleurFond");
		try {
			// Changes this window's own background colour to the value given.
			this.setProp(EWDPropriete.PROP_COULEURFOND, pnCouleur);
		}
		finally {
			finExecProcLocale();
		}
	}

	// Procédure setImage(pImage): IMG_IMAGE = pImage, not modified
	public void fWD_setImage(WDObjet pImage)
	{
		initExecProcLocale("setImage");
		try {
			mWD_IMG_IMAGE.setValeur(pImage);
			// Cleared after the new image is in place, so an image set through here counts as
			// unchanged; if setting the image throws, the flag keeps its previous value.
			vWD_gbModifie.setValeur(false);
		}
		catch (WDErreurNonFatale __e1) {
			__e1.catch_GEN();
		}
		catch (WDException __e2) {
			__e2.catch_GEN();
		}
		finally {
			finExecProcLocale();
		}
	}

	// Procédure GetImage(): the image IMG_IMAGE shows
	public WDObjet fWD_GetImage()
	{
		initExecProcLocale("GetImage");
		try {
			// Each call builds a new WDImage and sets it from the control's current value.
			WDObjet vWD_imgImage = new WDImage();
			vWD_imgImage.setValeur(mWD_IMG_IMAGE);
			return vWD_imgImage;
		}
		finally {
			finExecProcLocale();
		}
	}

	// Procédure SetModifie(pbModifie)
	public void fWD_SetModifie(WDObjet pbModifie)
	{
		initExecProcLocale("SetModifie");
		try {
			vWD_gbModifie.setValeur(pbModifie);
		}
		finally {
			finExecProcLocale();
		}
	}

	// Procédure GetModifie()
	public WDObjet fWD_GetModifie()
	{
		initExecProcLocale("GetModifie");
		try {
			// Returns the flag object itself, not a snapshot of its value.
			return vWD_gbModifie;
		}
		finally {
			finExecProcLocale();
		}
	}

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
	public void initialiserObjet()
	{
		// 320 by 240, the same size as IMG_IMAGE at position 0,0, so the image covers the window
		// at its initial size.
		super.setNom("IFI_EDITEUR_IMAGE");
		super.setType(18);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 240);
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_IMG_IMAGE.initialiserObjet();
		super.ajouter("IMG_IMAGE", mWD_IMG_IMAGE);
		super.terminerInitialisation();
	}
}
