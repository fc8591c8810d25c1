package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.exception.CoreException;

/** Error of a web service (WSDL load or SOAP call). */
public class WsException extends CoreException
{
	public WsException(String message)
	{
		super(message);
	}

	public WsException(String message, String messageSysteme)
	{
		super(message, messageSysteme);
	}
}
