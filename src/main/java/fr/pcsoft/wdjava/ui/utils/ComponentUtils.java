package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.MessageException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowOpenable;

/** Finds the window or control a WLangage function is given. */
public final class ComponentUtils
{
	private ComponentUtils()
	{
	}

	/** The window given (enCoursSiAbsente: the current window when none is given); ouverte: it must be open. */
	public static WindowOpenable getWindow(WDObjet fenetre, boolean enCoursSiAbsente, boolean ouverte) throws MessageException
	{
		WindowOpenable w = fenetre != null ? fenetre.checkType(WindowOpenable.class) : enCoursSiAbsente ? WDFenetre.getFenetreEnCours() : null;
		if (w == null) {
			throw new MessageException("<" + (fenetre == null ? "" : fenetre.getString()) + "> n'est pas une fenêtre.");
		}
		if (ouverte && !w.estOuverte()) {
			throw new MessageException("La fenêtre n'est pas ouverte.");
		}
		return w;
	}

	/** The control given, of that class. */
	public static <T> T getComponent(WDObjet champ, Class<T> classe) throws MessageException
	{
		T c = champ == null ? null : champ.checkType(classe);
		if (c == null) {
			throw new MessageException("<" + (champ == null ? "" : champ.getString()) + "> n'est pas un champ de ce type.");
		}
		return c;
	}
}
