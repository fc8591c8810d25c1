package fr.pcsoft.wdjava.core.types;

/** WLangage UUID (128 bits), held as its text form. */
public class WDUUID extends WDChaine
{
	public WDUUID()
	{
	}

	public WDUUID(Object valeur)
	{
		super(valeur);
	}

	@Override
	public int getTypeVar()
	{
		// Stored and converted exactly as a WDChaine; only this type code differs.
		return 154;
	}
}
