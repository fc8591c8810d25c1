package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A WLangage collection whose elements are read by a 0-based index. */
public interface IWDCollection
{
	long getNbElementTotal();

	WDObjet getElementByIndice(long indice);

	/** The property compared with a traversal's filter, or null to compare the element itself. */
	default EWDPropriete getFilterProperty()
	{
		return null;
	}
}
