/*
 * Checks value conversions of the SOAP element classes. A duration is written as xsd:duration and
 * parsed back to the same milliseconds. An xsd:dateTime is turned into a WL digit string and back.
 * A base64Binary field is decoded to bytes by ksoap2 once Base64Marshal is registered.
 */
package fr.pcsoft.wdjava.ws.soap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import fr.pcsoft.wdjava.core.types.WDDuree;
import soap.marshal.Base64Marshal;

/** SOAP value conversions: xsd:duration (360-day years, 30-day months), xsd:dateTime, base64 answers. */
public class SoapElementsTest
{
	@Test
	public void dureeAllerRetour()
	{
		// Worked: 400 days split into 1 year of 360, 1 month of 30 and 10 days, plus 2 hours, plus
		// 500 ms written as 0.500 seconds.
		long ms = 400 * WDDuree.MS_JOUR + 2 * 3600000L + 500;
		SoapDurationElement e = new SoapDurationElement();
		e.setFromWDObjet(new WDDuree(ms));
		assertEquals("P1Y1M10DT2H0M0.500S", e.toString());
		SoapDurationElement lu = new SoapDurationElement();
		lu.setValue(e.toString());
		assertEquals(ms, lu.toWDObjet().getLong());
	}

	@Test
	public void dateHeureXml()
	{
		SoapDateTimeElement e = new SoapDateTimeElement();
		e.setValue("2024-03-01T10:20:30.250");
		// The WL form is the date and time digits run together, milliseconds included, while
		// getValue returns the original XML text.
		assertEquals("20240301102030250", e.toWDObjet().getString());
		assertEquals("2024-03-01T10:20:30.250", e.getValue());
	}

	@Test
	public void reponseBase64() throws Exception
	{
		// 110 is ksoap2's SOAP 1.1 version value; the marshal is registered before parse so the
		// base64Binary type maps to byte[].
		SoapSerializationEnvelope env = new SoapSerializationEnvelope(110);
		new Base64Marshal().register(env);
		XmlPullParserFactory f = XmlPullParserFactory.newInstance();
		f.setNamespaceAware(true);
		XmlPullParser p = f.newPullParser();
		p.setInput(new StringReader("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\">"
			+ "<s:Body><R><data i:type=\"xsd:base64Binary\">AAH/</data></R></s:Body></s:Envelope>"));
		env.parse(p);
		assertArrayEquals(new byte[] {0, 1, (byte) 0xFF}, (byte[]) ((SoapObject) env.bodyIn).getProperty("data"));
	}
}
