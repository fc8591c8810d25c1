package fr.pcsoft.wdjava.persistance;

import fr.pcsoft.wdjava.ui.Component;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Where the values of persistent controls are kept (project, INI file or object). */
public interface Persistance
{
	/** The key path of a control: its supercontrols' names before its own, joined by the separator. */
	String buildPath(String chemin, Champ champ, String separateur);

	String describe(Component composant);

	void attachWindow(WDFenetre fenetre);

	void refreshField(Champ champ, boolean forcer);

	/** Forgets every kept value. */
	void reset();
}
