/*
 * Abstract named element attached to a WSDL message: it keeps a name that is never null before
 * release and a back reference to its message, through which it reaches the owning document.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Classe permettant de définir un élément nommé rattaché à un message.
 */
public abstract class Part implements WsdlNode
{
	//---------------------------------------------------------------------------
	// CONSTRUCTEURS
	//---------------------------------------------------------------------------
	public Part(String byName)
	{
		setName(byName);
	}
	
	//---------------------------------------------------------------------------
	// ATTRIBUTS
	//---------------------------------------------------------------------------
	private String				name		= null;
	private Message				message		= null;
	
	//---------------------------------------------------------------------------
	// METHODES
	//---------------------------------------------------------------------------
	public final String getName()
	{
		return name;
	}

	final void setName(String byName)
	{
		// Null is stored as empty, so getName returns null only after release.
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
		// Resolves the document through the owning message; a part not yet attached to a message
		// returns null.
		return message != null ? message.getWsdl() : null;
	}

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
		// Drops the back reference without calling release on the message itself.
		name = null;
		message = null;
	}
}
