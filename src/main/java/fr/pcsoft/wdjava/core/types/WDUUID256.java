package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage UUID of 256 bits, held as its text form. */
public class WDUUID256 extends WDTypeSimple
{
	private String valeur = "";

	public WDUUID256()
	{
	}

	public WDUUID256(Object valeur)
	{
		setValeur((Object) valeur);
	}

	@Override
	public int getTypeVar()
	{
		return 155;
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
