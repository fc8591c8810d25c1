/*
 * Supplies only the size 4 through getTaille and the variable type 4; everything else comes from
 * WDNombreEntier.
 */
package fr.pcsoft.wdjava.core.types;

/** WLangage integer on 4 byte(s). */
public class WDEntier4 extends WDNombreEntier
{
	public WDEntier4()
	{
	}

	public WDEntier4(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	protected int getTaille()
	{
		return 4;
	}

	@Override
	public int getTypeVar()
	{
		return 4;
	}
}
