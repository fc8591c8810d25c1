// Stand-in for PC SOFT's WDSoapDB web service (the server the WLangage SQL*WS functions reach; it can't be had):
// a small HTTP SOAP endpoint on localhost that serves its WSDL at /WDSOAPDB_WEB/WDSoapDB.rawws?wsdl and answers the
// operations WsSqlConnection calls (SQLExecWS, SQLExecWS2, SQLListTableWS, SQLColumnWS, SQLColumnFormatWS) by running
// them on a local SQLite database through JDBC (java.sql only: the driver, org.xerial:sqlite-jdbc, is found at run time).
package wdsoapdb;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** The WDSoapDB service on a free port of localhost; each call opens the SQLite file its DatabaseName names in the directory. */
public final class WDSoapDBServer
{
	private static final String NS = "urn:WDSoapDB";
	private static final String CHEMIN = "/WDSOAPDB_WEB/WDSoapDB.rawws";
	/** Operation, its parameter element and type, its result type. */
	private static final String[][] OPERATIONS = {
		{"SQLExecWS", "query", "Query", "ExecResult"}, {"SQLExecWS2", "query", "Query2", "ExecResult"},
		{"SQLListTableWS", "request", "TableRequest", "ListResult"}, {"SQLColumnWS", "request", "ColumnRequest", "ColumnResult"},
		{"SQLColumnFormatWS", "request", "FormatRequest", "FormatResult"}};
	/** Complex types: name, then elements "name[:prefix:type[:maxOccurs]]" (xs:string by default). */
	private static final String[][] TYPES = {
		{"Connection", "Source", "DatabaseName", "User", "Password", "DatabaseType", "OLEDBProvider", "OptionalInformation"},
		{"Error", "ErrorCode", "ErrorMsg"},
		{"Query", "Connection:tns:Connection", "sql"},
		{"Query2", "Connection:tns:Connection", "sql", "WDMemo:tns:Memo:unbounded"},
		{"Memo", "c:xs:base64Binary", "p:xs:int", "s:xs:int", "t:xs:int"},
		{"TableRequest", "Connection:tns:Connection", "Detailed", "NoSysTable"},
		{"ColumnRequest", "Connection:tns:Connection", "TableName", "Detailed"},
		{"FormatRequest", "Connection:tns:Connection"},
		{"ExecResult", "Error:tns:Error", "Description", "DataSet:tns:DataSet"},
		{"DataSet", "n:xs:int", "r:tns:Row:unbounded"},
		{"Row", "c:xs:string:unbounded"},
		{"ListResult", "Error:tns:Error", "list"},
		{"ColumnResult", "Error:tns:Error", "Columns"},
		{"FormatResult", "Error:tns:Error", "Format"}};

	private final HttpServer serveur;
	private final File repertoire;

	private WDSoapDBServer(File repertoire) throws IOException
	{
		this.repertoire = repertoire;
		serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		serveur.createContext(CHEMIN, this::traiter);
	}

	/** Starts the service; the databases are the SQLite files of the directory. */
	public static WDSoapDBServer demarrer(File repertoire) throws IOException
	{
		try {
			// registers the driver with the class loader of this code (DriverManager only gives a caller the drivers it sees)
			Class.forName("org.sqlite.JDBC");
		}
		catch (ClassNotFoundException e) {
			// no SQLite driver: each call answers the JDBC error
		}
		WDSoapDBServer s = new WDSoapDBServer(repertoire);
		s.serveur.start();
		return s;
	}

	/** The address SQLConnecteWS is given: http://127.0.0.1:port. */
	public String getUrl()
	{
		return "http://" + serveur.getAddress().getAddress().getHostAddress() + ":" + serveur.getAddress().getPort();
	}

	public void arreter()
	{
		serveur.stop(0);
	}

