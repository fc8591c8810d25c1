package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Classe permettant de définir une fault.
 * Une fault permet de configurer le message d'erreur pouvant être envoyé depuis une operation.
 */
public class Fault	extends Element2
{
	//---------------------------------------------------------------------------
	// CONSTRUCTEURS
	//---------------------------------------------------------------------------
	public Fault()
	{
		super("");
	}

	public Fault(String byName)
	{
		super(byName);
	}
}
