package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Classe de base des éléments d'une opération (entrées, sorties et faults).
 */
public abstract class Element2 implements WsdlNode
{
	//---------------------------------------------------------------------------
	// CONSTRUCTEURS
	//---------------------------------------------------------------------------
	public Element2(String byName)
	{
		setName(byName);
	}
	
	//---------------------------------------------------------------------------
	// ATTRIBUTS
	//---------------------------------------------------------------------------
	private String		name		= null;
	private Message		message		= null;
	
	//---------------------------------------------------------------------------
	// METHODES
	//---------------------------------------------------------------------------
	public final String getName()
	{
		return name;
	}

	final void setName(String byName)
	{
		this.name = byName != null ? byName : "";
	}

	final void setMessage(Message byMessage)
	{
		this.message = byMessage;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ws.wsdl.WsdlNode#getWsdl()
	 */
	@Override
	public WsdlDocument getWsdl()
	{
		return null;
	}

	/**
	 * Permet de récupérer le message associé à l'élément.
	 * Par exemple, pour un élément Output, cette méthode permet d'obtenir l'élément à renvoyer.
	 * Attention, certaines opérations peuvent avoir des éléments dont le message associé n'est pas défini !
	 * 
	 * @return le message associé à cet élément.
	 */
	public Message getMessage()
	{
		return message;
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ws.wsdl.WsdlNode#release()
	 */
	@Override
	public void release()
	{
		name = null;
	}
}
