/*
 * Represents an immutable XML qualified name made of a namespace URI, a local name and a prefix,
 * each replaced by an empty string when null. Equality and hashing use only the namespace URI and
 * the local name, so names that differ only in prefix are equal. While CASE_SENSITIVE stays false,
 * both also ignore letter case.
 */
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.utils.StringUtils;

public class QName {
    private static final String DEFAULT_NAMESPACE = "";
    private static final String DEFAULT_PREFIX = "";
    /**
     * Selects the branch taken in both equals and hashCode, so the two always apply the same
     * comparison rule.
     */
    private static final boolean CASE_SENSITIVE = false;

    private final String namespaceUri;
    private final String localName;
    private final String prefix;

    public QName(String localName) {
        this(DEFAULT_NAMESPACE, localName, DEFAULT_PREFIX);
    }

    public QName(String namespaceUri, String localName) {
        this(namespaceUri, localName, DEFAULT_PREFIX);
    }

    public QName(String namespaceUri, String localName, String prefix) {
        this.namespaceUri = namespaceUri != null ? namespaceUri : DEFAULT_NAMESPACE;
        this.localName = localName != null ? localName : DEFAULT_NAMESPACE;
        this.prefix = prefix != null ? prefix : DEFAULT_PREFIX;
    }

    public final String getNamespaceUri() {
        return namespaceUri;
    }

    public final String getLocalName() {
        return localName;
    }

    public final String getPrefix() {
        return prefix;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof QName)) {
            return false;
        }
        QName objet = (QName) obj;
        // The prefix is left out, so QName("urn:a", "Item", "x") equals QName("URN:A", "item").
        return (CASE_SENSITIVE)
                ? (namespaceUri.equals(objet.namespaceUri) && localName.equals(objet.localName))
                : (namespaceUri.equalsIgnoreCase(
                        objet.namespaceUri) && localName.equalsIgnoreCase(
                        objet.localName));
    }

    @Override
    public int hashCode() {
        return (CASE_SENSITIVE) ? (namespaceUri.hashCode() ^ localName.hashCode())
                : (StringUtils.normalizeCase(namespaceUri).hashCode() ^ StringUtils.normalizeCase(localName).hashCode());
        }
}
