// Stand-in for ksoap2's SoapEnvelope (ksoap2 is served by no registry):
// writes the SOAP 1.1/1.2 Envelope and Body, reads the Body of the answer.
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/** SOAP envelope: body out (request), body in (answer). */
public class SoapEnvelope
{
	public static final int VER11 = 110;
	public static final int VER12 = 120;
	public static final String ENV11 = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";
	public static final String XSD = "http://www.w3.org/2001/XMLSchema";
	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	public Object bodyIn;
	public Object bodyOut;
	public final int version;
	public final String env;
	public final String xsd = XSD;
	public final String xsi = XSI;

	public SoapEnvelope(int version)
	{
		this.version = version;
		this.env = version == VER12 ? ENV12 : ENV11;
	}

	/** Writes the whole envelope. */
	public void write(XmlSerializer writer) throws IOException
	{
		writer.setPrefix("i", xsi);
		writer.setPrefix("d", xsd);
		writer.setPrefix("v", env);
		writer.startTag(env, "Envelope");
		// No Header is written here; ksoap2 writes one before the Body.
		writer.startTag(env, "Body");
		writeBody(writer);
		writer.endTag(env, "Body");
		writer.endTag(env, "Envelope");
	}

	/** Writes the body content. */
	public void writeBody(XmlSerializer writer) throws IOException
	{
		if (bodyOut != null) {
			// Written as text here; ksoap2's base envelope writes bodyOut as an XML node.
			writer.text(bodyOut.toString());
		}
	}

	/** Reads the envelope up to its Body and hands the body to parseBody. */
	public void parse(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		parser.nextTag();
		parser.require(XmlPullParser.START_TAG, null, "Envelope");
		int t;
		while ((t = parser.nextTag()) == XmlPullParser.START_TAG && !"Body".equals(parser.getName())) {
			skip(parser);
		}
		if (t == XmlPullParser.START_TAG) {
			parseBody(parser);
		}
	}

	/** Reads the body content (parser on the Body start tag). */
	public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		bodyIn = parser.nextText();
	}

	protected static void skip(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		for (int profondeur = 1; profondeur > 0;) {
			int t = parser.next();
			if (t == XmlPullParser.START_TAG) profondeur++;
			else if (t == XmlPullParser.END_TAG) profondeur--;
			else if (t == XmlPullParser.END_DOCUMENT) return;
		}
	}
}
