package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage collection functions: Ajoute. */
public class WDAPICollection
{
	/** Ajoute(tableau, valeur): adds the value at the end of the array; returns its index. */
	public static WDObjet ajoute(WDObjet tableau, WDObjet valeur)
	{
		// Delegates to TableauAjoute, so the same rules and the same returned index apply.
		return WDAPITableau.tableauAjoute(tableau, valeur);
	}
}
