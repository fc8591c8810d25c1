package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.ui.UiException;
import fr.pcsoft.wdjava.ui.dessin.peintre.DrawingPainter;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

/** What the drawing functions draw on (an Image variable): its bitmap in memory or through a painter. */
public interface DrawingElement
{
	/** The image to change in place (mode: the access the function asks for). */
	MemoryImage getImageMemoire(int mode);

	/** A painter on the image (copie: on a copy of it); null when the image is empty. */
	DrawingPainter getImagePeintre(int mode, boolean copie);

	/** The file the image is drawn from; "" for an image held in memory (as every image of this runtime is). */
	default String getCheminImage()
	{
		return "";
	}

	/** The image's content (its file bytes) as a buffer. */
	default fr.pcsoft.wdjava.core.types.WDBuffer toBuffer()
	{
		return new fr.pcsoft.wdjava.core.types.WDBuffer(((fr.pcsoft.wdjava.core.WDObjet) this).getDonneeBinaire());
	}

	/** The image becomes the painter's. */
	void setImagePeintre(DrawingPainter peintre);

	/** dRedresse: perspective straightening of the source zone onto the destination one (null: the whole image). */
	void redresser(WDGraphicObjects.Vertex[] source, WDGraphicObjects.Vertex[] destination) throws UiException;
}
