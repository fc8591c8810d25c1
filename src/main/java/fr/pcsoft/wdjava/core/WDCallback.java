package fr.pcsoft.wdjava.core;

/** A prepared call of a piece of WLangage code (CodeBlock), made by create() and run with execute(). */
public class WDCallback
{
	private final CodeBlock code;

	protected WDCallback(CodeBlock code)
	{
		this.code = code;
	}

	/**
	 * Prepares the call.
	 * @param nbParametres the number of parameters expected, -1 for any
	 * @param erreurSiAbsent whether a missing code is an error
	 */
	public static WDCallback create(CodeBlock code, int nbParametres, boolean erreurSiAbsent)
	{
		if (code == null && erreurSiAbsent) {
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.declencherErreur("Aucune procédure n'a été passée en paramètre.");
		}
		return new WDCallback(code);
	}

	/** Runs the code; returns its result (null when there is no code). */
	public WDObjet execute(WDObjet[] parametres)
	{
		return code == null ? null : code.executer(parametres);
	}
}
