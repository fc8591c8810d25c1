package fr.pcsoft.wdjava.ui.dessin.peintre;

import android.graphics.Bitmap;
import android.graphics.Color;

/** A painter on the bitmap of a drawing element (an Image variable): the image processing functions work through it. */
public class DrawingPainter
{
	protected final Bitmap bitmap;

	/** bitmap: a mutable bitmap the painter changes in place. */
	public DrawingPainter(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}

	/**
	 * Saves the image in a file of that format (png, jpg or webp); qualite from 0 to 100 for the lossy formats, -9999 for
	 * the default (90); options: none known here.
	 */
	public void saveToFile(String chemin, int options, int qualite, String format) throws fr.pcsoft.wdjava.ui.UiException
	{
		String f = format.toLowerCase(java.util.Locale.ROOT);
		Bitmap.CompressFormat cf = f.equals("png") ? Bitmap.CompressFormat.PNG : f.equals("webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
		try (java.io.OutputStream sortie = new java.io.FileOutputStream(chemin)) {
			bitmap.compress(cf, qualite == -9999 ? 90 : qualite, sortie);
		}
		catch (java.io.IOException e) {
			throw new fr.pcsoft.wdjava.ui.UiException(e.getMessage());
		}
	}

	/** The android.graphics.Bitmap painted on. */
	public Object getImage()
	{
		return bitmap;
	}

	/**
	 * dModifieContraste: pourcentage from -100 (grey) to 100 (black and white), each channel moves away from (or
	 * towards) mid-grey by the usual factor 259 (c + 255) / (255 (259 - c)), c = pourcentage * 2.55.
	 */
	public boolean modifierContraste(int pourcentage)
	{
		if (bitmap == null || !bitmap.isMutable()) {
			return false;
		}
		double c = Math.max(-100, Math.min(100, pourcentage)) * 2.55;
		double f = 259 * (c + 255) / (255 * (259 - c));
		int l = bitmap.getWidth(), h = bitmap.getHeight();
		int[] p = new int[l * h];
		bitmap.getPixels(p, 0, l, 0, 0, l, h);
		for (int i = 0; i < p.length; i++) {
			int v = p[i];
			p[i] = Color.argb(Color.alpha(v), canal(f, Color.red(v)), canal(f, Color.green(v)), canal(f, Color.blue(v)));
		}
		bitmap.setPixels(p, 0, l, 0, 0, l, h);
		return true;
	}

	private static int canal(double f, int v)
	{
		return (int) Math.max(0, Math.min(255, Math.round(f * (v - 128) + 128)));
	}
}
