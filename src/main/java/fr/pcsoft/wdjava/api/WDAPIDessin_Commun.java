package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.image.ImageChamp;
import fr.pcsoft.wdjava.ui.dessin.DrawingElement;
import fr.pcsoft.wdjava.ui.dessin.MemoryImage;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/** WLangage drawing functions on Image variables: dChargeImage, dRedimensionne, dDébutDessin, dPolice, dTexte, RVB. */
public class WDAPIDessin_Commun
{
	/** The image of the last dDébutDessin: the one dFlou / dCadre without an image draw on. */
	private static WDImage imageEnCours;

	/** dChargeImage(fichier ou buffer): the image read; an empty image (width 0) and ErreurDétectée if it cannot be read. */
	public static WDObjet dChargeImage(WDObjet source)
	{
		WDImage image = new WDImage();
		WDObjet.ErreurDetectee.setValeur(!image.charger(source.getValeur()));
		return image;
	}

	/** dRedimensionne(image, largeur, hauteur, mode): the image takes the size given (the app gives it with the image's ratio). */
	public static void dRedimensionne(WDObjet image, int largeur, int hauteur, int mode)
	{
		getImage(image, 1).redimensionner(largeur, hauteur);
	}

	public static void dDebutDessin(WDObjet image)
	{
		imageEnCours = getImage(image, 1);
		imageEnCours.debutDessin();
	}

	/** dPolice(image, nom, taille, attributs). */
	public static void dPolice(WDObjet image, WDObjet nom, int taille, int attributs)
	{
		getImage(image, 1).setPolice(nom.getString(), taille, attributs);
	}

	/** dTexte(image, x, y, texte, couleur). */
	public static void dTexte(WDObjet image, int x, WDObjet y, WDObjet texte, WDObjet couleur)
	{
		getImage(image, 1).dessinerTexte(x, y.getInt(), texte.getString(), couleur.getInt());
	}

	/** RVB(rouge, vert, bleu): the WL colour rouge + 256 * vert + 65536 * bleu. */
	public static WDObjet rvb(int rouge, int vert, int bleu)
	{
		return new WDEntier4((rouge & 0xFF) | (vert & 0xFF) << 8 | (bleu & 0xFF) << 16);
	}

	/** The image of dDébutDessin, for the functions called without an image. */
	protected static MemoryImage getScreenImage()
	{
		if (imageEnCours == null) {
			WDErreurManager.declencherErreur("Aucune image en cours de dessin : appelez dDébutDessin.");
		}
		return imageEnCours.getImageMemoire(1);
	}

	/** The image (or other drawing element) a drawing function works on. */
	protected static DrawingElement getDrawingElement(WDObjet parametre, int numero)
	{
		DrawingElement element = parametre == null ? null : parametre.checkType(DrawingElement.class);
		if (element == null) {
			WDErreurManager.declencherErreur("Le paramètre " + numero + " doit être une image.");
		}
		return element;
	}

	/** The image control a function is given. */
	protected static ImageChamp getImageChamp(WDObjet parametre, int numero)
	{
		ImageChamp champ = parametre == null ? null : parametre.checkType(ImageChamp.class);
		if (champ == null) {
			WDErreurManager.declencherErreur("Le paramètre " + numero + " doit être un champ Image.");
		}
		return champ;
	}

	/** The Image variable a drawing function works on. */
	protected static WDImage getImage(WDObjet parametre, int numero)
	{
		WDImage image = parametre == null ? null : parametre.checkType(WDImage.class);
		if (image == null) {
			WDErreurManager.declencherErreur("Le paramètre " + numero + " doit être une image.");
		}
		return image;
	}
}
