/*
 * Holds a string that is never null: both setters turn null into the empty string, and another
 * object is stored as its getString result.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage string. */
public class WDChaine extends WDTypeSimple
{
	protected String valeur = "";

	public WDChaine()
	{
	}

	public WDChaine(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	protected int getGenre()
	{
		return CHAINE;
	}

	@Override
	public int getTypeVar()
	{
		return 16;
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
