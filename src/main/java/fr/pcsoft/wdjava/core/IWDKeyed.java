package fr.pcsoft.wdjava.core;

/** A value that carries a key (an element of an associative collection): the traversal's key variable receives it. */
public interface IWDKeyed
{
	/**
	 * The element's key as a WL value, whatever its type.
	 */
	WDObjet getKey();
}
