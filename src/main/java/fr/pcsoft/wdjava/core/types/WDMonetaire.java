package fr.pcsoft.wdjava.core.types;

/** WLangage currency: a real rounded to 6 decimals. */
public class WDMonetaire extends WDReel
{
	public WDMonetaire()
	{
	}

	public WDMonetaire(Object valeur)
	{
		super(valeur);
	}

	@Override
	public int getTypeVar()
	{
		return 10;
	}

	@Override
	public void setValeur(double v)
	{
		super.setValeur(Math.round(v * 1e6) / 1e6);
	}
}
