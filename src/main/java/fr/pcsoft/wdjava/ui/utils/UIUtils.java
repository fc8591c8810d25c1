package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.MessageException;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.Releasable;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** UI helpers of the WLangage functions. */
public final class UIUtils
{
	private UIUtils()
	{
	}

	/** The window or control the parameter designates; MessageException when it is not one. */
	public static Releasable recupererElement(WDObjet element, boolean fenetre, boolean champ) throws MessageException
	{
		Releasable r = element == null ? null : element.checkType(Releasable.class);
		if (r == null) {
			throw new MessageException("<" + (element == null ? "" : element.getString()) + "> n'est ni une fenêtre ni un champ.");
		}
		return r;
	}

	/** Runs r on the UI thread (later when called from another thread). */
	public static void post(Runnable r)
	{
		fr.pcsoft.wdjava.thread.UiThread.post(r);
	}

	/** The window of the running code is drawn again (the changes of its views show). */
	public static void refreshView()
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		WDActivite a = f == null ? null : f.getActivite();
		if (a != null) {
			UiThread.post(() -> a.getWindow().getDecorView().invalidate());
		}
	}
}
