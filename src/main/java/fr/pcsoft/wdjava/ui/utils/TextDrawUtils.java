package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowOpenable;

/** Drawing helpers of the UI: snapshots of windows and controls. */
public final class TextDrawUtils
{
	private TextDrawUtils()
	{
	}

	/**
	 * The type of the image the stream starts with, read from its signature (the bytes read are not given back: mark
	 * the stream before), as the file extension (forme 1): PNG, JPG, GIF, BMP or WEBP; null when it is not an image.
	 */
	public static String detectImageType(java.io.InputStream flux, int forme) throws java.io.IOException
	{
		byte[] d = new byte[12];
		int n = flux.readNBytes(d, 0, d.length);
		String debut = new String(d, 0, n, java.nio.charset.StandardCharsets.ISO_8859_1);
		if (debut.startsWith("\u0089PNG")) {
			return "PNG";
		}
		if (debut.startsWith("\u00FF\u00D8\u00FF")) {
			return "JPG";
		}
		if (debut.startsWith("GIF8")) {
			return "GIF";
		}
		if (debut.startsWith("BM")) {
			return "BMP";
		}
		return debut.startsWith("RIFF") && debut.startsWith("WEBP", 8) ? "WEBP" : null;
	}

	/** The bitmap turned by that angle (degrees, clockwise). */
	public static Bitmap rotate(Bitmap b, int degres)
	{
		android.graphics.Matrix m = new android.graphics.Matrix();
		m.setRotate(degres);
		return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
	}

	/** A copy of the bitmap that can be drawn on. */
	public static Bitmap makeMutable(Bitmap b)
	{
		return b.copy(Bitmap.Config.ARGB_8888, true);
	}

	/** The drawable drawn in a new bitmap of that size (0 or less: its own size; null when it has none). */
	public static Bitmap drawableToBitmap(android.graphics.drawable.Drawable d, int largeur, int hauteur)
	{
		largeur = largeur > 0 ? largeur : d.getIntrinsicWidth();
		hauteur = hauteur > 0 ? hauteur : d.getIntrinsicHeight();
		if (largeur <= 0 || hauteur <= 0) {
			return null;
		}
		Bitmap b = Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);
		d.setBounds(0, 0, largeur, hauteur);
		d.draw(new Canvas(b));
		return b;
	}

	/** A copy of the drawable that does not share its state (bounds, alpha…) with the cached one. */
	public static android.graphics.drawable.Drawable cloneDrawable(android.graphics.drawable.Drawable d)
	{
		android.graphics.drawable.Drawable.ConstantState cs = d.getConstantState();
		return cs != null ? cs.newDrawable().mutate() : d;
	}

	/** dCopieImageFenetre: what the window's activity shows; null when it is not shown. */
	public static Bitmap copyImage(WindowOpenable fenetre)
	{
		WDFenetre f = fenetre instanceof WDFenetre ? (WDFenetre) fenetre : null;
		return f == null || f.getActivite() == null ? null : copyImage(UiThread.executer(() -> f.getActivite().getWindow().getDecorView()));
	}

	/** dCopieImageChamp: the view drawn into a new bitmap of its size; null without a laid-out view. */
	public static Bitmap copyImage(View vue)
	{
		return vue == null ? null : UiThread.executer(() -> {
			if (vue.getWidth() <= 0 || vue.getHeight() <= 0) {
				return null;
			}
			Bitmap b = Bitmap.createBitmap(vue.getWidth(), vue.getHeight(), Bitmap.Config.ARGB_8888);
			vue.draw(new Canvas(b));
			return b;
		});
	}

	/** Draws a line of text whose top is at y; x is its left end, middle or right end as align says. */
	public static void drawText(Canvas canvas, String texte, int x, int y, android.graphics.Paint.Align align, android.graphics.Paint paint)
	{
		android.graphics.Paint.Align avant = paint.getTextAlign();
		paint.setTextAlign(align);
		canvas.drawText(texte, x, y - paint.ascent(), paint);
		paint.setTextAlign(avant);
	}

	/**
	 * Draws a line of text turned a quarter to the left (read upwards) in a column whose left side is at x; y is where
	 * the text starts (LEFT), its middle (CENTER) or where it ends (RIGHT).
	 */
	public static void drawVerticalText(Canvas canvas, String texte, int x, int y, android.graphics.Paint.Align align, android.graphics.Paint paint)
	{
		canvas.save();
		canvas.rotate(-90, x, y);
		drawText(canvas, texte, x, y, align, paint);
		canvas.restore();
	}
}
