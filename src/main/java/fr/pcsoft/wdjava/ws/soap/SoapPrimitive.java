/*
 * Base class for SOAP primitive values: create picks a concrete subclass from an XSD type and
 * falls back to a string value for any type it does not list. A shared flag starts true and is
 * cleared by either setter, and isModified returns that flag.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class SoapPrimitive
	extends SoapElementBase
	implements Cloneable
{
	private boolean complete = true;

	public static final SoapPrimitive create(fr.pcsoft.wdjava.ws.wsdl.xsd.XsdType type)
	{
		SoapPrimitive element;
		switch (type)
		{
			// Both base-64 variants map to the binary element, and DECIMAL shares the double
			// element below.
			case BASE_64:
			case BASE_64_2:
				element = new SoapBinaryElement();
				break;
			case BOOLEAN:
				element = new SoapBooleanElement();
				break;
			case LONG:
				element = new SoapLongElement();
				break;
			case TIME:
				element = new SoapTimeValue();
				break;
			case DATE:
				element = new SoapDateElement();
				break;
			case DATE_TIME:
				element = new SoapDateTimeElement();
				break;
			case DECIMAL:
			case DOUBLE:
				element = new SoapDoubleElement();
				break;
			case INTEGER:
				element = new SoapIntElement();
				break;
			case DURATION:
				element = new SoapDurationElement();
				break;
			default:
				element = new SoapStringValue();
		}
		return element;
	}

	@Override
	public boolean setValue(Object value)
	{
		// Returns true whatever value is passed, including null.
		complete = false;
		return true;
	}

	@Override
	public void setFromWDObjet(WDObjet wdObjet)
	{
		complete = false;
	}

	protected SoapPrimitive()
	{
	}

	@Override
	public boolean isEmpty()
	{
		return true;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	@Override
	public String getNamespace()
	{
		return "";
	}

	@Override
	public boolean isModified()
	{
		// True only until setValue or setFromWDObjet first runs on this instance.
		return complete;
	}

	@Override
	public boolean isDefined()
	{// on ne traite pas de sous élément
		return false;
	}
}
