package fr.pcsoft.wdjava.core.utils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Work done once by run() (here or on another thread) whose result, or the failure that stopped it (an error such as
 * an OutOfMemoryError too), is read afterwards with getResult().
 */
public abstract class BackgroundTask<T> implements Runnable, Callable<T>
{
	private T resultat;
	private Throwable erreur;

	/** Called by run() before the work. */
	protected void prepare()
	{
	}

	@Override
	public void run()
	{
		prepare();
		try {
			resultat = call();
		}
		catch (Throwable t) {
			erreur = t;
		}
	}

	/** The result of the work; its failure is thrown again. */
	public T getResult() throws Exception
	{
		if (erreur instanceof Exception) {
			throw (Exception) erreur;
		}
		if (erreur != null) {
			throw new ExecutionException(erreur);
		}
		return resultat;
	}
}
