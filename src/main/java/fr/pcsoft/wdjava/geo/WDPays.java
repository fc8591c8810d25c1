package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.function.LongFunction;

/** WLangage Pays: a country of the native engine's geographic data, known by its identifier there. */
public class WDPays extends WDObjet
{
	private long identifiantJNI;

	public WDPays()
	{
	}

	public WDPays(long identifiantJNI)
	{
		this.identifiantJNI = identifiantJNI;
	}

	@Override
	public String getString()
	{
		return "";
	}

	/** Makes the array elements from the native identifiers. */
	public static class ItemFactory implements LongFunction<WDPays>
	{
		@Override
		public WDPays apply(long identifiant)
		{
			return new WDPays(identifiant);
		}
	}
}
