package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * An internal window: its controls are shown inside another window (the panel of a sliding menu), not by an activity
 * of their own. The controls are set up once and keep their values and states from one showing to the next, so the
 * code of the host window can fill them at any time.
 */
public abstract class WDFenetreInterne extends WDFenetre
{
	private boolean initialisee = false;
	private WDFenetre hote;

	/** The internal window of this name in the project (its field mWD_name), or null. */
	public static WDFenetreInterne getFenetreInterne(WDProjet projet, String nom)
	{
		try {
			Object f = projet.getClass().getField("mWD_" + nom).get(projet);
			return f instanceof WDFenetreInterne ? (WDFenetreInterne) f : null;
		}
		catch (ReflectiveOperationException | RuntimeException e) {
			return null;
		}
	}

	/** Sets up the controls the first time (initialiserObjet); later calls do nothing. */
	public synchronized void initialiserUneFois()
	{
		if (!initialisee) {
			initialisee = true;
			initialiserObjet();
		}
	}

	/** Shows the controls, with their current state, in the container of the host window (UI thread). */
	public void afficherDans(WDFenetre hote, ViewGroup conteneur)
	{
		this.hote = hote;
		initialiserUneFois();
		for (ChampContainer c : getChamps()) {
			View v = c.construireVue(conteneur.getContext());
			if (v != null) {
				conteneur.addView(v, parametres(conteneur.getContext(), c.getX(), c.getY(), c.getLargeur(), c.getHauteur()));
			}
		}
	}

	/** The window that shows the internal window, or null. */
	public WDFenetre getFenetreHote()
	{
		return hote;
	}

	/** Open while the window that shows it is (the window of its controls' code, WDFenetre.getFenetreEnCours). */
	@Override
	public boolean estOuverte()
	{
		WDFenetre h = hote;
		return h != null && h.estOuverte();
	}

	/** The sliding menu is the host's (FenCoulissanteVisible from the internal window's code). */
	@Override
	public ChampContainer getSlidingMenu()
	{
		return hote != null ? hote.getSlidingMenu() : null;
	}

	@Override
	public String getNomType()
	{
		return "Fenêtre interne";
	}
}
