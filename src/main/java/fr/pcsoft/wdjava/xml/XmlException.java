/*
 * Signals XML handling errors as a CoreException, passing a message and an optional secondary
 * message to the superclass.
 */
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.exception.CoreException;

/**
 * Exception relative a la gestion XML.
 */

public class XmlException extends CoreException {

    public XmlException(String message) {
        super(message);
    }

    public XmlException(String message, String messageSecondaire) {
        super(message, messageSecondaire);
    }
}
