package fr.pcsoft.wdjava.core;

/** Number helpers. */
public final class NumberUtils
{
	private NumberUtils()
	{
	}

	/** The integer written at the start of the text (WLangage Val), 0 if none. */
	public static int parseInt(String texte)
	{
		return texte == null ? 0 : (int) WDObjet.lireReel(texte);
	}
}
