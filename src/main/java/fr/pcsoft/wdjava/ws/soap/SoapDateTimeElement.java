/*
 * Holds a date-time as a WDDateHeure in the inherited wdValue field. It can be filled from a
 * java.util.Date, from XML date-time text or from a WDObjet, and getValue writes it back out as
 * XML date-time text.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.TypeConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.util.Date;

import org.ksoap2.serialization.SoapObject;

public class SoapDateTimeElement extends WDObjetSoapElement {

	@Override
	public boolean setValue(Object p_obj) {
		super.setValue(p_obj);
		WDDateHeure value = null;
		// A null input skips every branch and leaves wdValue null, so getValue then returns empty
		// text.
		if (p_obj != null) {
			if (p_obj instanceof Date) {
				wdValue = new WDDateHeure(TypeConversion.convertJavaDateTime((Date)p_obj));
				// The early return is needed because wdValue is already set, and the assignment
				// below would overwrite it with null.
				return true;
			}
			else if (p_obj instanceof SoapObject && ((SoapObject)p_obj).getPropertyCount()==0) {
				value = new WDDateHeure();
			}
			else {
				final WDDateHeure wdDTDfaut = new WDDateHeure();
				// Unparsable text falls back to the fresh default WDDateHeure.
				value = TypeConversion.parseXmlDateTime(p_obj.toString(), wdDTDfaut);
			}
		}
		wdValue = value;
		return true;
	}

	@Override
	public void setFromWDObjet(WDObjet p_wdObjet) {
		super.setFromWDObjet(p_wdObjet);
		final WDDateHeure wdDH = p_wdObjet.checkType(WDDateHeure.class);
		wdValue = wdDH==null ? TypeConversion.toWDDateHeure(p_wdObjet, true, true) : wdDH.getClone();
	}

	@Override
	public Object getValue() {
		return wdValue != null ? TypeConversion.formatXmlDateTime((WDDateHeure)wdValue) : "";
	}

}
