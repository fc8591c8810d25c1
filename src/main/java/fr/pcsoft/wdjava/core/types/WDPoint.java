package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage Point: X and Y coordinates. */
public class WDPoint extends WDObjet
{
	protected int x, y;

	public WDPoint()
	{
	}

	@Override
	public int getTypeVar()
	{
		return 150;
	}

	@Override
	public String getString()
	{
		return x + "," + y;
	}
}
