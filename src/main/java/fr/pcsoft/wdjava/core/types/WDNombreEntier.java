/*
 * An integer variable whose size in bytes, given by each subclass, bounds its value: every setter,
 * through the double cast or string parsing, ends in setValeur(long), which wraps the value to
 * that width.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage integer, bounded to its size in bytes. */
public abstract class WDNombreEntier extends WDTypeSimple implements NumericType
{
	protected long valeur;

	protected abstract int getTaille();

	@Override
	protected int getGenre()
	{
		return ENTIER;
	}

	@Override
	public String getString()
	{
		return String.valueOf(valeur);
	}

	@Override
	public long getLong()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		return valeur;
	}

	@Override
	public boolean getBoolean()
	{
		return valeur != 0;
	}

	@Override
	public void setValeur(long v)
	{
		int bits = getTaille() * 8;
		// Keeps the low bits and sign-extends them: with 1 byte, 200 is shifted left 56 and back
		// right 56, giving -56; sizes of 8 bytes keep v as is.
		valeur = bits >= 64 ? v : (v << (64 - bits)) >> (64 - bits);
	}

	@Override
	public void setValeur(double v)
	{
		setValeur((long) v);
	}

	@Override
	public void setValeur(String v)
	{
		setValeur(lireReel(v == null ? "" : v));
	}

	@Override
	public void setValeur(WDObjet v)
	{
		if (v == null) {
			setValeur(0L);
		}
		else if (v.isNumerique()) {
			setValeur(v.getDouble());
		}
		else {
			setValeur(v.getString());
		}
	}
}
