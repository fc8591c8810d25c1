package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;

/** Sizes the runtime draws its own decorations with (popup corners, lines), in pixels of the device. */
public final class DisplayUtils
{
	private static final float DENSITE = Resources.getSystem().getDisplayMetrics().density;

	/** Rounded corner of a popup (8 dp), the margin kept beside it (4 dp), and the default line width (1 dp). */
	public static final int CORNER_SIZE = Math.round(8 * DENSITE), CORNER_MARGIN = Math.round(4 * DENSITE);
	public static final float DEFAULT_LINE_WIDTH = DENSITE;

	/** Unit of convertDimension: typographic points (1/72 inch). */
	private static final int POINTS = 4;

	private DisplayUtils()
	{
	}

	/** A size in that unit (4: points) as pixels of the screen; another unit is taken as pixels already. */
	public static int convertDimension(int taille, int unite)
	{
		return unite == POINTS ? Math.round(taille * Resources.getSystem().getDisplayMetrics().densityDpi / 72f) : taille;
	}
}
