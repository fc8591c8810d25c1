/*
 * Holds a double. Text is read through lireReel and written through formaterReel. A numeric object
 * is copied through getDouble, while any other object is parsed from its text.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage real (8-byte). */
public class WDReel extends WDTypeSimple implements NumericType
{
	protected double valeur;

	public WDReel()
	{
	}

	public WDReel(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	protected int getGenre()
	{
		return REEL;
	}

	@Override
	public int getTypeVar()
	{
		return 12;
	}

	@Override
	public String getString()
	{
		return formaterReel(valeur);
	}

	@Override
	public double getDouble()
	{
		return valeur;
	}

	@Override
	public long getLong()
	{
		// The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
		return (long) valeur;
	}

	@Override
	public boolean getBoolean()
	{
		return valeur != 0;
	}

	@Override
	public void setValeur(double v)
	{
		valeur = v;
	}

	@Override
	public void setValeur(long v)
	{
		valeur = v;
	}

	@Override
	public void setValeur(String v)
	{
		// Goes through setValeur(double), so an override such as WDMonetaire's rounding also
		// applies to parsed text.
		setValeur(lireReel(v == null ? "" : v));
	}

	@Override
	public void setValeur(WDObjet v)
	{
		if (v != null && v.isNumerique()) {
			setValeur(v.getDouble());
		}
		else {
			setValeur(v == null ? "" : v.getString());
		}
	}
}
