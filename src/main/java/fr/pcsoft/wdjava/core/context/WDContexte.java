package fr.pcsoft.wdjava.core.context;

/** Execution context of a WLangage function or procedure: its name and mode, released when it ends. */
public class WDContexte
{
	private final String nom;
	private final int mode;
	private final WDContexte parent;

	WDContexte(String nom, int mode, WDContexte parent)
	{
		this.nom = nom;
		this.mode = mode;
		this.parent = parent;
	}

	public String getNom()
	{
		return nom;
	}

	public int getMode()
	{
		return mode;
	}

	public WDContexte getParent()
	{
		return parent;
	}

	/** MoiMême: the control (or window) whose event code runs, or null. */
	public static fr.pcsoft.wdjava.core.WDObjet getMoiMeme()
	{
		Object e = fr.pcsoft.wdjava.thread.UiThread.getElementEnCours();
		return e instanceof fr.pcsoft.wdjava.core.WDObjet ? (fr.pcsoft.wdjava.core.WDObjet) e : null;
	}

	/** MaFenêtre: the window of the running code, or null. */
	public static fr.pcsoft.wdjava.core.WDObjet getMaFenetre()
	{
		return fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.getFenetreEnCours();
	}

	/** The event the context's code handles; its number can be changed (a calendar's click becomes a day selection). */
	public static class EventInfo
	{
		private int code;

		public int getEventCode()
		{
			return code;
		}

		public void setEventCode(int code)
		{
			this.code = code;
		}
	}

	private final EventInfo eventInfo = new EventInfo();

	public EventInfo getEventInfo()
	{
		return eventInfo;
	}

	/** Ends the context: its caller's becomes current again. */
	public void liberer()
	{
		WDAppelContexte.fermer(this);
	}
}
