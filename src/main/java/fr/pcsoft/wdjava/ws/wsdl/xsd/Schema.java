package fr.pcsoft.wdjava.ws.wsdl.xsd;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.xml.QName;

/** The XSD schemas of a WSDL: top-level elements and named types. */
public class Schema
{
	private final Map<QName, XsdElement> elements = new LinkedHashMap<QName, XsdElement>();
	private final Map<QName, SchemaType> types = new LinkedHashMap<QName, SchemaType>();

	public void addElement(XsdElement element)
	{
		elements.put(element.getQName(), element);
	}

	public void addType(QName nom, SchemaType type)
	{
		types.put(nom, type);
	}

	public SchemaType getType(QName nom)
	{
		return types.get(nom);
	}

	public XsdElement getElement(QName nom)
	{
		return elements.get(nom);
	}

	/** The top-level element of that local name, or null. */
	public SchemaElement findElement(String nom)
	{
		for (XsdElement e : elements.values()) {
			if (e.getName().equals(nom)) return e;
		}
		return null;
	}
}
