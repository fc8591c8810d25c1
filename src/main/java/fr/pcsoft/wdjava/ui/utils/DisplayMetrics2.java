package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;

/** Screen measures the controls draw with, in pixels of the device. */
public final class DisplayMetrics2
{
	/** Room left of an option's caption when the option is drawn with a custom check image (8 dp). */
	public static int customImagePadding = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);

	/** Density of the screen in dots per inch (DisplayMetrics.densityDpi). */
	public static int getDensityDpi()
	{
		return fr.pcsoft.wdjava.core.application.Application.getInstance().getResources().getDisplayMetrics().densityDpi;
	}

	private DisplayMetrics2()
	{
	}
}
