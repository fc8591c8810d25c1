package fr.pcsoft.wdjava.ui.dessin.peintre;

import android.graphics.Paint;

/** Draws lines with a pen on a painter (coordinates in dp). */
public class LinePainter
{
	/** A line style: its thickness in dp (solid line). */
	public static final class StyleTrace
	{
		final float epaisseur;

		StyleTrace(float epaisseur)
		{
			this.epaisseur = epaisseur;
		}
	}

	private final Painter peintre;
	private final Paint paint = new Paint();

	/** lisse: antialiased lines. */
	public LinePainter(Painter peintre, boolean lisse)
	{
		this.peintre = peintre;
		paint.setAntiAlias(lisse);
		paint.setStyle(Paint.Style.STROKE);
	}

	/** A solid line of this thickness (dp). */
	public StyleTrace creerStyleTraceDefaut(int epaisseur)
	{
		return new StyleTrace(epaisseur);
	}

	public void dessinerLigne(double x1, double y1, double x2, double y2, PenStyle stylo)
	{
		float e = peintre.getEchelle();
		float largeur = stylo.getStyleTrace() == null ? e : stylo.getStyleTrace().epaisseur * e;
		// a coordinate names a pixel: a line of odd width runs through the pixels' centres
		float d = Math.round(largeur) % 2 == 1 ? 0.5f : 0f;
		paint.setColor(stylo.getCouleur());
		paint.setStrokeWidth(largeur);
		peintre.getCanvas().drawLine((float) x1 * e + d, (float) y1 * e + d, (float) x2 * e + d, (float) y2 * e + d, paint);
	}
}
