package fr.pcsoft.wdjava.core.application;

/** An element set of the project (the project itself, a procedure set…). */
public interface IWDEnsembleElement
{
	String getNomEnsemble();
}
