package fr.pcsoft.wdjava.core;

/** A piece of WLangage code passed as a value (lambda / procedure): run with its parameters, returns its result. */
public interface CodeBlock
{
	WDObjet executer(WDObjet... parametres);
}
