package fr.pcsoft.wdjava.core.application;

/** An element of the project (a window or a control): what a runtime object belongs to. */
public interface ProjectElement
{
	String getName();
}
