// Stand-in for ksoap2's SoapFault (ksoap2 is served by no registry):
// a SOAP Fault answer, its text (SOAP 1.1 faultstring, SOAP 1.2 Reason/Text) as the message.
package org.ksoap2;

import java.io.IOException;

import org.ksoap2.serialization.SoapObject;

/** A SOAP Fault read from an answer. */
public class SoapFault extends IOException
{
	public SoapFault(SoapObject fault)
	{
		// ksoap2's SoapFault also exposes faultcode, faultstring and detail fields; here only the
		// message.
		super(String.valueOf(fault.getProperty("faultstring") != null ? fault.getProperty("faultstring")
			: fault.getProperty("Reason") instanceof SoapObject ? ((SoapObject) fault.getProperty("Reason")).getProperty("Text") : fault));
	}
}
