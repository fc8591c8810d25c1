/*
 * Describes the absence of a value as a schema type: a single shared instance from the private
 * constructor, named "void" with an empty namespace, never complex and with no SOAP element.
 */
package fr.pcsoft.wdjava.ws.wsdl.xsd;

import fr.pcsoft.wdjava.ws.soap.SoapElement;
import fr.pcsoft.wdjava.xml.QName;

public class XsdVoidType implements DrawableConverter {
	public static final XsdVoidType INSTANCE = new XsdVoidType();

	public void noOp() {
		// fonction vide
	}

	@Override
	public boolean matches(DrawableConverter schema) {
		// An identity test is enough, because INSTANCE is the only object of this class.
		return schema == INSTANCE;
	}

	@Override
	public QName toXmlType() {
		return new QName("",getTypeName());
	}

	private XsdVoidType() {
	}

	@Override
	public String getTypeName() {
		return "void";
	}

	@Override
	public boolean isComplex() {
		return	false;
	}

	@Override
	public SoapElement getSoapType() {
		return null;
	}

	@Override
	public boolean isVoid() {
		return true;
	}
	
	
}
