package fr.pcsoft.wdjava.core.context;

/** Opens the execution context of a WLangage function. */
public final class ContexteFactory
{
	private ContexteFactory()
	{
	}

	public static WDContexte creerContexte(String nom)
	{
		return creerContexteAvecMode(nom, 0);
	}

	public static WDContexte creerContexteAvecMode(String nom, int mode)
	{
		return WDAppelContexte.ouvrir(nom, mode);
	}
}
