package fr.pcsoft.wdjava.core.types;

/** WLangage secured password, held as the value assigned to it. */
public class WDMotDePasseSecurise extends WDChaine
{
	public WDMotDePasseSecurise()
	{
	}

	public WDMotDePasseSecurise(Object valeur)
	{
		super(valeur);
	}

	@Override
	public int getTypeVar()
	{
		return 160;
	}
}
