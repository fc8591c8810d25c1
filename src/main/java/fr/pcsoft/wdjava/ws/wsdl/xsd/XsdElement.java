package fr.pcsoft.wdjava.ws.wsdl.xsd;

import fr.pcsoft.wdjava.xml.QName;

/** A top-level XSD element, known by its qualified name. */
public class XsdElement extends SchemaElement
{
	private final QName qname;

	public XsdElement(QName qname, SchemaType type)
	{
		super(qname.getLocalName(), type);
		this.qname = qname;
	}

	public QName getQName()
	{
		return qname;
	}
}
