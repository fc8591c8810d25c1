/*
 * Holds W3C namespace constants built on one base URI: the xmlns namespace, three XML Schema
 * revisions, and the xmlns attribute name and prefix.
 */
package fr.pcsoft.wdjava.xml;

public interface XmlNamespaces {
    // From w3c.org
    public final static String W3C_BASE_URI = "http://www.w3.org";
    public final static String XMLNS_NAMESPACE_URI = W3C_BASE_URI + "/2000/xmlns/";

    public final static String XML_SCHEMA_1999_URI = W3C_BASE_URI + "/1999/XMLSchema";
    public final static String XML_SCHEMA_2000_10_URI = W3C_BASE_URI + "/2000/10/XMLSchema";
    public final static String XML_SCHEMA_2001_URI = W3C_BASE_URI + "/2001/XMLSchema";

    /**
     * Keeps the trailing colon, so appending a prefix directly gives a declaration attribute name.
     */
    public final static String XMLNS_PREFIX = "xmlns:";
    public final static String XMLNS_ATTRIBUTE_NAME = "xmlns";
}
