/*
 * Wraps a SOAP string value kept as plain text, reported to ksoap2 as a string class and given
 * back as a WDChaine.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SoapStringValue
	extends SoapPrimitive
{
	private String value = "";

	@Override
	public boolean setValue(Object value)
	{
		super.setValue(value);
		// Null and a SoapObject with no properties both become the empty string; any other value
		// is stored through toString, and the call always reports success.
		this.value = value instanceof SoapObject
				&& ((SoapObject) value).getPropertyCount() == 0 || value == null ? ""
				: value.toString();
		return true;
	}

	@Override
	public void setFromWDObjet(WDObjet wdObjet)
	{
		super.setFromWDObjet(wdObjet);
		value = wdObjet.getString();
	}

	@Override
	public Class getValueClass()
	{
		return PropertyInfo.STRING_CLASS;
	}

	@Override
	public WDObjet toWDObjet()
	{
		return new WDChaine(value);
	}

	@Override
	public void release()
	{// libère le contenu
		value = null;
	}

	@Override
	public String toString()
	{
		return value;
	}

	@Override
	public void reset()
	{
		value = "";
	}

	@Override
	public Object getValue()
	{
		return value;
	}
}
