package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.api.WDAPIVM;

/** Multilingual text of the project: French and Dutch, picked by the current language (Nation). */
public class WDChaineMultilangue
{
	public static final int NATION_FRANCAIS = 5, NATION_NEERLANDAIS = 12;

	public static String getString(String... textes)
	{
		int i = WDAPIVM.nation().getInt() == NATION_NEERLANDAIS ? 1 : 0;
		return i < textes.length && textes[i] != null ? textes[i] : textes[0];
	}
}
