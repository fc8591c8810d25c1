package fr.pcsoft.wdjava.ui.font;

/** Font sizes between the WL value (..PoliceTaille, in points) and a font's unit (1 pixels at 160 dpi, else points). */
public final class FontSizeConverter
{
	private FontSizeConverter()
	{
	}

	public static double toUserSize(float taille, int unite, Object champ)
	{
		return unite == 1 ? taille * 3 / 4 : taille;
	}

	public static float fromUserSize(float taille, int unite, Object champ)
	{
		return unite == 1 ? taille * 4 / 3 : taille;
	}
}
