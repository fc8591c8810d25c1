package fr.pcsoft.wdjava.ws.wsdl.xsd;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ws.soap.SoapComplex;
import fr.pcsoft.wdjava.ws.soap.SoapElement;
import fr.pcsoft.wdjava.ws.soap.SoapElementBase;
import fr.pcsoft.wdjava.ws.soap.SoapPrimitive;

/** An XSD type: a simple type, or a complex type with its sequence of elements. */
public class SchemaType
{
	private final XsdType simple;
	/** Namespace of the local elements (the schema's when its elementFormDefault is qualified), null when unqualified. */
	private final String namespace;
	private final List<SchemaElement> elements = new ArrayList<SchemaElement>();

	/** A simple type. */
	public SchemaType(XsdType simple)
	{
		this.simple = simple;
		this.namespace = null;
	}

	/** A complex type (elements added afterwards), its local elements in that namespace (null: unqualified). */
	public SchemaType(String namespace)
	{
		this.simple = null;
		this.namespace = namespace;
	}

	public void addElement(SchemaElement element)
	{
		elements.add(element);
	}

	public boolean isSimple()
	{
		return simple != null;
	}

	public XsdType getSimpleType()
	{
		return simple;
	}

	public List<SchemaElement> getElements()
	{
		return elements;
	}

	/** A new, empty SOAP value of this type (a complex one has a child per element). */
	public SoapElement createSoapElement()
	{
		if (simple != null) return SoapPrimitive.create(simple);
		SoapComplex complexe = new SoapComplex(elements.size());
		complexe.setNamespace(namespace);
		for (SchemaElement e : elements) {
			SchemaType t = e.getType();
			SoapElement fils = t != null ? t.createSoapElement() : SoapPrimitive.create(XsdType.STRING);
			fils.setNom(e.getName());
			if (e instanceof XsdElement) ((SoapElementBase) fils).setNamespaceElement(((XsdElement) e).getQName().getNamespaceUri());
			complexe.add(fils);
		}
		return complexe;
	}
}
