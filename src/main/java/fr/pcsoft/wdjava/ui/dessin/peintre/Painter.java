package fr.pcsoft.wdjava.ui.dessin.peintre;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;

/** A painter on a canvas (and the bitmap behind it): coordinates are in dp, drawn at the screen's density. */
public class Painter
{
	private final Canvas canvas;
	private final Bitmap bitmap;

	public Painter(Canvas canvas, Bitmap bitmap)
	{
		this.canvas = canvas;
		this.bitmap = bitmap;
	}

	public Canvas getCanvas()
	{
		return canvas;
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}

	/** Pixels per dp. */
	public float getEchelle()
	{
		return DisplayMetrics2.dpToPixels(1000, 0) / 1000f;
	}
}
