package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/** Makes the frames the generated styles describe. */
public final class WDCadreFactory
{
	private WDCadreFactory()
	{
	}

	/**
	 * A frame: type, border colour, second border colour (3D, not used), background (a colour 0xBBGGRR, -1 none, or
	 * an IWDDegrade), corner radii, border thickness; the last parameters (border style, margins) are not used.
	 */
	public static Border creerCadre_GEN(int type, int couleurBord, int couleurBord2, Object fond, double rayonX, double rayonY,
			int epaisseur, int style, int marge, Object image)
	{
		if (fond instanceof IWDDegrade) {
			return new Border(type, couleurBord, -1, (IWDDegrade) fond, rayonX, epaisseur);
		}
		return new Border(type, couleurBord, fond instanceof Number ? ((Number) fond).intValue() : -1, null, rayonX, epaisseur);
	}

	/** A frame drawn with an image (9-part image, its slices and margins): only its background colour is kept. */
	public static Border creerCadre_GEN(String image, int[] decoupage, int[] marges, int couleurFond, int a, int b, Object options)
	{
		return new Border(1, -1, couleurFond, null, 0, 0);
	}
}
