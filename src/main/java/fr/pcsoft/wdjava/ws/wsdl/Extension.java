package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Classe permettant de définir une extension quelconque dans un WSDL.
 */
public class Extension	extends Part implements Named
{
	//---------------------------------------------------------------------------
	// CONSTRUCTEURS
	//---------------------------------------------------------------------------
	public Extension()
	{
		super("");
	}

	public Extension(String byName)
	{
		super(byName);
	}
}
