/*
 * Holds a date as a WDDate in the inherited wdValue field. It can be filled from a java.util.Date,
 * from XML date text or from a WDObjet, and getValue writes it back out as XML date text.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.TypeConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.util.Date;

import org.ksoap2.serialization.SoapObject;

public class SoapDateElement extends WDObjetSoapElement {

	@Override
	public boolean setValue(Object p_obj) {
		super.setValue(p_obj);
		if (p_obj instanceof Date) {
			wdValue = new WDDate(TypeConversion.convertJavaDate((Date)p_obj));
		}
		else {
			WDDate wdT;
			// A SoapObject without properties means an empty element and gets a default WDDate
			// instead of being parsed.
			if (p_obj instanceof SoapObject && ((SoapObject)p_obj).getPropertyCount()==0) {
				wdT = new WDDate();
			}
			else {
				final WDDate wdTDfaut = new WDDate();
				// Text that fails to parse falls back to the fresh default WDDate; a null input is
				// parsed as empty text.
				wdT = TypeConversion.parseXmlDate(p_obj != null ? p_obj.toString() : "", wdTDfaut);
			}
			wdValue = wdT;
		}
		return true;
	}

	@Override
	public void setFromWDObjet(WDObjet p_wdObjet) {
		super.setFromWDObjet(p_wdObjet);
		final WDDate wdT = p_wdObjet.checkType(WDDate.class);
		wdValue = wdT==null ? TypeConversion.toWDDate(p_wdObjet, true, true) : wdT.getClone();
	}

	@Override
	public Object getValue() {
		// This is empty text when wdValue is null.
		return wdValue != null ? TypeConversion.formatXmlDate((WDDate)wdValue) : "";
	}

}
