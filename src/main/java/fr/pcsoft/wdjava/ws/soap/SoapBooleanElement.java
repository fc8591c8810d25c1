/*
 * Holds one boolean taken from a SOAP value or from a WDObjet, and returns it as a WDBooleen, as
 * "true"/"false" text, or as a raw value typed PropertyInfo.BOOLEAN_CLASS.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.TypeConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SoapBooleanElement extends SoapPrimitive {
	private boolean value = false;

	public boolean setValue(Object p_obj) {
		super.setValue(p_obj);
		if (p_obj instanceof Boolean) {
			value = ((Boolean) p_obj).booleanValue();
		}
		// A SoapObject with no properties stands for an empty element and yields false; null also
		// yields false, and anything else goes through parseBoolean on its text.
		if (p_obj instanceof SoapObject && ((SoapObject)p_obj).getPropertyCount()==0) {
			value = false;
		}
		else {
			value = p_obj != null ? TypeConversion.parseBoolean(p_obj.toString()) : false;
		}
		return true;
	}

	public void setFromWDObjet(WDObjet p_wdObjet) {
		super.setFromWDObjet(p_wdObjet);
		value = p_wdObjet.getBoolean();
	}

	public Class getValueClass() {
		return PropertyInfo.BOOLEAN_CLASS;
	}

	public WDObjet toWDObjet() {
		return new WDBooleen(value);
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
		// After a reset the element reads as false, the same as when it was first built.
		value = false;
	}
}
