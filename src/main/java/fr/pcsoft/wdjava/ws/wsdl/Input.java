package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Classe permettant de définir une des entrées d'une opération.
 */
public class Input	extends Element2 implements Named
{
	//---------------------------------------------------------------------------
	// CONSTRUCTEURS
	//---------------------------------------------------------------------------
	public Input()
	{
		super("");
	}

	public Input(String byName)
	{
		super(byName);
	}
}
