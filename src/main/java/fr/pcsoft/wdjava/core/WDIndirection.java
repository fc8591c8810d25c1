package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

/** WLangage indirection: the element a name designates. */
public final class WDIndirection
{
	/** Kind of element: an item "file.item". */
	public static final int RUBRIQUE = 6;

	private WDIndirection()
	{
	}

	/** The element of this name and kind, null if there is none (kind 6: the item "file.item" of the HF context). */
	public static WDObjet get2(String nom, int genre)
	{
		int p = nom == null ? -1 : nom.lastIndexOf('.');
		if (genre == RUBRIQUE && p > 0) {
			HFFichier f = WDHF_Contexte.getInstance().findFichier(nom.substring(0, p), false);
			return f != null ? (WDObjet) f.getRubriqueByName(nom.substring(p + 1)) : null;
		}
		return null;
	}
}
