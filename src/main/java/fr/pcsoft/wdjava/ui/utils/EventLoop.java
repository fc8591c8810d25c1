package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.thread.UiThread;

import java.util.concurrent.atomic.AtomicBoolean;

/** The UI thread's message loop as the WL code waits on it. */
public final class EventLoop
{
	/** Time given to the UI thread (ms) before the WL code goes on. */
	private static final int DELAI = 10;

	private EventLoop()
	{
	}

	/**
	 * Lets the UI thread handle its pending messages (timers, posted work) before the WL code goes on: the WL thread
	 * parks until a message posted after them hands it back. On the UI thread there is nothing to do (no nested loop).
	 */
	public static void processEvents()
	{
		if (!UiThread.isThreadWL()) {
			return;
		}
		AtomicBoolean fait = new AtomicBoolean();
		UiThread.getHandler().postDelayed(() -> UiThread.executerEvenement(null, 0, () -> fait.set(true)), DELAI);
		UiThread.attendre(fait::get);
	}
}
