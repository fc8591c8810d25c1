package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

/** A part of a WSDL message: its XSD element (document style) or type (rpc style). */
public class MessagePart extends Part
{
	private QName element = null;
	private QName type = null;

	public MessagePart(String byName)
	{
		super(byName);
	}

	final void setElement(QName byElement)
	{
		this.element = byElement;
	}

	final void setType(QName byType)
	{
		this.type = byType;
	}

	public final QName getElement()
	{
		return element;
	}

	public final QName getType()
	{
		return type;
	}
}
