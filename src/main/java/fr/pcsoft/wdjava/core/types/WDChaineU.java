/*
 * Unicode string variable; both constructors simply hand the value to WDChaine.
 */
package fr.pcsoft.wdjava.core.types;

/** WLangage Unicode string. */
public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
	}

	public WDChaineU(Object valeur)
	{
		super(valeur);
	}
}
