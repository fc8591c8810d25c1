package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

/** Common base of the errors the generated code catches: catch_GEN() treats them, getValeurRetour() is what the procedure returns. */
public abstract class WDErreur extends RuntimeException
{
	private final int code;

	protected WDErreur(String message, int code, Throwable cause)
	{
		super(message == null ? "" : message, cause);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}

	public String getMessageSysteme()
	{
		return getCause() != null ? String.valueOf(getCause().getMessage()) : "";
	}

	/** Treats the error where the generated code catches it: the global exception procedure if one is set, else it goes up. */
	public void catch_GEN()
	{
		WDErreurManager.traiterException(this);
	}

	public WDObjet getValeurRetour()
	{
		return new WDVoid();
	}
}
