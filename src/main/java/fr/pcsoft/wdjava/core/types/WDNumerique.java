package fr.pcsoft.wdjava.core.types;

/** WLangage numeric (decimal); kept as a real with a decimal rounding. */
public class WDNumerique extends WDReel
{
	public WDNumerique()
	{
	}

	public WDNumerique(Object valeur)
	{
		super(valeur);
	}

	@Override
	public int getTypeVar()
	{
		return 13;
	}
}
