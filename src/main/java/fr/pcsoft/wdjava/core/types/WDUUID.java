package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage UUID (128 bits), held as its text form. */
public class WDUUID extends WDTypeSimple
{
	private String valeur = "";

	public WDUUID()
	{
	}

	public WDUUID(Object valeur)
	{
		setValeur((Object) valeur);
	}

	@Override
	public int getTypeVar()
	{
		return 154;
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
