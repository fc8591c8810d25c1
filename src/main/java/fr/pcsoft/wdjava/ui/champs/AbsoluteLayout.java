package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.widget.FrameLayout;

/** The layout of a window's controls: each child is placed at its x, y (pixels) by its LayoutParams. */
public class AbsoluteLayout extends FrameLayout
{
	/** Place (x, y) and size of a child, in pixels. */
	public static class LayoutParams extends FrameLayout.LayoutParams
	{
		public LayoutParams(int x, int y, int largeur, int hauteur)
		{
			super(largeur, hauteur);
			leftMargin = x;
			topMargin = y;
		}
	}

	public AbsoluteLayout(Context c)
	{
		super(c);
	}
}
