package fr.pcsoft.wdjava.core.erreur;

/** A WLangage exception (fatal error): it stops the current process unless the global exception procedure handles it. */
public class WDException extends WDErreur
{
	public WDException(String message)
	{
		this(message, 0, null);
	}

	public WDException(String message, int code, Throwable cause)
	{
		super(message, code, cause);
	}
}
