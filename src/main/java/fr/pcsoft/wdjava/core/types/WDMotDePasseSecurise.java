package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage secured password, held as the value assigned to it. */
public class WDMotDePasseSecurise extends WDTypeSimple
{
	private String valeur = "";

	public WDMotDePasseSecurise()
	{
	}

	public WDMotDePasseSecurise(Object valeur)
	{
		setValeur((Object) valeur);
	}

	@Override
	public int getTypeVar()
	{
		return 160;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public void setValeur(String v)
	{
		valeur = v == null ? "" : v;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		setValeur(v == null ? "" : v.getString());
	}
}
