/*
 * Supplies only the size 1 through getTaille and the variable type 2; everything else comes from
 * WDNombreEntier.
 */
package fr.pcsoft.wdjava.core.types;

/** WLangage integer on 1 byte(s). */
public class WDEntier1 extends WDNombreEntier
{
	public WDEntier1()
	{
	}

	public WDEntier1(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	protected int getTaille()
	{
		return 1;
	}

	@Override
	public int getTypeVar()
	{
		return 2;
	}
}
