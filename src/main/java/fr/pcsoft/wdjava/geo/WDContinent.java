package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.function.LongFunction;

/** WLangage Continent: a continent of the native engine's geographic data, known by its identifier there. */
public class WDContinent extends WDObjet
{
	private long identifiantJNI;

	public WDContinent()
	{
	}

	public WDContinent(long identifiantJNI)
	{
		this.identifiantJNI = identifiantJNI;
	}

	public long getIdentifiantJNI()
	{
		return identifiantJNI;
	}

	@Override
	public String getString()
	{
		return "";
	}

	/** Makes the array elements from the native identifiers. */
	public static class ItemFactory implements LongFunction<WDContinent>
	{
		@Override
		public WDContinent apply(long identifiant)
		{
			return new WDContinent(identifiant);
		}
	}
}
