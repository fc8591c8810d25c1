package fr.pcsoft.wdjava.ui.image.svg;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A drawable that draws an SVG image at the size of its bounds (its own size is the document's). */
public class SvgDrawable extends Drawable
{
	private final SvgImage image;

	public SvgDrawable(SvgImage image)
	{
		this.image = image;
	}

	@Override
	public void draw(Canvas canvas)
	{
		image.draw(canvas, new RectF(getBounds()));
	}

	@Override
	public int getIntrinsicWidth()
	{
		return Math.round(image.getBounds(0).width());
	}

	@Override
	public int getIntrinsicHeight()
	{
		return Math.round(image.getBounds(0).height());
	}

	@Override
	public void setAlpha(int alpha)
	{
	}

	@Override
	public void setColorFilter(ColorFilter filtre)
	{
	}

	@Override
	public int getOpacity()
	{
		return PixelFormat.TRANSLUCENT;
	}
}
