package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage Police (font): name and size in points. */
public class WDPoliceWL extends WDObjet
{
	protected String nom = "";
	protected double taille;

	public WDPoliceWL()
	{
	}

	@Override
	public int getTypeVar()
	{
		return 65;
	}

	@Override
	public String getString()
	{
		return nom + "," + formaterReel(taille);
	}
}
