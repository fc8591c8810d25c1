package fr.pcsoft.wdjava.ws.wsdl.xsd;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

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
	/**
	 * In sequence order. rang and the place given to a deferred child rely on it.
	 */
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
		// A fresh list per top call: it holds only the complex types on the current path.
		return createSoapElement(new ArrayList<SchemaType>());
	}

	/** enCours: the complex types being built above; an element of one of them (recursive) is built when the program reaches it. */
	private SoapElement createSoapElement(List<SchemaType> enCours)
	{
		if (simple != null) return SoapPrimitive.create(simple);
		// Elements whose type is already being built above. Building them here would recurse
		// without end, so they are built when first looked up.
		final List<SchemaElement> differes = new ArrayList<SchemaElement>();
		SoapComplex complexe = new SoapComplex(elements.size()) {
			@Override
			public int indexOf(String nom, int start, boolean valueNeeded)
			{
				for (SchemaElement e : differes) {
					// The super.indexOf check builds a deferred element only once. Later lookups
					// find the child already there.
					if (e.getName().equals(nom) && super.indexOf(nom, 0, false) < 0) {
						// in its place in the sequence: after the children of the elements before it
						int i = 0;
						while (i < children.size() && rang(children.get(i).getNom()) < elements.indexOf(e)) i++;
						// Example: elements a, b, c with b deferred, and children a, c. rang(a) is
						// 0, below 1; rang(c) is 2, not below 1; so b goes in at 1. The new list
						// lets b's own recursive elements be deferred in turn.
						insert(createFils(e, new ArrayList<SchemaType>()), i);
					}
				}
				return super.indexOf(nom, start, valueNeeded);
			}

			@Override
			public boolean setValue(Object value)
			{
				// the recursive elements an answer holds are built before it is read, as elements already there
				if (value instanceof KvmSerializable) {
					KvmSerializable kvm = (KvmSerializable) value;
					PropertyInfo info = new PropertyInfo();
					for (int p = 0; p < kvm.getPropertyCount(); p++) {
						kvm.getPropertyInfo(p, null, info);
						// The lookup builds any deferred child named in the answer, so
						// super.setValue finds a slot for it.
						indexOf(info.getName(), 0, false);
					}
				}
				return super.setValue(value);
			}

			@Override
			public void reset()
			{
				super.reset();
				// Drops the deferred children built so far, giving back the shape
				// createSoapElement made.
				for (SchemaElement e : differes) removeByName(e.getName());
			}
		};
		complexe.setNamespace(namespace);
		// This type is on enCours only while its own elements are built. It is removed afterwards,
		// so sibling elements of the same type are still built at once.
		enCours.add(this);
		for (SchemaElement e : elements) {
			if (enCours.contains(e.getType())) differes.add(e);
			else complexe.add(createFils(e, enCours));
		}
		enCours.remove(this);
		return complexe;
	}

	private SoapElement createFils(SchemaElement e, List<SchemaType> enCours)
	{
		SchemaType t = e.getType();
		// An element with no type is built as a string.
		SoapElement fils = t != null ? t.createSoapElement(enCours) : SoapPrimitive.create(XsdType.STRING);
		fils.setNom(e.getName());
		if (e instanceof XsdElement) ((SoapElementBase) fils).setNamespaceElement(((XsdElement) e).getQName().getNamespaceUri());
		return fils;
	}

	/** The rank of the element of that name in the sequence. */
	private int rang(String nom)
	{
		int k = 0;
		while (k < elements.size() && !elements.get(k).getName().equals(nom)) k++;
		// A name not in the sequence gives elements.size(), after every known rank.
		return k;
	}
}
