package fr.pcsoft.wdjava.jni;

import fr.pcsoft.wdjava.core.exception.CoreException;

/** Error raised by a function of the native WinDev engine (here its Java stand-in WDJNIHelper). */
public class WDJNIException extends CoreException
{
	public WDJNIException(String message)
	{
		super(message);
	}

	public WDJNIException(String message, String messageSysteme)
	{
		super(message, messageSysteme);
	}
}
