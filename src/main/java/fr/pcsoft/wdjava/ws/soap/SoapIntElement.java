/*
 * Holds one int taken from a SOAP value or from a WDObjet, and returns it as a WDEntier4, as
 * decimal text, or as a boxed value typed PropertyInfo.INTEGER_CLASS.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.TypeConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SoapIntElement extends SoapPrimitive {
	private int value = 0;

	public boolean setValue(Object p_obj) {
		super.setValue(p_obj);
		if (p_obj instanceof Number) {
			value = ((Number) p_obj).intValue();
		}
		// A SoapObject with no properties stands for an empty element and yields 0; null also
		// yields 0, and anything else goes through parseInt on its text.
		if (p_obj instanceof SoapObject && ((SoapObject)p_obj).getPropertyCount()==0) {
			value = 0;
		}
		else {
			value = p_obj != null ? TypeConversion.parseInt(p_obj.toString()) : 0;
		}
		return true;
	}

	public void setFromWDObjet(WDObjet p_wdObjet) {
		super.setFromWDObjet(p_wdObjet);
		value = p_wdObjet.getInt();
	}

	public Class getValueClass() {
		return PropertyInfo.INTEGER_CLASS;
	}

	public WDObjet toWDObjet() {
		return new WDEntier4(value);
	}

	public Object getValue() {
		return value;
	}

	public void release() {
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
	
	@Override
	public void reset() {
		// After a reset the element reads as 0.
		value = 0;
	}

}
