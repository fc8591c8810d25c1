package fr.pcsoft.wdjava.ui.image.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;

import fr.pcsoft.wdjava.core.application.Application;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/** SVG images of the app (files, bytes, raw resources), drawn by AndroidSVG. */
public class SvgImage
{
	private final SVG svg;

	private SvgImage(SVG svg)
	{
		this.svg = svg;
	}

	/** The SVG file, or null when it can't be read as one. */
	public static SvgImage load(String chemin)
	{
		try (InputStream in = new FileInputStream(chemin)) {
			return new SvgImage(SVG.getFromInputStream(in));
		}
		catch (Exception e) {
			return null;
		}
	}

	/** The SVG raw resource drawn in a bitmap of that size (pixels; none given: its own size), or null when it can't be read. */
	public static Bitmap loadBitmap(int resource, int largeur, int hauteur)
	{
		try {
			return renderBitmap(new SvgImage(SVG.getFromResource(Application.getInstance().getResources(), resource)), largeur, hauteur);
		}
		catch (Exception e) {
			return null;
		}
	}

	/** The SVG file drawn in a bitmap of that size (none given: its own size), or null. */
	public static Bitmap renderPath(String chemin, int largeur, int hauteur)
	{
		SvgImage image = load(chemin);
		return image == null ? null : renderBitmap(image, largeur, hauteur);
	}

	/** The SVG drawn in a bitmap of that size (pixels; 0 or less: the size of its document). */
	public static Bitmap renderBitmap(SvgImage image, int largeur, int hauteur)
	{
		RectF taille = image.getBounds(0);
		largeur = largeur > 0 ? largeur : Math.max(1, Math.round(taille.width()));
		hauteur = hauteur > 0 ? hauteur : Math.max(1, Math.round(taille.height()));
		Bitmap bmp = Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);
		image.svg.renderToCanvas(new Canvas(bmp), new RenderOptions().viewPort(0, 0, largeur, hauteur));
		return bmp;
	}

	/** A drawable of the SVG raw resource, or null when it is not one. */
	public static Drawable drawableFromResource(int resource)
	{
		try {
			return new SvgDrawable(new SvgImage(SVG.getFromResource(Application.getInstance().getResources(), resource)));
		}
		catch (Exception e) {
			return null;
		}
	}

	/** A drawable of the SVG held in the bytes, or null when they are not one. */
	public static Drawable drawableFromBytes(byte[] octets)
	{
		try {
			return new SvgDrawable(new SvgImage(SVG.getFromInputStream(new ByteArrayInputStream(octets))));
		}
		catch (Exception e) {
			return null;
		}
	}

	/** The size of the document (its width and height, else its view box), in pixels at that density (0: the one set before). */
	public RectF getBounds(float dpi)
	{
		if (dpi > 0) {
			svg.setRenderDPI(dpi);
		}
		RectF boite = svg.getDocumentViewBox();
		float largeur = svg.getDocumentWidth(), hauteur = svg.getDocumentHeight();
		return new RectF(0, 0, largeur > 0 ? largeur : boite == null ? 0 : boite.width(), hauteur > 0 ? hauteur : boite == null ? 0 : boite.height());
	}

	/** The SVG drawn at that size, as a bitmap drawable. */
	public Drawable toDrawable(int largeur, int hauteur)
	{
		return new BitmapDrawable(Application.getInstance().getResources(), renderBitmap(this, largeur, hauteur));
	}

	/** Draws the SVG into the canvas, filling the rectangle. */
	void draw(Canvas canvas, RectF rect)
	{
		svg.renderToCanvas(canvas, new RenderOptions().viewPort(rect.left, rect.top, rect.width(), rect.height()));
	}
}
