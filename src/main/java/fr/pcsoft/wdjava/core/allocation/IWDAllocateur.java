package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/** Describes how a variable of a class type is allocated: its class, WL type code, dynamic or not, and how to create an instance. */
public interface IWDAllocateur
{
	/** Creates a new object of the class. */
	WDObjet creerInstance();

	/**
	 * Java class of the objects creerInstance makes.
	 */
	Class getClasseWD();

	/**
	 * WL type code of the variables this allocator describes.
	 */
	int getTypeWL();

	/** True for a dynamic reference (allocated by "nouveau" only). */
	boolean isDynamique();
}
