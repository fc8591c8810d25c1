package fr.pcsoft.wdjava.ui.couleur;

import colors.ColorUtils;

/** An opaque colour of the styles, kept as RGB (0xRRGGBB). */
public class WDCouleur
{
	private static final WDCouleur NOIR = new WDCouleur(0);

	private final int rgb;

	public WDCouleur(int rgb)
	{
		this.rgb = rgb & 0xFFFFFF;
	}

	public int getRGB()
	{
		return rgb;
	}

	/** The WinDev value of the colour (0xBBGGRR), as the frames keep it. */
	public int getColorValue()
	{
		return ColorUtils.toBGR(rgb);
	}

	/** The colour of an unset text: black. */
	public static WDCouleur getDefault()
	{
		return NOIR;
	}
}
