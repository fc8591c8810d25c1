package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.thread.UiThread;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A task started by execute() that blocks the caller until the task gives its result (setResult/complete), ends
 * (finish) or fails (fail), or a timeout: an asynchronous answer (sensor, broadcast) read synchronously. Called from
 * WL code, the work starts on the UI thread and the WL thread waits without holding it (UiThread.attendre), until
 * the end, with no timeout (the answer may be the user's).
 */
public abstract class BlockingTask<T>
{
	private final CountDownLatch fin = new CountDownLatch(1);
	private volatile T resultat;
	private volatile Exception erreur;
	private final long delaiMs;
	private volatile boolean attenteWL;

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
		if (UiThread.isThreadWL()) {
			attenteWL = true;
			UiThread.runOnUiThread(this::onExecute);
			UiThread.attendre(this::isFinished);
		}
		else {
			onExecute();
			if (!fin.await(delaiMs, TimeUnit.MILLISECONDS)) {
				throw new java.util.concurrent.TimeoutException("Délai dépassé");
			}
		}
		if (erreur != null) {
			throw erreur;
		}
	}

	/** Gives the result and ends the task. */
	public void setResult(T resultat)
	{
		this.resultat = resultat;
		terminer();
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
		terminer();
	}

	public T getResult()
	{
		return resultat;
	}

	public void finish()
	{
		terminer();
	}

	/** Ends the task once; a waiting WL thread is handed an (empty) event, on which it sees the end. */
	private void terminer()
	{
		if (fin.getCount() > 0) {
			fin.countDown();
			if (attenteWL) {
				UiThread.executerEvenement(null, 0, () -> {
				});
			}
		}
	}

	public boolean isFinished()
	{
		return fin.getCount() == 0;
	}
}
