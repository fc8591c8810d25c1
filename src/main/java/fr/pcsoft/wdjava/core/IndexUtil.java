package fr.pcsoft.wdjava.core;

/** Indices of the runtime (from 0) as WLangage shows them (from 1). */
public final class IndexUtil
{
	private IndexUtil()
	{
	}

	public static int toDisplayIndex(int indice)
	{
		return indice + 1;
	}
}
