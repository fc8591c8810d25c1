package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.thread.UiThread;

/** A piece of work on the views: execute() runs doWork() on the UI thread and returns once it has run; cancel() drops it while it has not. */
public abstract class Task<V>
{
	private volatile boolean annulee;

	/** The work (UI thread). */
	protected abstract void doWork();

	public void execute() throws Exception
	{
		UiThread.runOnUiThread(() -> {
			if (!annulee) {
				doWork();
			}
		});
	}

	public void cancel()
	{
		annulee = true;
	}
}
