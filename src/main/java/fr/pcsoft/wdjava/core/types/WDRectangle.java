package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage Rectangle: position and size. */
public class WDRectangle extends WDObjet
{
	protected int x, y, largeur, hauteur;

	public WDRectangle()
	{
	}

	public int getXCoord()
	{
		return x;
	}

	public int getYCoord()
	{
		return y;
	}

	public int getWidth()
	{
		return largeur;
	}

	public int getHeight()
	{
		return hauteur;
	}

	@Override
	public int getTypeVar()
	{
		return 151;
	}

	@Override
	public String getString()
	{
		return x + "," + y + "," + largeur + "," + hauteur;
	}
}
