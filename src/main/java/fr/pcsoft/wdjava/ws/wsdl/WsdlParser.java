/*
 * Loads a WSDL document into a DOM and builds the WsdlDocument model in one pass per section of
 * the root: schemas, messages, portTypes, bindings, then services. Later sections are linked to
 * earlier ones through lookups on the WsdlDocument, so the order of these loops matters. Prefixed
 * attribute values are resolved against the namespaces in scope at their node by qname. The
 * children helper matches direct child elements by local name only, whatever their namespace, so
 * one loop reads both soap:binding and soap12:binding.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.ws.WsException;
import fr.pcsoft.wdjava.ws.soap.SoapRequest.SoapVersion;
import fr.pcsoft.wdjava.ws.wsdl.xsd.Schema;
import fr.pcsoft.wdjava.ws.wsdl.xsd.SchemaElement;
import fr.pcsoft.wdjava.ws.wsdl.xsd.SchemaType;
import fr.pcsoft.wdjava.ws.wsdl.xsd.XsdElement;
import fr.pcsoft.wdjava.ws.wsdl.xsd.XsdPrimitiveTypes;
import fr.pcsoft.wdjava.xml.DomUtils;
import fr.pcsoft.wdjava.xml.QName;
import fr.pcsoft.wdjava.xml.XmlException;

/** Reads a WSDL 1.1 document (types, messages, portTypes, SOAP 1.1/1.2 bindings, services) into a WsdlDocument. */
public class WsdlParser
{
	/**
	 * Namespace of the SOAP 1.2 binding extension; a binding child element in any other namespace
	 * is taken as SOAP 1.1.
	 */
	private static final String SOAP12 = "http://schemas.xmlsoap.org/wsdl/soap12/";

