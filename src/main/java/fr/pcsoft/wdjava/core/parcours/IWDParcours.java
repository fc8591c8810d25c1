package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WLangage traversal (POUR TOUT): testParcours() moves to the next element, finParcours() ends it. */
public interface IWDParcours
{
	/** Moves to the next element; false when the traversal is over. */
	boolean testParcours();

	/** The current element (the traversal variable). */
	WDObjet getVariableParcours();

	/** Ends the traversal and releases it. */
	void finParcours();

	/** 1-based position of the current element. */
	default int getIndex()
	{
		throw new UnsupportedOperationException();
	}

	/** Starts again from the beginning. */
	default void reset()
	{
		throw new UnsupportedOperationException();
	}

	default void release()
	{
	}
}
