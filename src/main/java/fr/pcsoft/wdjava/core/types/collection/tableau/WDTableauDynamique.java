/*
 * Dynamic array with no declared element type (type code 0); assigning another array replaces its
 * content with clones of that array's elements.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** WLangage dynamic array declared without element type: an assigned array gives it its elements (copies). */
public class WDTableauDynamique extends WDTableau
{
	public WDTableauDynamique()
	{
		super(0);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		if (!(valeur instanceof WDTableau)) {
			WDErreurManager.declencherErreur("Affectation d'un tableau impossible depuis " + (valeur == null ? "null" : valeur.getNomType()) + ".");
		}
		// Self-assignment returns early, because clearing first would empty the source before it
		// is copied.
		if (valeur == this) {
			return;
		}
		elements.clear();
		for (WDObjet e : ((WDTableau) valeur).elements) {
			// Clones are added directly instead of through the parent's ajouter, which would build
			// each element from type code 0 and copy the value into it.
			elements.add(e.getClone());
		}
	}

	@Override
	public WDObjet getClone()
	{
		// The clone is filled by the same copying assignment.
		WDTableauDynamique t = new WDTableauDynamique();
		t.setValeur(this);
		return t;
	}
}
