package fr.pcsoft.wdjava.ui;

/** A UI element of a window (a control or the window itself). */
public interface Component
{
	<T> T checkType(Class<T> classe);

	/** The window the element is in (a window is its own). */
	Component getFenetreMere();
}
