package app.ui;

import fr.pcsoft.wdjava.ui.Control;

/**
 * Étend DrawableConverter avec une méthode de rafraîchissement.
 */
public interface FieldRefresher extends Control
{
	public void refresh();
}
