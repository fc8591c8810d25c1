package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** WLangage functions of the virtual machine: Nation… */
public class WDAPIVM
{
	/** Current language (Nation): 5 is French, 12 Dutch. */
	private static int nation = 5;

	public static WDObjet nation()
	{
		return new WDEntier4(nation);
	}

	/** Changes the current language; returns the previous one. */
	public static WDObjet nation(int nouvelle)
	{
		int ancienne = nation;
		nation = nouvelle;
		return new WDEntier4(ancienne);
	}
}
