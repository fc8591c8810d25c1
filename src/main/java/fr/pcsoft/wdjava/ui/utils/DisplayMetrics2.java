package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;

/** Screen measures the controls draw with, in pixels of the device. */
public final class DisplayMetrics2
{
	/** Room left of an option's caption when the option is drawn with a custom check image (8 dp). */
	public static int customImagePadding = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);

	/** Step of a scrolling caption (1 dp), and the faded edge of its text: a base of 8 dp plus a padding of 4 dp. */
	public static final int MARQUEE_STEP = Math.max(1, Math.round(Resources.getSystem().getDisplayMetrics().density));
	public static final int FADING_EDGE_BASE = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);
	public static final int FADING_EDGE_PADDING = Math.round(4 * Resources.getSystem().getDisplayMetrics().density);

	/** Spacing between elements (4 dp), a popup arrow's overlap of its bubble (2 dp), a list's padding (8 dp), a default margin (4 dp). */
	public static final int SPACING = Math.round(4 * Resources.getSystem().getDisplayMetrics().density);
	public static final int ARROW_OVERLAP = Math.round(2 * Resources.getSystem().getDisplayMetrics().density);
	public static final int LIST_PADDING = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);
	public static final int DEFAULT_MARGIN = SPACING;
	/** Padding around a progress indicator, and the radius of its rounded background (4 dp). */
	public static final int PADDING = SPACING;
	/** Width of the thin lines of a chart (grid, crosshair): 1 dp. */
	public static final float STROKE_WIDTH = Resources.getSystem().getDisplayMetrics().density;

	/** Same as dpToPixels. */
	public static int toPixels(int dp, int arrondi)
	{
		return dpToPixels(dp, arrondi);
	}

	/** A font size of the editor (points) as Android sp: the same number (there is nothing to round). */
	public static float toTextSize(int points, int arrondi)
	{
		return points;
	}

	/** dp to pixels of the screen; arrondi: 1 rounds down, 2 up, otherwise to the nearest. */
	public static int dpToPixels(float dp, int arrondi)
	{
		float px = dp * Resources.getSystem().getDisplayMetrics().density;
		return arrondi == 1 ? (int) Math.floor(px) : arrondi == 2 ? (int) Math.ceil(px) : Math.round(px);
	}

	/** Pixels of the screen to dp; arrondi: 1 rounds down, 2 up, otherwise to the nearest. */
	public static int roundTo(int pixels, int arrondi)
	{
		float dp = pixels / Resources.getSystem().getDisplayMetrics().density;
		return arrondi == 1 ? (int) Math.floor(dp) : arrondi == 2 ? (int) Math.ceil(dp) : Math.round(dp);
	}

	/** Density of the screen in dots per inch (DisplayMetrics.densityDpi). */
	public static int getDensityDpi()
	{
		return fr.pcsoft.wdjava.core.application.Application.getInstance().getResources().getDisplayMetrics().densityDpi;
	}

	private DisplayMetrics2()
	{
	}
}
