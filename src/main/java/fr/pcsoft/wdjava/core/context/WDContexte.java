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

	/** Ends the context: its caller's becomes current again. */
	public void liberer()
	{
		WDAppelContexte.fermer(this);
	}
}
