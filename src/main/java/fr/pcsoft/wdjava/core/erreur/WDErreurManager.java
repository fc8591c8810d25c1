package fr.pcsoft.wdjava.core.erreur;

/**
 * Raises and treats WLangage errors. The last error is kept for ErreurInfo / ExceptionInfo; the project's global
 * exception procedure (WLangage "QuandException") is run when an exception reaches catch_GEN().
 */
public final class WDErreurManager
{
	private static WDErreur derniereErreur;
	private static Runnable procedureException;
	private static boolean enTraitement = false;

	private WDErreurManager()
	{
	}

	/** Raises a WLangage error with its message. */
	public static void declencherErreur(String message)
	{
		declencherErreur(message, (String[]) null);
	}

	/** Raises a WLangage error with its message and details. */
	public static void declencherErreur(String message, String... details)
	{
		StringBuilder sb = new StringBuilder(message == null ? "" : message);
		if (details != null) {
			for (String d : details) {
				if (d != null && !d.isEmpty()) {
					sb.append("\n").append(d);
				}
			}
		}
		WDException e = new WDException(sb.toString());
		derniereErreur = e;
		throw e;
	}

	/** A warning: kept as the last error (non-fatal), the code goes on. */
	public static void avertir(String message)
	{
		derniereErreur = new WDErreurNonFatale(message);
	}

	/** A non-fatal error (of a web service call…): kept as the last error, ErreurDétectée is set, the code goes on. */
	public static void signalerErreurNonFatale(String message, Throwable cause)
	{
		derniereErreur = new WDErreurNonFatale(message, 0, cause);
		fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.setValeur(true);
	}

	/** Raises a WLangage error for an exception of the runtime or of Java. */
	public static void signalerErreurSysteme(Throwable t)
	{
		if (t instanceof WDErreur) {
			throw (WDErreur) t;
		}
		WDException e = new WDException(t.getMessage(), 0, t);
		derniereErreur = e;
		throw e;
	}

	public static void signalerProprieteInvalide(String propriete, String type)
	{
		declencherErreur("La propriété " + propriete + " n'est pas disponible pour " + type + ".");
	}

	/** Sets the procedure run when an exception is not handled (null removes it). */
	public static void setProcedureException(Runnable procedure)
	{
		procedureException = procedure;
	}

	/** Raises, as a WLangage error, an error a runtime function caught. */
	public static void traiterErreur(Throwable t)
	{
		signalerErreurSysteme(t);
	}

	/** Treats an error where the generated code catches it. */
	public static void traiterException(WDErreur e)
	{
		derniereErreur = e;
		if (procedureException == null || enTraitement) {
			throw e;
		}
		enTraitement = true;
		try {
			procedureException.run();
		}
		finally {
			enTraitement = false;
		}
	}

	public static WDErreur getDerniereErreur()
	{
		return derniereErreur;
	}
}
