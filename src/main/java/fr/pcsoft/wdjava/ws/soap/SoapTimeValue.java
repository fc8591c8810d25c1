/*
 * Converts incoming SOAP time values into a WDHeure held in wdValue and turns that back into a
 * time object when serialized.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.DateTimeUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDHeure;

import org.ksoap2.serialization.SoapObject;

public class SoapTimeValue
	extends WDObjetSoapElement
{
	public SoapTimeValue()
	{
		super();
	}

	@Override
	public boolean setValue(Object value)
	{
		super.setValue(value);
		// A Date becomes an hour directly; null or an empty SoapObject gives a default WDHeure,
		// and other values are parsed from their text with a new WDHeure passed in.
		if (value instanceof java.util.Date)
			wdValue = new WDHeure(DateTimeUtils.dateToHeure((java.util.Date) value));
		else
			wdValue = value == null || value instanceof SoapObject && ((SoapObject) value).getPropertyCount() == 0 ? new WDHeure()
					: DateTimeUtils.parseHeure(value.toString(),
						new WDHeure());
		return true;
	}

	@Override
	public void setFromWDObjet(WDObjet wdObjet)
	{
		super.setFromWDObjet(wdObjet);
		WDObjet theObjet = wdObjet.checkType(WDHeure.class);
		// A WDHeure input is stored as its clone; any other object is converted through
		// objetToHeure.
		wdValue = theObjet != null ? theObjet.getClone()
				: DateTimeUtils.objetToHeure(wdObjet,
					true);
	}

	@Override
	public java.lang.Object getValue()
	{
		// With no stored value an empty string is returned in place of a time.
		return wdValue !=null?DateTimeUtils.heureToTime((WDHeure)wdValue):"";
	}
}
