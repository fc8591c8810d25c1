// Stand-in for ksoap2's HttpTransportSE (ksoap2 is served by no registry):
// posts the serialised envelope over HttpURLConnection and parses the answer into the envelope.
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/** SOAP over HTTP(S). */
public class HttpTransportSE
{
	private final String url;
	private final int timeout;
	private String userAgent;
	private String xmlVersionTag = "";
	/** The last request sent (text). */
	public String requestDump;
	/** The last answer received (text). */
	public String responseDump;

	public HttpTransportSE(String url, int timeout)
	{
		this.url = url;
		this.timeout = timeout;
	}

	public void setUserAgent(String userAgent)
	{
		this.userAgent = userAgent;
	}

	public void setXmlVersionTag(String tag)
	{
		xmlVersionTag = tag == null ? "" : tag;
	}

	/** The path part of the service URL. */
	public String getPath()
	{
		try {
			return new java.net.URL(url).getPath();
		}
		catch (java.net.MalformedURLException e) {
			return url;
		}
	}

	private static XmlPullParserFactory newFactory() throws XmlPullParserException
	{
		return XmlPullParserFactory.newInstance();
	}

	protected ServiceConnection getServiceConnection() throws IOException
	{
		return new ServiceConnection(url, timeout);
	}

	/** Posts the envelope, reads the answer into envelope.bodyIn; returns the answer's headers. */
	public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException
	{
		ByteArrayOutputStream corps = new ByteArrayOutputStream();
		XmlSerializer xs = newFactory().newSerializer();
		xs.setOutput(corps, "UTF-8");
		envelope.write(xs);
		xs.flush();
		byte[] requete = (xmlVersionTag + corps.toString("UTF-8")).getBytes(StandardCharsets.UTF_8);
		// The request and answer dumps are filled on every call in this stub, while ksoap2's
		// Transport fills requestDump and responseDump only when its debug flag is set.
		requestDump = new String(requete, StandardCharsets.UTF_8);

		java.net.HttpURLConnection c = getServiceConnection().connexion;
		if (userAgent != null) c.setRequestProperty("User-Agent", userAgent);
		if (envelope.version == SoapEnvelope.VER12) {
			c.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8" + (soapAction == null ? "" : ";action=\"" + soapAction + "\""));
		}
		else {
			c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			c.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : "\"" + soapAction + "\"");
		}
		if (headers != null) {
			for (Object h : headers) c.setRequestProperty(((HeaderProperty) h).getKey(), ((HeaderProperty) h).getValue());
		}
		c.setFixedLengthStreamingMode(requete.length);
		try (OutputStream os = c.getOutputStream()) {
			os.write(requete);
		}
		int statut = c.getResponseCode();
		List<HeaderProperty> retour = new ArrayList<>();
		for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet()) {
			if (e.getKey() != null) for (String v : e.getValue()) retour.add(new HeaderProperty(e.getKey(), v));
		}
		InputStream is = statut >= 400 ? c.getErrorStream() : c.getInputStream();
		if (is == null) throw new IOException("HTTP request failed, HTTP status: " + statut);
		byte[] reponse;
		try (InputStream in = is) {
			reponse = in.readAllBytes();
		}
		finally {
			c.disconnect();
		}
		responseDump = new String(reponse, StandardCharsets.UTF_8);
		if (statut >= 400 && !responseDump.contains("Envelope")) throw new IOException("HTTP request failed, HTTP status: " + statut);
		XmlPullParserFactory f = newFactory();
		f.setNamespaceAware(true);
		XmlPullParser xp = f.newPullParser();
		xp.setInput(new java.io.ByteArrayInputStream(reponse), null);
		envelope.parse(xp);
		return retour;
	}
}
