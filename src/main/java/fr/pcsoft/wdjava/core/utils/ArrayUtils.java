package fr.pcsoft.wdjava.core.utils;

/** Array helpers of the runtime. */
public final class ArrayUtils
{
	private ArrayUtils()
	{
	}

	public static boolean isEmpty(Object[] tableau)
	{
		return tableau == null || tableau.length == 0;
	}
}
