/*
 * Keeps a SOAP element's binary content as a byte array. setValue accepts raw bytes, Base64 text
 * or null, and setFromWDObjet takes the WDObjet's binary data. getValue returns the array itself,
 * and toWDObjet wraps it in a WDBuffer. release and reset both set the array to null.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.TypeConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import soap.marshal.Base64Marshal;

public class SoapBinaryElement extends SoapPrimitive {
	private byte[] bytes = null;

	@Override
	public boolean setValue(Object p_val) {
		super.setValue(p_val);
		if (p_val instanceof byte[]) {
			bytes = (byte[]) p_val;
		}
		else if (p_val != null){
			// Any non-byte value is read as Base64 text through its toString form.
			bytes = StringUtils.toBytes(TypeConversion.decodeBase64(p_val.toString()));
		}
		else {
			// Null gives an empty array, not null, so readers get a zero-length buffer.
			bytes = new byte[0];
		}
		return true;
	}

	@Override
	public void setFromWDObjet(WDObjet p_wdObjet) {
		super.setFromWDObjet(p_wdObjet);
		bytes = p_wdObjet.getDonneeBinaire();
	}

	@Override
	public Class getValueClass() {
		return Base64Marshal.byteArrayType;
	}

	@Override
	public WDObjet toWDObjet() {
		return new WDBuffer(bytes);
	}

	@Override
	public Object getValue() {
		return bytes;
	}

	@Override
	public void release() {
		bytes = null;
	}

	@Override
	public String toString() {
		return "";
	}
	
	@Override
	public void reset() {
		bytes = null;
	}
}
