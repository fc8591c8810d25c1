/*
 * Supplies only the size 2 through getTaille and the variable type 3; everything else comes from
 * WDNombreEntier.
 */
package fr.pcsoft.wdjava.core.types;

/** WLangage integer on 2 byte(s). */
public class WDEntier2 extends WDNombreEntier
{
	public WDEntier2()
	{
	}

	public WDEntier2(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	protected int getTaille()
	{
		return 2;
	}

	@Override
	public int getTypeVar()
	{
		return 3;
	}
}
