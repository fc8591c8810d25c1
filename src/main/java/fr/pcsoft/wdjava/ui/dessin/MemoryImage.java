package fr.pcsoft.wdjava.ui.dessin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDShape;
import fr.pcsoft.wdjava.ui.UiException;
import fr.pcsoft.wdjava.ui.cadre.WDCadreWL;
import fr.pcsoft.wdjava.ui.dessin.peintre.DrawingPainter;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

/** An image in memory drawn on in place (a mutable bitmap): blur, frame, perspective straightening. */
public class MemoryImage extends DrawingPainter
{
	public MemoryImage(Bitmap bitmap)
	{
		super(bitmap);
	}

	/** dFlou: a box blur of radius intensite pixels over the zone (a Rectangle or a Polygone; null: the whole image). */
	public void blur(WDObjet zone, int intensite)
	{
		Rect bornes = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		Path chemin = null;
		if (zone != null) {
			WDShape forme = zone.checkType(WDShape.class);
			if (forme == null) {
				WDErreurManager.declencherErreur(Messages.getMessage("CONVERSION_IMPOSSIBLE", zone.getNomType(), "Rectangle"));
			}
			chemin = chemin(forme.getVertices());
			RectF r = new RectF();
			chemin.computeBounds(r, true);
			if (!bornes.intersect((int) Math.floor(r.left), (int) Math.floor(r.top), (int) Math.ceil(r.right), (int) Math.ceil(r.bottom))) {
				return;
			}
		}
		int l = bornes.width(), h = bornes.height();
		int[] p = new int[l * h], t = new int[l * h];
		bitmap.getPixels(p, 0, l, bornes.left, bornes.top, l, h);
		int rayon = Math.max(1, intensite);
		passe(p, t, l, h, rayon, true);
		passe(t, p, l, h, rayon, false);
		Canvas c = new Canvas(bitmap);
		if (chemin != null) {
			c.clipPath(chemin);
		}
		Paint remplace = new Paint();
		remplace.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		c.drawBitmap(Bitmap.createBitmap(p, l, h, Bitmap.Config.ARGB_8888), bornes.left, bornes.top, remplace);
	}

	/** One pass of the box blur along the rows (horizontal) or the columns: each pixel becomes the mean of its window. */
	private static void passe(int[] src, int[] dst, int l, int h, int r, boolean horizontal)
	{
		int n = horizontal ? l : h, pas = horizontal ? 1 : l;
		for (int ligne = 0; ligne < (horizontal ? h : l); ligne++) {
			int debut = horizontal ? ligne * l : ligne;
			long[] somme = new long[4];
			for (int k = 0; k <= Math.min(r, n - 1); k++) {
				ajouter(somme, src[debut + k * pas], 1);
			}
			for (int i = 0; i < n; i++) {
				int nb = Math.min(n - 1, i + r) - Math.max(0, i - r) + 1;
				dst[debut + i * pas] = (int) (somme[0] / nb) << 24 | (int) (somme[1] / nb) << 16 | (int) (somme[2] / nb) << 8 | (int) (somme[3] / nb);
				if (i - r >= 0) {
					ajouter(somme, src[debut + (i - r) * pas], -1);
				}
				if (i + r + 1 < n) {
					ajouter(somme, src[debut + (i + r + 1) * pas], 1);
				}
			}
		}
	}

	private static void ajouter(long[] somme, int argb, int signe)
	{
		for (int k = 0; k < 4; k++) {
			somme[k] += signe * ((argb >>> (24 - 8 * k)) & 0xFF);
		}
	}

	/** dCadre: fills the rectangle with the background (if any), then draws the frame inside it (default: black, 1 pixel). */
	public void drawCadre(int x, int y, int largeur, int hauteur, WDCadreWL cadre, WDFond fond)
	{
		Canvas c = new Canvas(bitmap);
		Paint p = new Paint();
		if (fond != null && fond.getCouleur() != -1) {
			p.setColor(WDImage.versCouleurAndroid(fond.getCouleur()));
			c.drawRect(x, y, x + largeur, y + hauteur, p);
		}
		int couleur = cadre == null ? 0 : cadre.getCouleur();
		float e = cadre == null ? 1 : cadre.getEpaisseur();
		if (couleur != -1 && e > 0) {
			p.setColor(WDImage.versCouleurAndroid(couleur));
			p.setStyle(Paint.Style.STROKE);
			p.setStrokeWidth(e);
			c.drawRect(x + e / 2, y + e / 2, x + largeur - e / 2, y + hauteur - e / 2, p);
		}
	}

	/**
	 * dRedresse: the image transformed in perspective so that the 4 source vertices land on the destination ones
	 * (default: the image's corners, in the order top left, top right, bottom right, bottom left); same size.
	 */
	public Bitmap redresser(WDGraphicObjects.Vertex[] source, WDGraphicObjects.Vertex[] destination) throws UiException
	{
		int l = bitmap.getWidth(), h = bitmap.getHeight();
		if (destination == null) {
			destination = new WDGraphicObjects.Vertex[] {new WDGraphicObjects.Vertex(0, 0), new WDGraphicObjects.Vertex(l, 0),
					new WDGraphicObjects.Vertex(l, h), new WDGraphicObjects.Vertex(0, h)};
		}
		Matrix m = new Matrix();
		if (source.length != 4 || destination.length != 4 || !m.setPolyToPoly(points(source), 0, points(destination), 0, 4)) {
			throw new UiException("dRedresse : les zones doivent être des quadrilatères non aplatis (4 sommets).");
		}
		Bitmap resultat = Bitmap.createBitmap(l, h, Bitmap.Config.ARGB_8888);
		new Canvas(resultat).drawBitmap(bitmap, m, new Paint(Paint.FILTER_BITMAP_FLAG));
		return resultat;
	}

	private static float[] points(WDGraphicObjects.Vertex[] sommets)
	{
		float[] p = new float[sommets.length * 2];
		for (int i = 0; i < sommets.length; i++) {
			p[2 * i] = sommets[i].x;
			p[2 * i + 1] = sommets[i].y;
		}
		return p;
	}

	private static Path chemin(WDGraphicObjects.Vertex[] sommets)
	{
		Path chemin = new Path();
		for (int i = 0; i < sommets.length; i++) {
			if (i == 0) {
				chemin.moveTo(sommets[i].x, sommets[i].y);
			}
			else {
				chemin.lineTo(sommets[i].x, sommets[i].y);
			}
		}
		chemin.close();
		return chemin;
	}
}
