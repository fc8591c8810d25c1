package app.ui;

import fr.pcsoft.wdjava.ui.champs.DrawableConverter;

/**
 * Étend DrawableConverter avec une méthode de rafraîchissement.
 */
public interface FieldRefresher extends DrawableConverter
{
	public void refresh();
}
