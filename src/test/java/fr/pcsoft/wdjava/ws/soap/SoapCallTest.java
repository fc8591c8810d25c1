/*
 * Runs the SOAP client end to end against an in-process HttpServer on a free loopback port. One
 * context serves the WSDL template, filled at each request with the current elementFormDefault and
 * endpoint address. The other context records the SOAPAction header and the body, adds the a and b
 * values it finds, and answers with AdditionResponse, or with an HTTP 500 Fault when faute is set.
 * Tests change forme, wsdlTexte or faute before the first request, call through appeler() or
 * WDWSClient, and inspect the recorded request with recus() and espace(). The server starts before
 * each test and stops after it.
 */
package fr.pcsoft.wdjava.ws.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;

import fr.pcsoft.wdjava.ws.wsdl.Operation;
import fr.pcsoft.wdjava.ws.wsdl.Port;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDocument;

/** A SOAP call (WSDL load, request, HTTP post, answer) against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class SoapCallTest
{
	/**
	 * WSDL template for a document/literal service: Addition(a, b) answered by
	 * AdditionResponse(AdditionResult), with soapAction urn:calc/Addition. The first %s is the
	 * schema's elementFormDefault and the second is the soap:address location.
	 */
	private static final String WSDL = "<?xml version=\"1.0\"?><definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
		+ " xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" xmlns:tns=\"urn:calc\" targetNamespace=\"urn:calc\">"
		+ "<types><xs:schema targetNamespace=\"urn:calc\" elementFormDefault=\"%s\">"
		+ "<xs:element name=\"Addition\"><xs:complexType><xs:sequence><xs:element name=\"a\" type=\"xs:int\"/><xs:element name=\"b\" type=\"xs:int\"/></xs:sequence></xs:complexType></xs:element>"
		+ "<xs:element name=\"AdditionResponse\"><xs:complexType><xs:sequence><xs:element name=\"AdditionResult\" type=\"xs:int\"/></xs:sequence></xs:complexType></xs:element>"
		+ "</xs:schema></types>"
		+ "<message name=\"AdditionIn\"><part name=\"p\" element=\"tns:Addition\"/></message><message name=\"AdditionOut\"><part name=\"p\" element=\"tns:AdditionResponse\"/></message>"
		+ "<portType name=\"CalcPT\"><operation name=\"Addition\"><input message=\"tns:AdditionIn\"/><output message=\"tns:AdditionOut\"/></operation></portType>"
		+ "<binding name=\"CalcB\" type=\"tns:CalcPT\"><soap:binding style=\"document\" transport=\"http://schemas.xmlsoap.org/soap/http\"/>"
		+ "<operation name=\"Addition\"><soap:operation soapAction=\"urn:calc/Addition\"/><input><soap:body use=\"literal\"/></input><output><soap:body use=\"literal\"/></output></operation></binding>"
		+ "<service name=\"Calc\"><port name=\"CalcPort\" binding=\"tns:CalcB\"><soap:address location=\"%s\"/></port></service></definitions>";

	private HttpServer serveur;
	private String base;
	/**
	 * The last SOAPAction header and body received by the endpoint, read by the assertions.
	 */
	private String actionRecue;
	private String requeteRecue;
	private String forme = "qualified";
	/**
	 * When set, the endpoint answers HTTP 500 with a Fault carrying this text instead of the sum.
	 */
	private String faute;
	private String wsdlTexte = WSDL;
	private WsdlDocument wsdl;

	@Before
	public void demarrer() throws Exception
	{
		// Port 0 lets the system pick a free port, and base is built from the port actually bound.
		serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		base = "http://127.0.0.1:" + serveur.getAddress().getPort();
		// Formatted at each request, so a change to forme or wsdlTexte made by a test before
		// parsing is what gets served.
		serveur.createContext("/calc.wsdl", ex -> repondre(ex, 200, String.format(wsdlTexte, forme, base + "/calc")));
		serveur.createContext("/calc", ex -> {
			actionRecue = ex.getRequestHeaders().getFirst("SOAPAction");
			requeteRecue = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// The optional prefix lets a and b match whether sent qualified or not, and an element
			// not found counts as 0. For example, <a>2< and <b>3< sum to 5.
			Matcher a = Pattern.compile("<(?:\\w+:)?a>(\\d+)<").matcher(requeteRecue), b = Pattern.compile("<(?:\\w+:)?b>(\\d+)<").matcher(requeteRecue);
			int somme = (a.find() ? Integer.parseInt(a.group(1)) : 0) + (b.find() ? Integer.parseInt(b.group(1)) : 0);
			repondre(ex, faute != null ? 500 : 200, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
				+ (faute != null ? "<s:Fault><faultcode>s:Client</faultcode><faultstring>" + faute + "</faultstring></s:Fault>"
				: "<AdditionResponse xmlns=\"urn:calc\"><AdditionResult>" + somme + "</AdditionResult></AdditionResponse>") + "</s:Body></s:Envelope>");
		});
		serveur.start();
	}

	private static void repondre(com.sun.net.httpserver.HttpExchange ex, int statut, String texte) throws java.io.IOException
	{
		// The content length is the UTF-8 byte count, not the character count: the fault text
		// Dépôt inconnu is 13 characters but 15 bytes.
		byte[] octets = texte.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(statut, octets.length);
		ex.getResponseBody().write(octets);
		ex.close();
	}

	@After
	public void arreter()
	{
		serveur.stop(0);
	}

	/** Loads the WSDL, sends Addition(2, 3). */
	private SoapRequest appeler() throws Exception
	{
		// Parsed from the server so the location points at this test's port, and kept in the field
		// for the answer checks.
		wsdl = WsdlDocument.parse(base + "/calc.wsdl");
		Port port = wsdl.findService("Calc").getPort(null);
		Operation op = port.getBinding().getOperations().next();
		SoapRequest requete = new SoapRequest(op, "u", "p");
		// A SoapComplex built from the Addition element's schema type, with its children in
		// sequence order: a, then b.
		SoapComplex entree = (SoapComplex) wsdl.findXsdElement("Addition").getType().createSoapElement();
		// a is set from a string and b from an int; the server's sum of 5 shows both are written
		// as digits.
		entree.getChild(0).setValue("2");
		entree.getChild(1).setValue(3);
		requete.getBody().addProperty("Addition", entree);
		// Posts to the soap:address location, and the server's answer lands in the request
		// envelope's bodyIn.
		new SoapTransport(port.getLocation()).execute(requete);
		return requete;
	}

	/** The elements of that namespace ("*": any) and local name in the request received. */
	private NodeList recus(String ns, String nom) throws Exception
	{
		// Namespace-aware parsing, so getNamespaceURI gives the resolved URI and "*" matches any
		// namespace.
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new InputSource(new StringReader(requeteRecue))).getElementsByTagNameNS(ns, nom);
	}

	/** The namespace of the first element of that local name in the request received. */
	private String espace(String nom) throws Exception
	{
		// Null when the element was sent with no namespace, that is, unqualified.
		return recus("*", nom).item(0).getNamespaceURI();
	}

	@Test
	public void appelDocumentLiteral() throws Exception
	{
		SoapRequest requete = appeler();

		// The header carries the binding's soapAction in double quotes.
		assertEquals("\"urn:calc/Addition\"", actionRecue);
		// elementFormDefault="qualified": the top element and its local elements in the schema's namespace
		assertEquals("urn:calc", espace("Addition"));
		assertEquals("urn:calc", espace("a"));
		// The answer is read back by building AdditionResponse from its schema type and filling it
		// from bodyIn: 2 + 3 = 5.
		SoapComplex sortie = (SoapComplex) wsdl.findXsdElement("AdditionResponse").getType().createSoapElement();
		assertTrue(sortie.setValue(requete.getEnvelope().bodyIn));
		assertEquals(5, sortie.getChild(0).toWDObjet().getInt());
		assertEquals("Basic dTpw", requete.getHeaders().get(0).getValue());
	}

	@Test
	public void elementsLocauxNonQualifies() throws Exception
	{
		// With unqualified local elements, only the global Addition stays in urn:calc, and its
		// child b goes out with no namespace.
		forme = "unqualified";
		appeler();
		assertEquals("urn:calc", espace("Addition"));
		assertNull(espace("b"));
	}

	/** Through WDWSClient, a WSDL in another namespace than its schema's, "a" unqualified, "b" by ref to a global element: qualified. */
	@Test
	public void espacesDuSchema() throws Exception
	{
		forme = "unqualified";
		// The WSDL moves to urn:calc/wsdl while the schema keeps urn:calc under prefix c. Message
		// parts now name c: elements, and b becomes a ref to a new global element b.
		wsdlTexte = WSDL.replace("xmlns:tns=\"urn:calc\" targetNamespace=\"urn:calc\"", "xmlns:tns=\"urn:calc/wsdl\" targetNamespace=\"urn:calc/wsdl\" xmlns:c=\"urn:calc\"")
			.replace("element=\"tns:", "element=\"c:").replace("name=\"b\" type=\"xs:int\"/></xs:sequence></xs:complexType></xs:element>",
				"ref=\"c:b\"/></xs:sequence></xs:complexType></xs:element><xs:element name=\"b\" type=\"xs:int\"/>");
		WDWSClient client = new WDWSClient(WsdlDocument.parse(base + "/calc.wsdl"), "Calc");
		WDWSEntiteXSD entree = new WDWSEntiteXSD(client.getWsdl(), "Addition"), a = entree.getElement("a"), b = entree.getElement("b");
		a.setValeur("2");
		b.setValeur("3");
		// a and b are passed as the call's arguments, and the result comes back as an entity of
		// the response element.
		WDWSEntiteXSD sortie = (WDWSEntiteXSD) client.invoquerMethode("Addition", a, b);
		assertEquals("urn:calc", espace("Addition"));
		// a is local and unqualified, so it has no namespace; b goes out in urn:calc because it
		// refers to a global element.
		assertNull(espace("a"));
		assertEquals("urn:calc", espace("b"));
		assertEquals("5", sortie.getElement("AdditionResult").getString());
	}

	/** A tree of lots (Lot: code and refs to the global element lot): built level by level as reached; both levels sent, each in the schema's namespace. */
	@Test
	public void schemaRecursif() throws Exception
	{
		forme = "unqualified";
		// The regex renames only name="Addition" and tns:Addition" to Livrer, so AdditionResponse
		// is left alone because its quote does not follow Addition. The a and b sequence becomes
		// repeated refs to a global lot of type Lot, which holds a code and further lot refs.
		wsdlTexte = WSDL.replaceAll("(name=\"|tns:)Addition\"", "$1Livrer\"").replace("<xs:element name=\"a\" type=\"xs:int\"/><xs:element name=\"b\" type=\"xs:int\"/></xs:sequence></xs:complexType></xs:element>",
			"<xs:element ref=\"tns:lot\" minOccurs=\"0\" maxOccurs=\"unbounded\"/></xs:sequence></xs:complexType></xs:element><xs:element name=\"lot\" type=\"tns:Lot\"/>"
			+ "<xs:complexType name=\"Lot\"><xs:sequence><xs:element name=\"code\" type=\"xs:string\"/><xs:element ref=\"tns:lot\" minOccurs=\"0\" maxOccurs=\"unbounded\"/></xs:sequence></xs:complexType>");
		WDWSClient client = new WDWSClient(WsdlDocument.parse(base + "/calc.wsdl"), "Calc");
		// Item 1 of the lot array is the first level, and item 1 of its own lot array, filled
		// next, is the second.
		WDWSEntiteXSD lot = (WDWSEntiteXSD) new WDWSEntiteXSD(client.getWsdl(), "Livrer").getElement("lot").get(1);
		lot.getElement("code").setValeur("A");
		((WDWSEntiteXSD) lot.getElement("lot").get(1)).getElement("code").setValeur("A1");
		client.invoquerMethode("Livrer", lot);
		// Although local forms are unqualified, both lot elements go out in urn:calc because they
		// are refs to the global lot. The second lot sits inside the first, and the outer text
		// content joins A and A1 into AA1.
		NodeList lots = recus("urn:calc", "lot");
		assertEquals(2, lots.getLength());
		assertSame(lots.item(0), lots.item(1).getParentNode());
		assertEquals("AA1", lots.item(0).getTextContent());
		// an answer's nested lot is read into the one lot that the level holds
		SoapComplex lu = (SoapComplex) client.getWsdl().findXsdElement("lot").getType().createSoapElement();
		// A hand-built answer: lot B holding one nested lot B1.
		lu.setValue(new SoapObject("urn:calc", "lot").addProperty("code", "B").addProperty("lot", new SoapObject("urn:calc", "lot").addProperty("code", "B1")));
		// The first lot child found from index 0; searching again after it finds none, so the
		// nested lot was read into a single slot.
		int i = lu.indexOf("lot", 0, false);
		assertEquals(-1, lu.indexOf("lot", i + 1, false));
		assertEquals("B1", String.valueOf(((SoapComplex) lu.getChild(i)).getChild(0).getValue()));
	}

	/** An HTTP 500 answer carrying a SOAP Fault: the call is a non-fatal error with the fault's text, said once. */
	@Test
	public void fauteSoap() throws Exception
	{
		// Non-ASCII fault text, which also exercises the UTF-8 content length.
		faute = "Dépôt inconnu";
		// The failing call returns null rather than throwing.
		assertNull(new WDWSClient(WsdlDocument.parse(base + "/calc.wsdl"), "Calc").invoquerMethode("Addition"));
		// The error info read back starts with the fault string, followed by the generic SOAP
		// request message and code 0.
		assertEquals("Dépôt inconnu\nErreur lors de l'exécution de la requête SOAP.\r\nCode : 0", WDAPIVM.exceptionInfo(19).getString());
	}

	@Test(expected = fr.pcsoft.wdjava.ws.WsException.class)
	public void serveurAbsent() throws Exception
	{
		// The WSDL and the request, here with null credentials, are built while the server runs.
		// Stopping it before execute makes the post fail, which surfaces as WsException.
		WsdlDocument wsdl = WsdlDocument.parse(base + "/calc.wsdl");
		Port port = wsdl.findService("Calc").getPort(null);
		SoapRequest requete = new SoapRequest(port.getBinding().getOperations().next(), null, null);
		serveur.stop(0);
		new SoapTransport(port.getLocation()).execute(requete);
	}
}
