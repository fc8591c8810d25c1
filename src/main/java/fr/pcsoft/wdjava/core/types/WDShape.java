package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

/** A WLangage shape (Rectangle, Polygone): a zone of an image given by its vertices. */
public abstract class WDShape extends WDObjet
{
	/** The vertices in drawing order. */
	public abstract WDGraphicObjects.Vertex[] getVertices();
}
