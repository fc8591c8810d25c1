package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.wsdl.xsd.Schema;
import fr.pcsoft.wdjava.ws.wsdl.xsd.SchemaType;
import fr.pcsoft.wdjava.ws.wsdl.xsd.XsdElement;
import fr.pcsoft.wdjava.ws.wsdl.xsd.XsdType;
import fr.pcsoft.wdjava.xml.QName;

/** The types section of a WSDL definitions: its schema. */
public class Types implements WsdlNode
{
	private Definitions definitions = null;
	private final Schema schema = new Schema();

	final void setDefinitions(Definitions byDefinitions)
	{
		this.definitions = byDefinitions;
	}

	public final Schema getSchema()
	{
		return schema;
	}

	/** A top-level element by QName, or by local name (String). */
	public final XsdElement findElement(Object byObject)
	{
		if (byObject instanceof QName) return schema.getElement((QName) byObject);
		return (XsdElement) schema.findElement(String.valueOf(byObject));
	}

	/** The simple type a named type is; null for a complex or unknown one. */
	public final XsdType findType(QName byQName)
	{
		SchemaType t = schema.getType(byQName);
		return t != null ? t.getSimpleType() : null;
	}

	@Override
	public WsdlDocument getWsdl()
	{
		return definitions != null ? definitions.getWsdl() : null;
	}

	@Override
	public void release()
	{
		definitions = null;
	}
}
