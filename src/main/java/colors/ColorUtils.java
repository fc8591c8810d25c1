package colors;

import android.graphics.Color;

import fr.pcsoft.wdjava.ui.couleur.WDCouleur;

/** Conversions between WinDev colours (0xBBGGRR; negative: automatic) and RGB colours. */
public final class ColorUtils
{
	private ColorUtils()
	{
	}

	/** The colour of a WinDev value, or null for an automatic (negative) one. */
	public static WDCouleur fromBGR(int bgr)
	{
		return bgr < 0 ? null : new WDCouleur(((bgr & 0xFF) << 16) | (bgr & 0xFF00) | ((bgr >> 16) & 0xFF));
	}

	/** The WinDev value (0xBBGGRR) of an RGB colour. */
	public static int toBGR(int rgb)
	{
		return ((rgb & 0xFF) << 16) | (rgb & 0xFF00) | ((rgb >> 16) & 0xFF);
	}

	/** The alpha (0-255) of an ARGB colour. */
	public static int getAlpha(int argb)
	{
		return Color.alpha(argb);
	}

	/** The ARGB colour with that alpha (0-255). */
	public static int setAlpha(int argb, int alpha)
	{
		return (argb & 0x00FFFFFF) | (alpha << 24);
	}

	/** A darker shade of an ARGB colour, for the border of a filled shape. */
	public static ColorValue deriveBorderColor(int argb)
	{
		return new ColorValue(Color.argb(Color.alpha(argb), Color.red(argb) * 7 / 10,
				Color.green(argb) * 7 / 10, Color.blue(argb) * 7 / 10));
	}

	/** A lighter tint of an ARGB colour (halfway to white), to fill a shape drawn in that colour. */
	public static ColorValue deriveFillColor(int argb)
	{
		return new ColorValue(Color.argb(Color.alpha(argb), (Color.red(argb) + 255) / 2,
				(Color.green(argb) + 255) / 2, (Color.blue(argb) + 255) / 2));
	}

	/** Black on a light colour, white on a dark one. */
	public static ColorValue getBestContrastingColor(int argb)
	{
		double luminance = 0.299 * Color.red(argb) + 0.587 * Color.green(argb) + 0.114 * Color.blue(argb);
		return new ColorValue(luminance > 127 ? 0xFF000000 : 0xFFFFFFFF);
	}
}
