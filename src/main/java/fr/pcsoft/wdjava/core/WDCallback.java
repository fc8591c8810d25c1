package fr.pcsoft.wdjava.core;

/** A prepared call of a piece of WLangage code (CodeBlock), made by create() and run with execute(). */
public class WDCallback
{
	private CodeBlock code;
	private int nbParametres = -1;

	protected WDCallback(CodeBlock code)
	{
		this.code = code;
	}

	/**
	 * Number of parameters to pass: the one given to create, else the one the procedure declares, else 3 (the most the
	 * runtime's callers offer; the code takes those it declares).
	 */
	public int getParameterCount()
	{
		if (nbParametres >= 0) {
			return nbParametres;
		}
		int n = code instanceof ProcedureReference ? ((ProcedureReference) code).getNbParametres() : -1;
		return n >= 0 ? n : 3;
	}

	/** Drops the code: later calls do nothing. */
	public void release()
	{
		code = null;
	}

	/** Runs the code without parameters. */
	public WDObjet execute()
	{
		return execute(new WDObjet[0]);
	}

	public static fr.pcsoft.wdjava.core.types.WDReel toReel(double valeur)
	{
		return new fr.pcsoft.wdjava.core.types.WDReel(valeur);
	}

	public static fr.pcsoft.wdjava.core.types.WDEntier4 toEntier(int valeur)
	{
		return new fr.pcsoft.wdjava.core.types.WDEntier4(valeur);
	}

	/** A WL value holding this Java value. */
	public static WDObjet toObjet(Object valeur)
	{
		return WDObjet.toWD(valeur);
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
		WDCallback c = new WDCallback(code);
		c.nbParametres = nbParametres;
		return c;
	}

	/** A callback running the same code (subclassed to act on the result before the code runs). */
	protected WDCallback(WDCallback source)
	{
		this.code = source.code;
	}

	/** Makes the call ready to run from another thread: nothing to capture in Java, the code is bound at create(). */
	public void prepare()
	{
	}

	/** Runs the code for a native notification (id, error); subclasses act on the parameters first. */
	protected WDObjet execute(int id, fr.pcsoft.wdjava.core.exception.CoreException erreur, WDObjet... parametres)
	{
		return execute(parametres);
	}

	/** Runs the code; returns its result (null when there is no code). */
	public WDObjet execute(WDObjet[] parametres)
	{
		return code == null ? null : code.executer(parametres);
	}
}
