/*
 * Maps XML Schema built-in type local names to the XsdType kinds, filled once in a static block
 * and read through two static lookups. getPrimitiveType never gives null, falling back to STRING,
 * while isPrimitiveType also checks the namespace.
 */
package fr.pcsoft.wdjava.ws.wsdl.xsd;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.xml.QName;

/** The built-in XML Schema types by local name. */
public final class XsdPrimitiveTypes
{
	public static final String XSD_NAMESPACE = "http://www.w3.org/2001/XMLSchema";

	private static final Map<String, XsdType> types = new HashMap<String, XsdType>();

	static {
		// Name-like types and anyType or anySimpleType are all handled as strings.
		for (String s : new String[] {"string", "normalizedString", "token", "anyURI", "QName", "language", "NMTOKEN", "Name", "NCName", "ID", "anyType", "anySimpleType"}) types.put(s, XsdType.STRING);
		for (String s : new String[] {"int", "short", "byte", "unsignedShort", "unsignedByte"}) types.put(s, XsdType.INTEGER);
		for (String s : new String[] {"long", "integer", "unsignedInt", "unsignedLong", "positiveInteger", "nonNegativeInteger", "negativeInteger", "nonPositiveInteger"}) types.put(s, XsdType.LONG);
		types.put("boolean", XsdType.BOOLEAN);
		types.put("double", XsdType.DOUBLE);
		// float shares DOUBLE.
		types.put("float", XsdType.DOUBLE);
		types.put("decimal", XsdType.DECIMAL);
		types.put("date", XsdType.DATE);
		types.put("time", XsdType.TIME);
		types.put("dateTime", XsdType.DATE_TIME);
		types.put("duration", XsdType.DURATION);
		types.put("base64Binary", XsdType.BASE_64);
		// base64 and base64Binary map to distinct kinds.
		types.put("base64", XsdType.BASE_64_2);
	}

	private XsdPrimitiveTypes()
	{
	}

	/** True for a built-in type of the XML Schema namespace (any version). */
	public static boolean isPrimitiveType(QName nom)
	{
		String ns = nom.getNamespaceUri();
		return ns != null && ns.startsWith("http://www.w3.org/") && ns.endsWith("/XMLSchema") && types.containsKey(nom.getLocalName());
	}

	/** The built-in type of that local name; STRING when unknown. */
	public static XsdType getPrimitiveType(String localName)
	{
		XsdType t = types.get(localName);
		// An unmapped name such as gYear gives STRING.
		return t != null ? t : XsdType.STRING;
	}
}
