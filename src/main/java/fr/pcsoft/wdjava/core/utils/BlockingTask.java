package fr.pcsoft.wdjava.core.utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A task started by execute() that blocks the caller until the task gives its result (setResult/complete), ends
 * (finish) or fails (fail), or a timeout: an asynchronous answer (sensor, broadcast) read synchronously.
 */
public abstract class BlockingTask<T>
{
	private final CountDownLatch fin = new CountDownLatch(1);
	private volatile T resultat;
	private volatile Exception erreur;
	private final long delaiMs;

	protected BlockingTask()
	{
		this(60000);
	}

	protected BlockingTask(long delaiMs)
	{
		this.delaiMs = delaiMs;
	}

	/** Starts the work (default: perform()). */
	protected void onExecute()
	{
		perform();
	}

	/** Starts the work, under the other name some tasks use. */
	protected void perform()
	{
	}

	/** Starts the task and waits for its end; throws its failure, or a TimeoutException when it did not end in time. */
	public void execute() throws Exception
	{
		onExecute();
		if (!fin.await(delaiMs, TimeUnit.MILLISECONDS)) {
			throw new java.util.concurrent.TimeoutException("Délai dépassé");
		}
		if (erreur != null) {
			throw erreur;
		}
	}

	/** Gives the result and ends the task. */
	public void setResult(T resultat)
	{
		this.resultat = resultat;
		fin.countDown();
	}

	/** Same as setResult. */
	public void complete(T resultat)
	{
		setResult(resultat);
	}

	/** Ends the task with this failure (null: ends it with its current result). */
	public void fail(Exception e)
	{
		erreur = e;
		fin.countDown();
	}

	public T getResult()
	{
		return resultat;
	}

	public void finish()
	{
		fin.countDown();
	}

	public boolean isFinished()
	{
		return fin.getCount() == 0;
	}
}
