package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A WLangage collection whose elements are read by a 0-based index. */
public interface IWDCollection
{
	long getNbElementTotal();

	WDObjet getElementByIndice(long indice);

	/** A new element of the collection's type; a collection that cannot make one throws UnsupportedOperationException. */
	default WDObjet creerElement()
	{
		throw new UnsupportedOperationException();
	}

	/** Adds the element; returns its WL (1-based) index. A collection that cannot add throws UnsupportedOperationException. */
	default WDObjet addElement(WDObjet element, int type)
	{
		throw new UnsupportedOperationException();
	}

	/** Removes the element of that WL index. A collection that cannot remove throws UnsupportedOperationException. */
	default int removeElement(WDObjet indice)
	{
		throw new UnsupportedOperationException();
	}

	/** The property compared with a traversal's filter, or null to compare the element itself. */
	default EWDPropriete getFilterProperty()
	{
		return null;
	}
}
