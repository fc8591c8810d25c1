// Stand-in for ksoap2's SoapSerializationEnvelope (ksoap2 is served by no registry):
// writes SoapObject/KvmSerializable bodies with xsi:type, reads answers into SoapObject trees and text leaves,
// through the registered Marshals, and a Fault answer into a SoapFault.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/** SOAP envelope whose body is serialised from objects. */
public class SoapSerializationEnvelope extends SoapEnvelope
{
	/** .NET service (document/literal names qualified by the operation namespace). */
	public boolean dotNet;
	/** No xsi:type attributes. */
	public boolean implicitTypes;

	/** Registered mappings: {namespace, name, class, marshal}. */
	private final List<Object[]> mappings = new ArrayList<>();

	public SoapSerializationEnvelope(int version)
	{
		super(version);
	}

	public void setOutputSoapObject(Object soapObject)
	{
		bodyOut = soapObject;
	}

	public void addMapping(String namespace, String name, Class clazz, Marshal marshal)
	{
		mappings.add(new Object[] {namespace, name, clazz, marshal});
	}

	/** {namespace, name, type, marshal} for a type or an instance; marshal null when none is mapped. */
	public Object[] getInfo(Object type, Object instance)
	{
		if (type == null) {
			type = instance == null ? PropertyInfo.OBJECT_CLASS : instance.getClass();
		}
		for (Object[] m : mappings) {
			if (m[2] == type) return m;
		}
		String nom = type == PropertyInfo.INTEGER_CLASS ? "int" : type == PropertyInfo.LONG_CLASS ? "long"
			: type == PropertyInfo.BOOLEAN_CLASS ? "boolean" : type == PropertyInfo.STRING_CLASS ? "string" : null;
		return new Object[] {xsd, nom, type, null};
	}

	@Override
	public void writeBody(XmlSerializer writer) throws IOException
	{
		Object[] info = getInfo(null, bodyOut);
		if (info[3] != null) {
			((Marshal) info[3]).writeInstance(writer, bodyOut);
		}
		else if (bodyOut instanceof SoapObject) {
			SoapObject o = (SoapObject) bodyOut;
			writer.startTag(o.getNamespace(), o.getName());
			writeObjectBody(writer, (KvmSerializable) o);
			writer.endTag(o.getNamespace(), o.getName());
		}
		else {
			super.writeBody(writer);
		}
	}

	/** Document style: the body's elements are top-level elements of the schema, in the request's namespace. */
	public void writeObjectBody(XmlSerializer writer, SoapObject obj) throws IOException
	{
		writeObjectBody(writer, obj, obj.getNamespace());
	}

	/** Writes each property as an element, its value through its marshal, nested object or text. */
	public void writeObjectBody(XmlSerializer writer, KvmSerializable obj) throws IOException
	{
		writeObjectBody(writer, obj, obj instanceof SoapObject && dotNet ? ((SoapObject) obj).getNamespace() : "");
	}

	/** Properties without a namespace of their own are written in nsDefaut. */
	private void writeObjectBody(XmlSerializer writer, KvmSerializable obj, String nsDefaut) throws IOException
	{
		PropertyInfo p = new PropertyInfo();
		for (int i = 0; i < obj.getPropertyCount(); i++) {
			p.namespace = null;
			p.type = PropertyInfo.OBJECT_CLASS;
			obj.getPropertyInfo(i, null, p);
			Object valeur = obj.getProperty(i);
			String ns = p.namespace != null ? p.namespace : nsDefaut;
			writer.startTag(ns, p.name);
			Object[] info = getInfo(valeur instanceof SoapObject ? null : p.type, valeur);
			if (valeur == null) {
				writer.attribute(xsi, version == VER12 ? "nil" : "null", "true");
			}
			else if (info[3] != null) {
				((Marshal) info[3]).writeInstance(writer, valeur);
			}
			else if (valeur instanceof KvmSerializable) {
				writeObjectBody(writer, (KvmSerializable) valeur);
			}
			else {
				if (!implicitTypes && info[1] != null) {
					writer.attribute(xsi, "type", "d:" + info[1]);
				}
				writer.text(valeur.toString());
			}
			writer.endTag(ns, p.name);
		}
	}

	@Override
	public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		if (parser.nextTag() == XmlPullParser.START_TAG) {
			boolean faute = "Fault".equals(parser.getName()) && env.equals(parser.getNamespace());
			bodyIn = read(parser);
			if (faute) bodyIn = new SoapFault((SoapObject) bodyIn);
		}
	}

	/** Reads the current element: a SoapObject when it has child elements, else its value (marshal by xsi:type, or text). */
	private Object read(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		String ns = parser.getNamespace(), nom = parser.getName();
		String type = parser.getAttributeValue(xsi, "type");
		if (type != null) {
			// Only the local part of xsi:type is matched here; ksoap2 matches namespace and name.
			String local = type.substring(type.indexOf(':') + 1);
			for (Object[] m : mappings) {
				if (local.equals(m[1]) && m[3] != null) {
					return ((Marshal) m[3]).readInstance(parser, ns, nom, null);
				}
			}
		}
		SoapObject objet = new SoapObject(ns, nom);
		StringBuilder texte = new StringBuilder();
		int t;
		while ((t = parser.next()) != XmlPullParser.END_TAG) {
			if (t == XmlPullParser.START_TAG) {
				String fils = parser.getName();
				objet.addProperty(fils, read(parser));
			}
			else if (t == XmlPullParser.TEXT || t == XmlPullParser.CDSECT || t == XmlPullParser.ENTITY_REF) {
				texte.append(parser.getText());
			}
			else if (t == XmlPullParser.END_DOCUMENT) {
				throw new XmlPullParserException("Unexpected end of document");
			}
		}
		// Text leaves come back as String here; ksoap2 gives a SoapPrimitive.
		return objet.getPropertyCount() == 0 && texte.length() > 0 ? texte.toString() : objet;
	}

	/** The answer: the single value of the response element, or the response element itself. */
	public Object getResponse()
	{
		// A fault is returned here; ksoap2's getResponse throws the SoapFault, and gives null for
		// a response with no properties.
		if (bodyIn instanceof SoapObject && ((SoapObject) bodyIn).getPropertyCount() == 1) {
			return ((SoapObject) bodyIn).getProperty(0);
		}
		return bodyIn;
	}
}
