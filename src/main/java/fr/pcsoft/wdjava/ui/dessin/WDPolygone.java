/*
 * Keeps a polygon's points in order: the constructor and getVertices copy the array, not the
 * vertices it holds, and getString writes each point as rounded "x,y" joined by ";".
 */
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.types.WDShape;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

/** WLangage Polygone variable: its points, in order. */
public class WDPolygone extends WDShape
{
	private final WDGraphicObjects.Vertex[] sommets;

	public WDPolygone(WDGraphicObjects.Vertex... sommets)
	{
		this.sommets = sommets.clone();
	}

	@Override
	public WDGraphicObjects.Vertex[] getVertices()
	{
		return sommets.clone();
	}

	/** The points as "x,y" separated by ";". */
	@Override
	public String getString()
	{
		StringBuilder sb = new StringBuilder();
		for (WDGraphicObjects.Vertex s : sommets) {
			// The builder is empty only before the first point, so ";" separates points; points
			// (1.4, 2.6) and (3, 4) give "1,3;3,4".
			sb.append(sb.length() == 0 ? "" : ";").append(Math.round(s.x)).append(',').append(Math.round(s.y));
		}
		return sb.toString();
	}

	@Override
	public String getNomType()
	{
		return "Polygone";
	}
}
