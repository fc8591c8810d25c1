package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.TypeConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.ksoap2.serialization.SoapObject;

/**
 * Holds one double taken from a SOAP value or from a WDObjet, and returns it as a WDReel, as text
 * from String.valueOf, or as a boxed value typed Double.class.
 */
public class SoapDoubleElement extends SoapPrimitive {
	private double value = 0;

	public boolean setValue(Object p_obj) {
		super.setValue(p_obj);
		if (p_obj instanceof Number) {
			value = ((Number) p_obj).doubleValue();
		}
		// A SoapObject with no properties stands for an empty element and yields 0; null also
		// yields 0, and anything else goes through parseDouble on its text.
		if (p_obj instanceof SoapObject && ((SoapObject)p_obj).getPropertyCount()==0) {
			value = 0;
		}
		else {
			value = p_obj != null ? TypeConversion.parseDouble(p_obj.toString()) : 0;
		}
		return true;
	}

	@Override
	public void setFromWDObjet(WDObjet p_wdObjet) {
		super.setFromWDObjet(p_wdObjet);
		value = p_wdObjet.getDouble();
	}

	@Override
	public Class getValueClass() {
		return Double.class;
	}

	@Override
	public WDObjet toWDObjet() {
		return new WDReel(value);
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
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