	/** Loads and reads the WSDL at that URL (or resource, or file). */
	public WsdlDocument parse(String byUrl) throws WsException
	{
		Document doc;
		try {
			doc = DomUtils.parseFromLocation(DomUtils.getThreadBuilder(), byUrl);
		}
		catch (XmlException e) {
			// The XML failure is rethrown as a WsException that keeps its message and its system
			// message.
			throw new WsException(e.getMessage(), e.getMesssageSysteme());
		}
		WsdlDocument wsdl = new WsdlDocument();
		wsdl.setName(byUrl);
		Element racine = doc.getDocumentElement();
		// Only the local name is checked, so a definitions root in any namespace is accepted.
		if (racine == null || !"definitions".equals(racine.getLocalName())) {
			throw new WsException("Not a WSDL document: " + byUrl);
		}
		Definitions def = wsdl.createDefinitions();
		def.setTargetNamespace(racine.getAttribute("targetNamespace"));
		// Several types sections, and several schemas in each, are read into separate Types
		// objects, each with its own Schema.
		for (Element types : children(racine, "types")) {
			Types t = def.createTypes();
			for (Element schema : children(types, "schema")) {
				readSchema(schema, t.getSchema());
			}
		}
		for (Element m : children(racine, "message")) {
			Message message = def.createMessage(m.getAttribute("name"));
			for (Element p : children(m, "part")) {
				MessagePart part = message.createPart(p.getAttribute("name"));
				if (p.hasAttribute("element")) part.setElement(qname(p, p.getAttribute("element")));
				if (p.hasAttribute("type")) part.setType(qname(p, p.getAttribute("type")));
			}
		}
		// PortTypes must be read before the bindings, because each binding looks its portType up
		// by QName through the WsdlDocument.
		for (Element pt : children(racine, "portType")) {
			PortType portType = def.createPortType(pt.getAttribute("name"));
			for (Element op : children(pt, "operation")) {
				portType.addOperation(op.getAttribute("name"), messageOf(op, "input"), messageOf(op, "output"));
			}
		}
		for (Element b : children(racine, "binding")) {
			Binding binding = def.createBinding(b.getAttribute("name"));
			PortType portType = wsdl.findPortType(qname(b, b.getAttribute("type")));
			binding.setPortType(portType);
			for (Element sb : children(b, "binding")) {
				// When a binding holds several such children, the last one sets the SOAP version
				// and the style.
				binding.setSoapVersion(SOAP12.equals(sb.getNamespaceURI()) ? SoapVersion.VERSION_12 : SoapVersion.VERSION_11);
				binding.setStyle(sb.hasAttribute("style") ? sb.getAttribute("style") : null);
			}
			for (Element op : children(b, "operation")) {
				Operation operation = binding.createOperation(op.getAttribute("name"));
				for (Element so : children(op, "operation")) {
					if (so.hasAttribute("soapAction")) operation.setSoapAction(so.getAttribute("soapAction"));
					if (so.hasAttribute("style")) operation.setStyle(so.getAttribute("style"));
				}
				// The portType gives the operation's input and output message names by index, 0
				// for input and 1 for output; either may be null when the portType omits it.
				QName[] messages = portType != null ? portType.getMessages(op.getAttribute("name")) : null;
				Input input = new Input(op.getAttribute("name"));
				// The output name is derived from the operation name, e.g. operation getQuote
				// gives output getQuoteResponse.
				Output output = new Output(op.getAttribute("name") + "Response");
				if (messages != null) {
					input.setMessage(messages[0] != null ? wsdl.findMessageByQName(messages[0]) : null);
					output.setMessage(messages[1] != null ? wsdl.findMessageByQName(messages[1]) : null);
				}
				for (Element in : children(op, "input")) {
					// The literal flag is set on the whole binding, so the last operation whose
					// input body is read decides it: use="literal" gives true, any other use or
					// none gives false.
					for (Element body : children(in, "body")) binding.setLiteral("literal".equals(body.getAttribute("use")));
				}
				operation.setInput(input);
				operation.setOutput(output);
			}
		}
		// Services come last, because each port resolves its binding by QName and then stamps
		// itself on every operation of that binding.
		for (Element s : children(racine, "service")) {
			Service service = def.createService(s.getAttribute("name"));
			for (Element p : children(s, "port")) {
				Binding binding = wsdl.findBinding(qname(p, p.getAttribute("binding")));
				String adresse = null;
				// When a port has several address children, the location of the last one is kept;
				// with none, the address stays null.
				for (Element a : children(p, "address")) adresse = a.getAttribute("location");
				Port port = service.createPort(p.getAttribute("name"), binding, adresse);
				// A port whose binding was not found gets a null binding and marks no operations.
				for (Iterator<Operation> it = binding != null ? binding.getOperations() : null; it != null && it.hasNext();) {
					it.next().setPort(port);
				}
			}
		}
		return wsdl;
	}

	private static QName messageOf(Element op, String sens)
	{
		// Only the first input or output child counts; without one the result is null.
		for (Element e : children(op, sens)) return qname(e, e.getAttribute("message"));
		return null;
	}

	/** Reads the top-level elements and named types of a schema. */
	private static void readSchema(Element schema, Schema cible)
	{
		String tns = schema.getAttribute("targetNamespace");
		List<Element[]> complexes = new ArrayList<Element[]>();
		// Named types are read in two passes: every complexType is registered first with an empty
		// SchemaType, then filled, so a type may reference another declared later in the schema.
		for (Element t : children(schema, null)) {
			String nom = t.getAttribute("name");
			if ("complexType".equals(t.getLocalName())) {
				cible.addType(new QName(tns, nom), new SchemaType(localNamespace(t)));
				complexes.add(new Element[] {t});
			}
			else if ("simpleType".equals(t.getLocalName())) {
				cible.addType(new QName(tns, nom), simpleType(t));
			}
		}
		for (Element[] c : complexes) {
			fillComplex(c[0], cible.getType(new QName(tns, c[0].getAttribute("name"))), cible);
		}
		// Top-level elements are read last, after all named types of this schema exist, so typeOf
		// can find them.
		for (Element e : children(schema, "element")) {
			cible.addElement(new XsdElement(new QName(tns, e.getAttribute("name")), typeOf(e, cible)));
		}
	}

