package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/** The stack of execution contexts of the running WLangage code (one per thread). */
public final class WDAppelContexte
{
	private static final ThreadLocal<WDContexte> courant = new ThreadLocal<>();
	private static final WDAppelContexte instance = new WDAppelContexte();

	private WDAppelContexte()
	{
	}

	public static WDAppelContexte getContexte()
	{
		return instance;
	}

	static WDContexte ouvrir(String nom, int mode)
	{
		WDContexte c = new WDContexte(nom, mode, courant.get());
		courant.set(c);
		return c;
	}

	static void fermer(WDContexte c)
	{
		if (courant.get() == c) {
			courant.set(c.getParent());
		}
	}

	/** Enters the code an element runs for an event (a list reading its rows): a context until leave(). */
	public void enter(int evenement, Object element)
	{
		ouvrir(element instanceof fr.pcsoft.wdjava.ui.Control ? ((fr.pcsoft.wdjava.ui.Control) element).getName() : "", evenement).getEventInfo().setEventCode(evenement);
	}

	/** Leaves the context entered last. */
	public void leave()
	{
		WDContexte c = courant.get();
		if (c != null) {
			fermer(c);
		}
	}

	/** The window of the running code (WDFenetre.getFenetreEnCours), or null. */
	public Object getFenetre()
	{
		return fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.getFenetreEnCours();
	}

	/** The control or window whose event code runs (MoiMême), or null. */
	public WDObjet getCallerObject()
	{
		Object e = fr.pcsoft.wdjava.thread.UiThread.getElementEnCours();
		return e instanceof WDObjet ? (WDObjet) e : null;
	}

	/** The innermost open context, or null. */
	public WDContexte getContexteCourant()
	{
		return courant.get();
	}

	/** The event of the innermost open context, or null outside any. */
	public WDContexte.EventInfo getEventInfo()
	{
		WDContexte c = courant.get();
		return c == null ? null : c.getEventInfo();
	}

	/** Name of the running procedure or function, "" outside any. */
	public String getNomTraitement()
	{
		WDContexte c = courant.get();
		return c == null ? "" : c.getNom();
	}

	/** True while the code of event number evenement of that control runs. */
	public boolean isInEvent(int evenement, Object champ)
	{
		return fr.pcsoft.wdjava.thread.UiThread.isEnEvenement(evenement, champ);
	}

	/** The running project. */
	public WDProjet getProjet()
	{
		return Application.getInstance().getProject();
	}

	/** True when the running code met a non-fatal error (ErreurDétectée); raz: ErreurDétectée is reset. */
	public boolean hasErreur(boolean raz)
	{
		boolean erreur = WDObjet.ErreurDetectee.getBoolean();
		if (raz) {
			WDObjet.ErreurDetectee.setValeur(false);
		}
		return erreur;
	}

	/** The last error when it is a non-fatal one, else null. */
	public WDErreurNonFatale getErreurNonFatale()
	{
		WDErreur e = WDErreurManager.getDerniereErreur();
		return e instanceof WDErreurNonFatale ? (WDErreurNonFatale) e : null;
	}

	/** Data of an HF session opened by the caller: none in this runtime. */
	public Object getSessionData()
	{
		return null;
	}

	/** Strings are Unicode in this project. */
	public boolean isAnsi()
	{
		return false;
	}
}
