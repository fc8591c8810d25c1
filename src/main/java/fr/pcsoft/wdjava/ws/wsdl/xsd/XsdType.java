package fr.pcsoft.wdjava.ws.wsdl.xsd;

/** The XML Schema simple types the SOAP elements convert (anything else is a string). */
public enum XsdType
{
	STRING,
	BOOLEAN,
	INTEGER,
	LONG,
	DOUBLE,
	DECIMAL,
	DATE,
	TIME,
	DATE_TIME,
	DURATION,
	/** base64Binary */
	BASE_64,
	/** base64 (SOAP encoding) */
	BASE_64_2
}
