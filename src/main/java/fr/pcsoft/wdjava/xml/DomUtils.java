package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.FileException;
import app.resources.ResourceManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DomUtils {

    /**
     * Nom d'un noeud commentaire
     */
    private final static String COMMENT_NODE_NAME = "comment";
    /**
     * Thread builder
     */
    private static ThreadLocal<DocumentBuilder> threadLocalBuilder;

    /**
     * Methode permettant de creer un nouveau document XML.
     */
    public static Document newDocument2() {
        // Builds a fresh builder on each call rather than using the per-thread one.
        return createBuilder().newDocument();
    }

    /**
     * Builds a builder with a JAXP setup that the rest of the class relies on. Entity references
     * are kept as nodes, comments are kept, names carry namespace data, and no validation is done.
     * If the error report returns, null is returned instead of a builder.
     */
    private final static DocumentBuilder createBuilder() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Entity references stay as ENTITY_REFERENCE_NODE children; getChildText turns numeric
            // ones such as "#65" back into a character.
            factory.setExpandEntityReferences(false);
            factory.setIgnoringComments(false);
            // Namespace awareness fills getLocalName and getNamespaceURI, which getNodeName,
            // getQName and resolveQName depend on.
            factory.setNamespaceAware(true);
            factory.setValidating(false);

            DocumentBuilder builder = factory.newDocumentBuilder();
            // Every external entity or DTD resolves to empty content, so parsing never fetches
            // anything outside the input.
            builder.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
                    return new InputSource(new StringReader(""));
                }
            });
            return builder;
        } catch (ParserConfigurationException e) {
            WDErreurManager
                    .declencherErreur(e.getMessage(),
                            new String[] { Messages.getMessage("#ERR_CREATION_PARSEUR_XML", new String[0]) });
        }
        return null;
    }

    /**
     * A DocumentBuilder is not guaranteed thread-safe, so each thread parses with its own. When
     * this thread has none yet, a new ThreadLocal replaces the shared field and its initialValue
     * builds one.
     */
    public final static DocumentBuilder getThreadBuilder() {
        DocumentBuilder builder = threadLocalBuilder != null ? threadLocalBuilder.get() : null;
        if (builder == null) {
            threadLocalBuilder = new ThreadLocal<DocumentBuilder>() {
                @Override
                protected DocumentBuilder initialValue() {
                    return createBuilder();
                }
            };
            builder = threadLocalBuilder.get();
        }
        return builder;
    }


    /**
     * Collects the first run of text: leading non-text nodes are skipped, and the first non-text
     * node after text ends the run. For the children "a", <b/>, "c" the result is "a". Named
     * entity references are skipped before the run and end it once it has started. No children
     * gives "".
     */
    private static final String getChildText(Node noeud, boolean inclureCDATA) {
        String resultat = "";
        NodeList childNodes = noeud.getChildNodes();
        if (childNodes != null && childNodes.getLength() != 0) {
            boolean trouve = false;
            StringBuffer buffer = new StringBuffer();
            short type;
            Node node;
            for (int i = 0; i < childNodes.getLength(); i++) {
                node = childNodes.item(i);
                type = node.getNodeType();
                if (type == Node.TEXT_NODE
                        || (inclureCDATA && type == Node.CDATA_SECTION_NODE)) {
                    buffer.append(node.getNodeValue());
                    trouve = true;
                } else if (node.getNodeType() == Node.ENTITY_REFERENCE_NODE) {
                    String nom = node.getNodeName();
                    if (nom == null || !nom.matches("#[0-9]+")) {
                        // On s'arrete a la premiere autre entite
                        if (trouve) {
                            break;
                        }
                        continue;
                    }
                    // The reference name "#65" becomes the character with code 65.
                    buffer.append((char) ConversionUtils.toInt(nom.substring(1)));
                    trouve = true;
                } else if (trouve) {
                    // On s'arrete si on a deja trouve du texte
                    break;
                }
            }
            resultat = buffer.toString();
        }
        return resultat;
    }

    /**
     * Retourne le nombre d'enfants du noeud.
     * 
     * @param noeud
     *            le noeud.
     * @param ignorerCommentaire
     * @return Le nombre d'enfants.
     */
    public static int countChildNodes(Node noeud, boolean ignorerCommentaire) {
        int nb = 0;
        for (Node node = noeud.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!ignorerCommentaire || node.getNodeType() != Node.COMMENT_NODE) {
                nb++;
            }
        }
        return nb;
    }

    /**
     * When a node has no local name, as with nodes created without namespaces, the full name is
     * used. Text, CDATA and processing-instruction nodes give "".
     */
    public static final String getNodeName(Node l_o, boolean conserverPrefixe) {
        String sName = "";
        final short type = l_o.getNodeType();
        switch (type) {
            case Node.ATTRIBUTE_NODE :
            case Node.ELEMENT_NODE :
            case Node.ENTITY_NODE :
            case Node.ENTITY_REFERENCE_NODE :
            case Node.DOCUMENT_NODE :
            case Node.NOTATION_NODE :
                if (conserverPrefixe || l_o.getLocalName() == null) {
                    sName = l_o.getNodeName();
                } else {
                    sName = l_o.getLocalName();
                }
                break;
            case Node.COMMENT_NODE :
                sName = COMMENT_NODE_NAME; // Nom par defaut pour les commetaires
                break;
            default :
                // Cas volontairement retour d'une chaine vide.
        }
        return sName;
    }

    /**
     * Node types not listed here give "", and a null node value is also turned into "".
     */
    public static final String getNodeTextValue(Node node, boolean inclureCDATA) {
        String value = "";
        switch (node.getNodeType()) {
            case Node.ATTRIBUTE_NODE :
            case Node.TEXT_NODE :
            case Node.CDATA_SECTION_NODE:
                value = node.getNodeValue();
                break;
            case Node.COMMENT_NODE:
                break;
            case Node.ELEMENT_NODE :
                // Retourne le texte des noeuds enfants (sections CDATA selon le parametre, references d'entitees, ...)
                value = getChildText(node, inclureCDATA);
                break;
        }
        if (value == null) {
            value = ""; // Si la valeur n'existe pas
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public static final <T extends Node> T getNextSiblingOfType(Node node, Class<T> type) {
        for (node = node.getNextSibling(); node != null; node = node.getNextSibling()) {
            if (type.isInstance(node)) {
                return (T) node;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static final <T extends Node> T getFirstChildOfType(Node parent, Class<T> type) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (type.isInstance(node)) {
                return (T) node;
            }
        }
        return null;
    }
    
    /**
     * Only text and CDATA children are removed; elements, comments and entity references stay.
     */
    public static final void removeTextNodes(Node parent) {
        NodeList nodes = parent.getChildNodes();
        int len = nodes.getLength();
        // Parcours a rebours : la liste des enfants se met a jour a chaque suppression
        for (int index = len - 1; index >= 0; index--) {
            Node node = nodes.item(index);
            short type = node.getNodeType();
            if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) {
                parent.removeChild(node);
            }
        }
    }

    /**
     * A null prefix looks for the default "xmlns" declaration; any other prefix looks for
     * "xmlns:prefix". The search walks up through elements only and stops at the document,
     * returning null if nothing is declared. An empty declaration returns "".
     */
    public static String lookupNamespaceUri(Node noeud, String prefixe) {
        Node ancetre = noeud;
        switch (noeud.getNodeType()) {
            case Node.ATTRIBUTE_NODE :
                // Si c'est un attribut, on demarre sur l'element
                ancetre = ((Attr) noeud).getOwnerElement();
                break;
            case Node.ELEMENT_NODE :
                break;
            default :
                // Pour tous les autres types de noeuds, on demarre sur le parent
                ancetre = noeud.getParentNode();
                break;
        }
        // Le namespace (ou null si default) est defini par l'attribut "xmlns:..=uri" ou si default par "xmlns="
        while (ancetre != null && ancetre.getNodeType() == Node.ELEMENT_NODE) {
            String uri;
            if (prefixe == null) {
                uri = DomUtils.getAttributeValue(XmlNamespaces.XMLNS_ATTRIBUTE_NAME, null, (Element) ancetre);
            } else {
                uri = DomUtils.getAttributeValue(prefixe, XmlNamespaces.XMLNS_NAMESPACE_URI,
                        (Element) ancetre);
            }
            if (uri != null) {
                return uri;
            }
            ancetre = ancetre.getParentNode();
        }
        return null;
    }

    /**
     * CDATA sections count as text here.
     */
    public static final boolean isTextNode(Node node) {
        short type = node.getNodeType();
        return (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE);
    }

    /**
     * When comments are ignored, they do not count toward the index. An index that is negative or
     * too large returns null.
     */
    public static Node getChildAt(Node parent, int index, boolean ignorerCommentaire) {
        Node node = parent.getFirstChild();
        for (int i = 0; node != null; node = node.getNextSibling()) {
            if (!ignorerCommentaire || node.getNodeType() != Node.COMMENT_NODE) {
                if (i == index) {
                    return node;
                }
                i++;
            }
        }
        return null;
    }

    public static Document parseFromLocation(DocumentBuilder builder, String nomFichier) throws XmlException {
        // A packaged resource with this name takes priority; only when none exists is the name
        // treated as a file or URL.
        InputStream stream = ResourceManager.openResourceStream(nomFichier);
        if (stream == null) {
            try {
                URL url = FileUtils.toURL(nomFichier, null);
                if (url == null) {
                    throw new XmlException("Invalid URL.");
                }
                stream = url.openStream();
            } catch (IOException e) {
                throw new XmlException(e.getMessage());
            }
        }
        FileUtils.EncodingInputStream streamDetector = null;
        // The stream is reassigned so the finally block closes the wrapper rather than the raw
        // stream.
        try {
            // On passe toujours par ce flux pour detecter l'encodage
            streamDetector = new FileUtils.EncodingInputStream(stream);
            stream = streamDetector;
            // Detection de l'encodage.
            streamDetector.detectEncoding();
            InputSource source = new InputSource(streamDetector);
            // The system id gives the parser a base for relative references and for error
            // locations.
            source.setSystemId(nomFichier);
            // Si on a trouve un encodage, on le positionne.
            if (streamDetector.getEncodingInfo() != null) {
                source.setEncoding(streamDetector.getEncodingInfo().getEncoding());
            }
            return builder.parse(source);
        } catch (IOException e) {
            throw new XmlException(e.getMessage());
        } catch (SAXException e) {
            throw new XmlException(Messages.getMessage("#XML_ERREUR_FORMAT", new String[0]), e.getMessage());
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * For a node without a namespace the URI is null, and the local name may also be null.
     */
    public static final QName getQName(Node node) {
        return new QName(node.getNamespaceURI(), node.getLocalName());
    }

    /**
     * "tns:foo" gives prefix "tns" and local name "foo"; "foo" gives no prefix. The default URI is
     * used only for an unprefixed value, and only when it is not null. Otherwise the prefix is
     * resolved in scope. The result is null if the attribute is absent or no URI is found.
     */
    public static final QName resolveQName(Element element,
            String attributeName,
            String uriParDefaut,
            String attributeNS) {
        String qnameString = getAttributeValue(attributeName, attributeNS, element);
        if (qnameString == null) {
            return null;
        }
        String prefixe = null;
        String localName = null;
        int pos = qnameString.indexOf(':');
        if (pos != -1) {
            prefixe = qnameString.substring(0, pos);
        }
        localName = qnameString.substring(pos + 1);
        String uri = uriParDefaut;
        if (prefixe != null || uri == null) {
            uri = lookupNamespaceUri(element, prefixe);
        }
        return (uri != null ? new QName(uri, localName) : null);
    }

    /**
     * A null namespace matches by full attribute name, so "xmlns" or "p:x" match as written.
     * Returns null, not "", when the attribute is absent.
     */
    public static final String getAttributeValue(String nom, String namespace, Element element) {
        Attr attribut = (namespace != null ? element.getAttributeNodeNS(namespace, nom)
                : element.getAttributeNode(nom));
        return (attribut != null ? attribut.getValue() : null);
    }


    /**
     * Convertit une chaine en nom d'element valide en XML.<br>
     * Les caracteres invalides sont remplaces par '_' ; le premier caractere ne peut pas
     * etre un chiffre, un tiret ou un point.
     */
    public static final String toValidXmlName(String nomLibre) {
        // Sous Android, on supprime les accents.
        if (DeviceVersion.getPlatformType() == PlatformType.ANDROID) {
        	nomLibre = StringUtils.removeAccents(nomLibre);
        }
        
        StringBuffer buffer = new StringBuffer(nomLibre);
        int longueur = buffer.length();

        char car;
        for (int i = 0; i < longueur; i++) {
            car = buffer.charAt(i);
            if (!isValidNameChar(car, i == 0)) {
                // TODO il faudrait faire mieux que ce changement de caractere
                buffer.setCharAt(i, '_');
            }
        }
        return buffer.toString();
    }

    /**
     * Letters A-Z and a-z, '_' and characters above octal 0277 (191) are allowed anywhere, except
     * 0327 (215) and 0367 (247). Digits, '-' and '.' are allowed only after the first position.
     */
    private static final boolean isValidNameChar(char character, boolean firstChar) {
        if (character == '_' || // Autorise 'undercore'
                (character >= 'A' && character <= 'Z') ||
                (character >= 'a' && character <= 'z') ||
                (character > 0277 && character != 0327 && character != 0367)) {
            return true;
        }
        if (firstChar) {
            // Le premier caractere est fixe.
            return false;
        }
        if (character != '-' && // Autorise 'dash'
                character != '.' && // Autorise 'point'
                (character < '0' || character > '9') // Si le caractere n'est pas un chiffre
        ) {
            return false;
        }
        return true;
    }

    /**
     * Methode permettant de parser le contenu d'un memo (texte ou binaire) contenant
     * un document XML.<br>
     * Si le memo est vide, un document vide est retourne.
     * 
     * @param builder
     *            Le parseur a utiliser.
     * @param memo
     *            Le memo contenant le document XML.
     * @param encodageParDefaut
     *            L'encodage a utiliser pour un memo binaire sans en-tete d'encodage (peut etre egal a null).
     * @return Le document parse.
     * @throws XmlException
     */
    public static Document parseFromObject(DocumentBuilder builder, WDObjet memo, String encodageParDefaut) throws XmlException {
        Document doc = null;

        try {
            // A binary memo takes its encoding from the byte header first, then UTF-16LE if the
            // memo is Unicode, then the caller's default. A name the JVM does not support falls
            // back to the platform file.encoding.
            if (memo.isMemoBinaire()) {
                byte[] bytes = memo.getDonneeBinaire();
    			FileUtils.EncodingInfo infosEnTete = FileUtils.readEncodingHeader(bytes); 

                String encoding = encodageParDefaut;
                
                // Si on a trouve un encodage, on le stocke.
                if (infosEnTete != null) {
                    encoding = infosEnTete.getEncoding();
                } else if (memo.isUnicode()) {
                    // Memo Unicode : UTF-16LE.
                    encoding = "UTF-16LE";
                }
                if (encoding != null && !Charset.isSupported(encoding)) {
                    encoding = System.getProperty("file.encoding");
                }

                if (bytes != null && bytes.length > 0) {
                    InputStream is = null;
                    try {
                        is = new ByteArrayInputStream(bytes);
                        if (infosEnTete != null) {
                            // On lit la main les octets du BOM correspondant a l'encodage.
                            is.read(new byte[infosEnTete.getBomLength()]);
                        }
                        InputSource source = new InputSource(is);
                        if (encoding != null) {
                            source.setEncoding(encoding);
                        }
                        doc = builder.parse(source);
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                    }
                } else {
                    // Le document est vide, cela n'est pas pour autant une erreur,
                    // on retourne un document vide.
                    doc = builder.newDocument();
                }
            } else {
                String contenuMemo = memo.getString();
                if (contenuMemo == null) {
                    contenuMemo = "";
                }
                // Trimming lets text with leading whitespace parse, since an XML declaration must
                // be at the very start. A memo that is null or only whitespace yields an empty
                // document.
                contenuMemo = contenuMemo.trim();
                if (!contenuMemo.equals("")) {
                    StringReader reader = null;
                    try {
                        reader = new StringReader(contenuMemo);
                        doc = builder.parse(new InputSource(reader));
                    } finally {
                        if (reader != null) {
                            reader.close();
                        }
                    }
                } else {
                    // Le document est vide, cela n'est pas pour autant une erreur,
                    // on retourne un document vide.
                    doc = builder.newDocument();
                }
            }
        } catch (Exception e) {
            throw new XmlException(Messages.getMessage("#XML_ERREUR_FORMAT", new String[0]), e.getMessage());
        }
        return doc;
    }

    /**
     * Methode permettant de parser un fichier XML.
     * 
     * @param xmlDocumentBuilder
     *            Le parseur a utiliser.
     * @param sNomFichierXML
     *            Le nom du fichier XML a parser.
     * @return Le document parse.
     * @throws XmlException
     */
    public static Document parseFile(DocumentBuilder xmlDocumentBuilder, String sNomFichierXML) throws XmlException, FileException {
        Document doc = null;
        FileUtils.EncodingInputStream pdis = null;
        try {
            File fichier = FileUtils.getFile(sNomFichierXML);
            if (!fichier.exists()) {
                throw new FileException(Messages.getMessage("#ERREUR_HF_ACCES_FICHIER_EXTERNE",
                        sNomFichierXML));
            }
            pdis = new FileUtils.EncodingInputStream(new FileInputStream(fichier));
            pdis.detectEncoding();
            InputSource inputSource = new InputSource(pdis);
            if (pdis.getEncodingInfo() != null) {
                inputSource.setEncoding(pdis.getEncodingInfo().getEncoding());
            }
            doc = xmlDocumentBuilder.parse(inputSource);
        } catch (FileException e) {
            throw e;
        } catch (Exception e) {
            throw new XmlException(Messages.getMessage("#XML_ERREUR_FORMAT", new String[0]), e.getMessage());
        } finally {
            if (pdis != null) {
                try {
                    pdis.close();
                } catch (IOException e) {
                }
            }
        }
        return doc;
    }
}
