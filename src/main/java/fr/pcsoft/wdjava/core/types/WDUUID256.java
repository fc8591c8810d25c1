package fr.pcsoft.wdjava.core.types;

/** WLangage UUID of 256 bits, held as its text form. */
public class WDUUID256 extends WDChaine
{
	public WDUUID256()
	{
	}

	public WDUUID256(Object valeur)
	{
		super(valeur);
	}

	@Override
	public int getTypeVar()
	{
		// Stored and converted exactly as a WDChaine; only this type code differs.
		return 155;
	}
}
