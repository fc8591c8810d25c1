/*
 * Supplies only the size 8 through getTaille and the variable type 5; everything else comes from
 * WDNombreEntier.
 */
package fr.pcsoft.wdjava.core.types;

/** WLangage integer on 8 byte(s). */
public class WDEntier8 extends WDNombreEntier
{
	public WDEntier8()
	{
	}

	public WDEntier8(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	protected int getTaille()
	{
		return 8;
	}

	@Override
	public int getTypeVar()
	{
		return 5;
	}
}
