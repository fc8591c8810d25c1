package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.ui.champs.ChampContainer;

/** A window as the focus navigation sees it: the navigable controls in tab order. */
public interface Window2
{
	ChampContainer getChampNavigableSuivant();

	ChampContainer getChampNavigablePrecedent();
}