	private void traiter(HttpExchange ex) throws IOException
	{
		String reponse;
		if ("GET".equals(ex.getRequestMethod())) {
			reponse = wsdl(getUrl() + CHEMIN);
		}
		else {
			try {
				Element op = premierFils(premier(lire(ex), "Body"));
				String nom = op.getLocalName();
				reponse = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><" + nom + "Response xmlns=\"" + NS
						+ "\"><" + nom + "Result>" + executer(nom, op) + "</" + nom + "Result></" + nom + "Response></soap:Body></soap:Envelope>";
			}
			catch (Exception e) {
				reponse = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
						+ xml(String.valueOf(e)) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
			}
		}
		byte[] octets = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + reponse).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(200, octets.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(octets);
		}
	}

	private static Document lire(HttpExchange ex) throws Exception
	{
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(ex.getRequestBody());
	}

	/** The result element's content: Error, then the operation's data; an SQL error fills Error only. */
	private String executer(String operation, Element op) throws Exception
	{
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(repertoire, texte(op, "DatabaseName")).getPath())) {
			boolean detail = "1".equals(texte(op, "Detailed"));
			StringBuilder l = new StringBuilder();
			switch (operation) {
				case "SQLExecWS":
				case "SQLExecWS2":
					return erreur("", "") + resultat(c, op);
				case "SQLListTableWS":
					try (ResultSet rs = c.createStatement().executeQuery("SELECT name, type FROM sqlite_master WHERE type IN ('table', 'view') ORDER BY name")) {
						while (rs.next()) {
							if (!"1".equals(texte(op, "NoSysTable")) || !rs.getString(1).startsWith("sqlite_")) {
								ligne(l, rs.getString(1), detail ? rs.getString(2) : null);
							}
						}
					}
					return erreur("", "") + "<list>" + xml(l.toString()) + "</list>";
				case "SQLColumnWS":
					try (ResultSet rs = c.createStatement().executeQuery("PRAGMA table_info(\"" + texte(op, "TableName").replace("\"", "\"\"") + "\")")) {
						while (rs.next()) {
							ligne(l, rs.getString("name"), detail ? rs.getString("type") : null);
						}
					}
					return erreur("", "") + "<Columns>" + xml(l.toString()) + "</Columns>";
				case "SQLColumnFormatWS":
					return erreur("", "") + "<Format>Name\tType</Format>";
				default:
					throw new IllegalArgumentException("Unknown operation " + operation);
			}
		}
		catch (SQLException e) {
			return erreur(String.valueOf(e.getErrorCode() != 0 ? e.getErrorCode() : 1), e.getMessage());
		}
	}

	private static void ligne(StringBuilder l, String nom, String detail)
	{
		l.append(l.length() > 0 ? "\r\n" : "").append(nom).append(detail != null ? "\t" + detail : "");
	}

	/**
	 * Runs the query's SQL, its memo blocks (SQLExecWS2: the text at p, of size s) bound to the memos' content c;
	 * Description: a line per column "name TAB N|A|B TAB 1|2|4 (number, text, binary) TAB size"; DataSet: n and the rows.
	 */
	private static String resultat(Connection c, Element op) throws SQLException
	{
		String sql = texte(op, "sql");
		List<Object> valeurs = new ArrayList<>();
		NodeList memos = op.getElementsByTagNameNS("*", "WDMemo");
		for (int i = memos.getLength() - 1; i >= 0; i--) {
			Element m = (Element) memos.item(i);
			int p = Integer.parseInt(texte(m, "p")), s = Integer.parseInt(texte(m, "s"));
			byte[] contenu = Base64.getMimeDecoder().decode(texte(m, "c"));
			valeurs.add(0, "2".equals(texte(m, "t")) ? new String(contenu, StandardCharsets.UTF_8) : contenu);
			sql = sql.substring(0, p) + "?" + sql.substring(p + s);
		}
		try (PreparedStatement st = c.prepareStatement(sql)) {
			for (int i = 0; i < valeurs.size(); i++) {
				st.setObject(i + 1, valeurs.get(i));
			}
			if (!st.execute()) {
				return "<Description></Description><DataSet><n>0</n></DataSet>";
			}
			try (ResultSet rs = st.getResultSet()) {
				ResultSetMetaData md = rs.getMetaData();
				StringBuilder desc = new StringBuilder(), lignes = new StringBuilder();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					ligne(desc, md.getColumnLabel(i), genre(md.getColumnType(i)) + "\t" + md.getColumnDisplaySize(i));
				}
				int n = 0;
				for (; rs.next(); n++) {
					lignes.append("<r>");
					for (int i = 1; i <= md.getColumnCount(); i++) {
						Object v = rs.getObject(i);
						String t = v == null ? "" : v instanceof byte[] ? Base64.getEncoder().encodeToString((byte[]) v) : rs.getString(i);
						lignes.append("<c>").append(xml(t)).append("</c>");
					}
					lignes.append("</r>");
				}
				return "<Description>" + xml(desc.toString()) + "</Description><DataSet><n>" + n + "</n>" + lignes + "</DataSet>";
			}
		}
	}

	private static String genre(int type)
	{
		switch (type) {
			case Types.BLOB: case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY:
				return "B\t4";
			case Types.INTEGER: case Types.BIGINT: case Types.SMALLINT: case Types.TINYINT: case Types.REAL: case Types.FLOAT:
			case Types.DOUBLE: case Types.NUMERIC: case Types.DECIMAL:
				return "N\t1";
			default:
				return "A\t2";
		}
	}

	private static String erreur(String code, String message)
	{
		return "<Error><ErrorCode>" + xml(code) + "</ErrorCode><ErrorMsg>" + xml(message) + "</ErrorMsg></Error>";
	}

	private static String xml(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\r", "&#13;");
	}

	/** Text of the first element of that local name under the element ("" when none). */
	private static String texte(Element e, String nom)
	{
		Element t = premier(e, nom);
		return t == null ? "" : t.getTextContent();
	}

	private static Element premier(Node n, String nom)
	{
		NodeList l = n instanceof Document ? ((Document) n).getElementsByTagNameNS("*", nom) : ((Element) n).getElementsByTagNameNS("*", nom);
		return l.getLength() > 0 ? (Element) l.item(0) : null;
	}

	private static Element premierFils(Element e)
	{
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				return (Element) n;
			}
		}
		throw new IllegalArgumentException("Empty SOAP body");
	}

	/** The service's WSDL (document/literal, SOAP 1.1) at that endpoint. */
	private static String wsdl(String adresse)
	{
		StringBuilder t = new StringBuilder(), m = new StringBuilder(), pt = new StringBuilder(), b = new StringBuilder();
		for (String[] type : TYPES) {
			t.append("<xs:complexType name=\"").append(type[0]).append("\"><xs:sequence>");
			for (int i = 1; i < type.length; i++) {
				String[] e = (type[i] + ":xs:string").split(":");
				t.append("<xs:element name=\"").append(e[0]).append("\" type=\"").append(e[1]).append(':').append(e[2]).append('"')
						.append(e.length > 5 ? " minOccurs=\"0\" maxOccurs=\"" + e[3] + "\"" : "").append("/>");
			}
			t.append("</xs:sequence></xs:complexType>");
		}
		for (String[] o : OPERATIONS) {
			t.append("<xs:element name=\"").append(o[0]).append("\"><xs:complexType><xs:sequence><xs:element name=\"").append(o[1])
					.append("\" type=\"tns:").append(o[2]).append("\"/></xs:sequence></xs:complexType></xs:element><xs:element name=\"").append(o[0])
					.append("Response\"><xs:complexType><xs:sequence><xs:element name=\"").append(o[0]).append("Result\" type=\"tns:").append(o[3])
					.append("\"/></xs:sequence></xs:complexType></xs:element>");
			m.append("<message name=\"").append(o[0]).append("In\"><part name=\"parameters\" element=\"tns:").append(o[0]).append("\"/></message><message name=\"")
					.append(o[0]).append("Out\"><part name=\"parameters\" element=\"tns:").append(o[0]).append("Response\"/></message>");
			pt.append("<operation name=\"").append(o[0]).append("\"><input message=\"tns:").append(o[0]).append("In\"/><output message=\"tns:").append(o[0])
					.append("Out\"/></operation>");
			b.append("<operation name=\"").append(o[0]).append("\"><soap:operation soapAction=\"").append(NS).append('/').append(o[0])
					.append("\" style=\"document\"/><input><soap:body use=\"literal\"/></input><output><soap:body use=\"literal\"/></output></operation>");
		}
		return "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\""
				+ " xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" xmlns:tns=\"" + NS + "\" targetNamespace=\"" + NS + "\">"
				+ "<types><xs:schema targetNamespace=\"" + NS + "\" elementFormDefault=\"qualified\">" + t + "</xs:schema></types>" + m
				+ "<portType name=\"WDSoapDBSoap\">" + pt + "</portType><binding name=\"WDSoapDBSoap\" type=\"tns:WDSoapDBSoap\">"
				+ "<soap:binding style=\"document\" transport=\"http://schemas.xmlsoap.org/soap/http\"/>" + b + "</binding>"
				+ "<service name=\"WDSoapDB\"><port name=\"WDSoapDBSoap\" binding=\"tns:WDSoapDBSoap\"><soap:address location=\"" + adresse
				+ "\"/></port></service></definitions>";
	}
}
