/*
 * Exception for sensor errors that carries an optional numeric code, returned by getCodeErreur,
 * which is 0 when no code is given.
 */
package fr.pcsoft.wdjava.hardware;

import fr.pcsoft.wdjava.core.exception.CoreException;

public class HardwareException extends CoreException
{
private int errorCode;

public HardwareException(String message)
{
	super(message);
	errorCode=0;
}

public HardwareException(int code,String message)
{
	super(message);
	errorCode=code;
}

public HardwareException(String message,String internalMessage)
{
	super(message,internalMessage);
	errorCode=0;
}

@Override
public final int getCodeErreur()
{
	return errorCode;
}
}