	private static SchemaType simpleType(Element simple)
	{
		for (Element r : children(simple, "restriction")) {
			// Only the local name of the base is used, so any prefix maps the same way: a
			// restriction on xs:int gives INTEGER. A simpleType without a restriction is read as a
			// string.
			return new SchemaType(XsdPrimitiveTypes.getPrimitiveType(qname(r, r.getAttribute("base")).getLocalName()));
		}
		return new SchemaType(XsdPrimitiveTypes.getPrimitiveType("string"));
	}

	/** The type of an element: its type attribute, or its inline type. */
	private static SchemaType typeOf(Element e, Schema schema)
	{
		if (e.hasAttribute("type")) {
			QName q = qname(e, e.getAttribute("type"));
			SchemaType t = schema.getType(q);
			// A type name not declared in the schema falls back to the built-in type of that local
			// name, and an unknown one to STRING.
			return t != null ? t : new SchemaType(XsdPrimitiveTypes.getPrimitiveType(q.getLocalName()));
		}
		// With no type attribute, an inline complexType is read first, then an inline simpleType;
		// an element with neither is a string.
		for (Element c : children(e, "complexType")) {
			SchemaType t = new SchemaType(localNamespace(c));
			fillComplex(c, t, schema);
			return t;
		}
		for (Element s : children(e, "simpleType")) return simpleType(s);
		return new SchemaType(XsdPrimitiveTypes.getPrimitiveType("string"));
	}

	/** Adds the elements of a complex type's sequence, all or choice. */
	private static void fillComplex(Element complexe, SchemaType cible, Schema schema)
	{
		for (Element groupe : children(complexe, null)) {
			String n = groupe.getLocalName();
			if ("sequence".equals(n) || "all".equals(n) || "choice".equals(n)) {
				for (Element e : children(groupe, "element")) {
					// a ref stands for the schema's global element (qualified, of its type), perhaps declared further on
					final QName ref = e.hasAttribute("ref") ? qname(e, e.getAttribute("ref")) : null;
					// A ref element keeps the referenced QName and looks its type up on each
					// getType call, so the target element may be added to the schema after this
					// one.
					cible.addElement(ref == null ? new SchemaElement(e.getAttribute("name"), typeOf(e, schema)) : new XsdElement(ref, null) {
						@Override
						public SchemaType getType()
						{
							// Gives null while no global element of that QName is in the schema.
							return schema.getElement(ref) != null ? schema.getElement(ref).getType() : null;
						}
					});
				}
			}
		}
	}

	/** The namespace of the local elements under a node: its schema's targetNamespace when elementFormDefault is qualified, else none. */
	private static String localNamespace(Element e)
	{
		while (!"schema".equals(e.getLocalName())) e = (Element) e.getParentNode();
		// The search climbs parent nodes up to the enclosing schema element; DOM getAttribute
		// gives an empty string for a missing targetNamespace.
		return "qualified".equals(e.getAttribute("elementFormDefault")) ? e.getAttribute("targetNamespace") : null;
	}

	/** A prefixed name resolved in the scope of a node. */
	private static QName qname(Element contexte, String valeur)
	{
		// For "tns:Quote", i is 3, the prefix is "tns" and the local name "Quote". For "Quote", i
		// is -1, the prefix null looks up the default namespace and substring(0) keeps the whole
		// value. A leading colon also gives a null prefix.
		int i = valeur.indexOf(':');
		String prefixe = i > 0 ? valeur.substring(0, i) : null;
		String ns = contexte.lookupNamespaceURI(prefixe);
		// An unbound prefix gives the empty namespace instead of null.
		return new QName(ns != null ? ns : "", valeur.substring(i + 1));
	}

	/** The child elements of that local name (all when null). */
	private static List<Element> children(Element parent, String nom)
	{
		List<Element> liste = new ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && (nom == null || nom.equals(n.getLocalName()))) liste.add((Element) n);
		}
		return liste;
	}
}
