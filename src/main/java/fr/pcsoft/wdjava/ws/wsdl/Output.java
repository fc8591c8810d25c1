package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Classe permettant de définir une des sorties d'une opération.
 */
public class Output	extends Element2 implements Titled
{
	//---------------------------------------------------------------------------
	// CONSTRUCTEURS
	//---------------------------------------------------------------------------
	public Output()
	{
		super("");
	}

	public Output(String byName)
	{
		super(byName);
	}
}
