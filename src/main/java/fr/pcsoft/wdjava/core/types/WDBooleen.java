/*
 * Holds a single boolean and maps it to 1 or 0 for numeric and text reads. Writes from numbers
 * test for non-zero, and writes from text accept vrai, true or a non-zero number.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage boolean. */
public class WDBooleen extends WDTypeSimple implements NumericType
{
	private boolean valeur;

	public WDBooleen()
	{
	}

	public WDBooleen(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	protected int getGenre()
	{
		return BOOLEEN;
	}

	@Override
	public int getTypeVar()
	{
		return 1;
	}

	@Override
	public String getString()
	{
		return valeur ? "1" : "0";
	}

	@Override
	public boolean getBoolean()
	{
		return valeur;
	}

	@Override
	public long getLong()
	{
		return valeur ? 1 : 0;
	}

	@Override
	public double getDouble()
	{
		return getLong();
	}

	@Override
	public void setValeur(boolean v)
	{
		valeur = v;
	}

	@Override
	public void setValeur(long v)
	{
		valeur = v != 0;
	}

	@Override
	public void setValeur(double v)
	{
		valeur = v != 0;
	}

	@Override
	public void setValeur(String v)
	{
		v = v == null ? "" : v.trim();
		// The test is case-insensitive after trimming: " VRAI " and "2.5" give true, while "faux",
		// "0" and "" give false.
		valeur = v.equalsIgnoreCase("vrai") || v.equalsIgnoreCase("true") || (estNombre(v) && lireReel(v) != 0);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		// Numeric objects convert through their own getBoolean; any other object, and null, go
		// through the string rule.
		if (v != null && (v.isNumerique())) {
			valeur = v.getBoolean();
		}
		else {
			setValeur(v == null ? "" : v.getString());
		}
	}
}
