package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Classe permettant de définir une annotation quelconque dans un WSDL.
 */
public class Annotation extends Part
{
	//---------------------------------------------------------------------------
	// CONSTRUCTEURS
	//---------------------------------------------------------------------------
	public Annotation()
	{
		super("");
	}

	public Annotation(String byName)
	{
		super(byName);
	}
}
