package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage Procédure variable, held as the name of the procedure it designates. */
public class WDProcedure extends WDTypeSimple
{
	private String valeur = "";

	public WDProcedure()
	{
	}

	public WDProcedure(Object valeur)
	{
		setValeur((Object) valeur);
	}

	@Override
	public int getTypeVar()
	{
		return 61;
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
