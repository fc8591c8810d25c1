/*
 * Error kind that WDErreurManager records as the last error without throwing, so the code
 * continues.
 */
package fr.pcsoft.wdjava.core.erreur;

/** A WLangage non-fatal error. */
public class WDErreurNonFatale extends WDErreur
{
	public WDErreurNonFatale(String message)
	{
		this(message, 0, null);
	}

	public WDErreurNonFatale(String message, int code, Throwable cause)
	{
		super(message, code, cause);
	}
}
