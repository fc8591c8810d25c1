package colors;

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
}
