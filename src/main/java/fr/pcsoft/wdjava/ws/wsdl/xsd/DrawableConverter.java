package fr.pcsoft.wdjava.ws.wsdl.xsd;

import fr.pcsoft.wdjava.ws.soap.SoapElement;
import fr.pcsoft.wdjava.xml.QName;

/** A schema type as the web service layer sees it (XsdVoidType is the void one). */
public interface DrawableConverter
{
	boolean matches(DrawableConverter schema);

	QName toXmlType();

	String getTypeName();

	boolean isComplex();

	SoapElement getSoapType();

	/**
	 * XsdVoidType answers true; the other types carry a value.
	 */
	boolean isVoid();
}
