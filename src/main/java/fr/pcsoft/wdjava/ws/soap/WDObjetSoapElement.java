/*
 * Base for SOAP primitives whose value is the WDObjet in wdValue. toWDObjet returns that object
 * without copying it. release frees it and then clears it, while reset only drops the reference.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDObjetSoapElement extends SoapPrimitive {
	protected WDObjet wdValue = null;

	@Override
	public Class getValueClass() {
		return getClass();
	}

	@Override
	public WDObjet toWDObjet() {
		return wdValue;
	}

	@Override
	public void release() {
		if (wdValue != null) {
			wdValue.release();
			wdValue = null;
		}
	}

	@Override
	public String toString() {
		return getValue().toString();
	}
	
	@Override
	public void reset() {
		wdValue = null;
	}
}
