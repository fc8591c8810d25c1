package fr.pcsoft.wdjava.ui.dessin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.UiException;
import fr.pcsoft.wdjava.ui.dessin.peintre.DrawingPainter;
import fr.pcsoft.wdjava.ui.image.ImageLoader;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

import java.io.ByteArrayOutputStream;

/**
 * WLangage Image variable on an android.graphics.Bitmap: loaded from a file or a buffer, resized, drawn on (dTexte),
 * and stored (as a buffer) in the format it was read in: JPEG for a JPEG, PNG otherwise.
 */
public class WDImage extends WDObjet implements DrawingElement
{
	/** WL iGras, the dPolice attribute the app uses. */
	public static final int ATTRIBUT_GRAS = 8;

	private Bitmap bitmap;
	private boolean jpeg;
	private Paint police;

	public WDImage()
	{
	}

	public WDImage(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}

	public int getLargeur()
	{
		return bitmap == null ? 0 : bitmap.getWidth();
	}

	public int getHauteur()
	{
		return bitmap == null ? 0 : bitmap.getHeight();
	}

	/**
	 * Reads the image a value holds (ImageLoader): its bytes (a buffer, a binary memo), else the image file (JPEG, PNG,
	 * GIF, BMP, WebP, SVG) or resource its string names, at its own size; false if it is not one.
	 */
	public boolean charger(WDObjet source)
	{
		ImageLoader.LoadOptions o = ImageLoader.copyDefaultOptions();
		bitmap = source.isMemoBinaire() && source.getDonneeBinaire().length == 0 ? null : ImageLoader.loadBitmap(source, o);
		jpeg = bitmap != null && "image/jpeg".equals(o.outMimeType);
		return bitmap != null;
	}

	/** dRedimensionne: the image becomes largeur x hauteur pixels (filtered scaling). */
	public void redimensionner(int largeur, int hauteur)
	{
		if (bitmap != null && largeur > 0 && hauteur > 0 && (largeur != bitmap.getWidth() || hauteur != bitmap.getHeight())) {
			bitmap = Bitmap.createScaledBitmap(bitmap, largeur, hauteur, true);
		}
	}

	/** dDébutDessin: the image can be drawn on (a decoded bitmap is read-only: it is copied). */
	public void debutDessin()
	{
		if (bitmap != null && !bitmap.isMutable()) {
			bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		}
	}

	/** dPolice: the font of the next texts; the size is in points (96 dpi). */
	public void setPolice(String nom, int taille, int attributs)
	{
		police = new Paint(Paint.ANTI_ALIAS_FLAG);
		police.setTypeface(Typeface.create(nom, (attributs & ATTRIBUT_GRAS) != 0 ? Typeface.BOLD : Typeface.NORMAL));
		police.setTextSize(taille * 96f / 72f);
	}

	/** dTexte: writes the text with its top left corner at (x, y), in a WL colour (red + 256 * green + 65536 * blue). */
	public void dessinerTexte(int x, int y, String texte, int couleur)
	{
		if (bitmap == null) {
			return;
		}
		debutDessin();
		if (police == null) {
			police = new Paint(Paint.ANTI_ALIAS_FLAG);
		}
		police.setColor(versCouleurAndroid(couleur));
		new Canvas(bitmap).drawText(texte, x, y - police.ascent(), police);
	}

	/** The image drawn on in place (dFlou, dCadre, dModifieContraste); a WL error when the image is empty. */
	@Override
	public MemoryImage getImageMemoire(int mode)
	{
		if (bitmap == null) {
			WDErreurManager.declencherErreur("L'image est vide.");
		}
		debutDessin();
		return new MemoryImage(bitmap);
	}

	@Override
	public DrawingPainter getImagePeintre(int mode, boolean copie)
	{
		return bitmap == null ? null : new DrawingPainter(copie ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : bitmap);
	}

	@Override
	public void setImagePeintre(DrawingPainter peintre)
	{
		bitmap = ((Bitmap) peintre.getImage()).copy(Bitmap.Config.ARGB_8888, true);
	}

	@Override
	public void redresser(WDGraphicObjects.Vertex[] source, WDGraphicObjects.Vertex[] destination) throws UiException
	{
		bitmap = getImageMemoire(1).redresser(source, destination);
	}

	/** A WL colour (0x00BBGGRR) as an Android colour (0xAARRGGBB), opaque. */
	public static int versCouleurAndroid(int couleurWL)
	{
		return Color.rgb(couleurWL & 0xFF, (couleurWL >> 8) & 0xFF, (couleurWL >> 16) & 0xFF);
	}

	@Override
	public String getString()
	{
		return "";
	}

	@Override
	public String getNomType()
	{
		return "Image";
	}

	/** The image as stored in a binary memo (the app's photo items). */
	@Override
	public byte[] getDonneeBinaire()
	{
		if (bitmap == null) {
			return new byte[0];
		}
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, jpeg ? 90 : 100, sortie);
		return sortie.toByteArray();
	}

	@Override
	public boolean isMemoBinaire()
	{
		return bitmap != null;
	}

	@Override
	public boolean isValeurNull()
	{
		return bitmap == null;
	}

	/** Affectation: an image is copied, a buffer is decoded, a string is the path of an image file. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur == null ? null : valeur.getValeur();
		WDImage image = v == null ? null : v.checkType(WDImage.class);
		if (image == this) {
			return;
		}
		if (image != null) {
			bitmap = image.bitmap == null ? null : image.bitmap.copy(Bitmap.Config.ARGB_8888, true);
			jpeg = image.jpeg;
		}
		else {
			charger(v == null ? new WDChaineU("") : v);
		}
	}

	@Override
	public void setValeur(String chemin)
	{
		charger(new WDChaineU(chemin));
	}

	@Override
	public WDObjet getClone()
	{
		WDImage copie = new WDImage();
		copie.setValeur(this);
		return copie;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete) {
			case PROP_LARGEUR:
				return new WDEntier4(getLargeur());
			case PROP_HAUTEUR:
				return new WDEntier4(getHauteur());
			default:
				return super.getProp(propriete);
		}
	}
}
