package fr.pcsoft.wdjava.core;

/** A WL procedure passed by reference (a callback parameter): code that may declare how many parameters it takes. */
public interface ProcedureReference extends CodeBlock
{
	/** Number of parameters the procedure declares, -1 when unknown. */
	default int getNbParametres()
	{
		return -1;
	}
}
