/*
 * A rectangle shape stored as its top-left corner plus its width and height; getVertices derives
 * the four corners from these, and getString writes the four numbers separated by commas.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

/** WLangage Rectangle: position and size. */
public class WDRectangle extends WDShape
{
	protected int x, y, largeur, hauteur;

	public WDRectangle()
	{
	}

	public WDRectangle(int x, int y, int largeur, int hauteur)
	{
		this.x = x;
		this.y = y;
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	/** The corners: top left, top right, bottom right, bottom left. */
	@Override
	public WDGraphicObjects.Vertex[] getVertices()
	{
		// With x=10, y=20, width 30 and height 5, the corners are (10,20), (40,20), (40,25) and
		// (10,25).
		return new WDGraphicObjects.Vertex[] {new WDGraphicObjects.Vertex(x, y), new WDGraphicObjects.Vertex(x + largeur, y),
				new WDGraphicObjects.Vertex(x + largeur, y + hauteur), new WDGraphicObjects.Vertex(x, y + hauteur)};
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
		// The rectangle above reads "10,20,30,5".
		return x + "," + y + "," + largeur + "," + hauteur;
	}
}
