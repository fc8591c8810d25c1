/*
 * Serializes one DOM node to an indented XML 1.0 string with a new JAXP Transformer, copying the
 * DOCTYPE public and system identifiers from the given document and letting the caller omit the
 * declaration or set its encoding.
 */
package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Classe permettant de serialiser un document XML.
 */
public class XmlSerializer2 {


    public static String serializeNode(Document document, Node noeud, boolean omitXMLDeclaration, String encoding) throws XmlException {
        final String YES = "yes";
        StringWriter ecriture = new StringWriter();
        try {
            DOMSource source = new DOMSource(noeud);
            StreamResult resultat = new StreamResult(ecriture);
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, YES);
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            transformer.setOutputProperty(OutputKeys.VERSION, "1.0");

            // The identifiers come from the document argument, not from the node, so the caller
            // must pass the node's own document for them to match.
            if (document.getDoctype() != null) {
                if (document.getDoctype().getPublicId() != null) {
                    transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, document.getDoctype()
                            .getPublicId());
                }
                if (document.getDoctype().getSystemId() != null) {
                    transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, document.getDoctype()
                            .getSystemId());
                }
            }
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, omitXMLDeclaration
                    ? YES
                    : "no");
            // Null or empty keeps the transformer's default encoding; since the result is written
            // to a String, this value only changes the encoding named in the declaration.
            if (encoding != null && !encoding.equals("")) {
                transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
            }
            transformer.transform(source, resultat);
            return ecriture.toString();
        } catch (TransformerException e) {
            // Only the message is kept, so callers receive an XmlException without the underlying
            // TransformerException as its cause.
            String message = e.getMessage();
            throw new XmlException(message);
        } finally {
            try {
                ecriture.close();
            } catch (IOException e) {
            }
        }
    }
}
