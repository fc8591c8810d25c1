package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.exception.ControlInterruptError;
import fr.pcsoft.wdjava.core.exception.FocusInterruptError;
import fr.pcsoft.wdjava.core.exception.InterruptError;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

/**
 * The WLangage thread and the UI thread.
 * <p>
 * WL event code (a click, a modification, a window's init…) runs on ONE worker thread, the "WL thread". The UI (main)
 * thread hands it an event ({@link #executerEvenement}) and then pumps: it runs the view accesses the WL thread posts
 * ({@link #post}, {@link #runOnUiThread}, {@link #executer}) until the WL thread has finished the event or parks.
 * A blocking call of the WL code (Ouvre, Info, OuiNon…) shows its window or dialog on the UI thread and parks
 * ({@link #attendre}): the UI thread is let go, and the parked WL thread runs the next events the UI thread hands it
 * (the clicks in the opened window, the dialog's answer) until its own condition is met; it then goes on with the code
 * after the call while the UI thread, still pumping for the event that met the condition, runs its view accesses.
 * No nested Looper.loop() is used, so this runs the same under Robolectric's paused looper and on a device.
 */
public final class UiThread
{
	/** End of an event (or park) of the WL thread, with the error that stopped it, if any. */
	private static final class Fin
	{
		final Throwable erreur;

		Fin(Throwable erreur)
		{
			this.erreur = erreur;
		}
	}

	private static final BlockingQueue<Runnable> versWL = new LinkedBlockingQueue<>();
	private static final BlockingQueue<Object> versUI = new LinkedBlockingQueue<>();
	private static volatile Thread threadWL;
	private static volatile boolean enPompe = false;
	private static volatile boolean programmeTermine = false;
	private static Throwable erreurEnAttente;
	private static Handler handler;

	/** The element (control or window) whose event code runs, and the event's number. */
	private static Object elementEnCours;
	private static int evenementEnCours;

	private UiThread()
	{
	}

	public static boolean isUiThread()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/** True on the thread that runs the WL code. */
	public static boolean isThreadWL()
	{
		return Thread.currentThread() == threadWL;
	}

	public static synchronized Handler getHandler()
	{
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		return handler;
	}

	/** True while the UI thread runs the view accesses of the WL thread (a view change then comes from the program). */
	public static boolean isEnPompe()
	{
		return enPompe;
	}

	// ---- UI thread side ----

	/**
	 * Runs an event's WL code on the WL thread, the element being the control or window the event belongs to; called
	 * on the UI thread, returns when the code has ended or parked. Called from WL code (ExecuteTraitement), runs it there.
	 * A view change the program itself makes (while the UI thread pumps) starts no event, as in WinDev.
	 */
	public static void executerEvenement(Object element, int evenement, Runnable code)
	{
		Runnable ev = () -> {
			Object elementAvant = elementEnCours;
			int evenementAvant = evenementEnCours;
			elementEnCours = element;
			evenementEnCours = evenement;
			try {
				code.run();
			}
			finally {
				elementEnCours = elementAvant;
				evenementEnCours = evenementAvant;
			}
		};
		if (isThreadWL()) {
			ev.run();
			return;
		}
		if (!isUiThread()) {
			getHandler().post(() -> executerEvenement(element, evenement, code));
			return;
		}
		if (enPompe) {
			return;
		}
		demarrer();
		enPompe = true;
		versWL.add(ev);
		pomper();
	}

	/** Runs the view accesses of the WL thread until it ends or parks (enPompe is set by the caller, before the hand-off). */
	private static void pomper()
	{
		try {
			for (;;) {
				Object o;
				try {
					o = versUI.take();
				}
				catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return;
				}
				if (o instanceof Fin) {
					Throwable t = ((Fin) o).erreur;
					if (t instanceof RuntimeException) {
						throw (RuntimeException) t;
					}
					if (t instanceof Error) {
						throw (Error) t;
					}
					if (t != null) {
						throw new RuntimeException(t);
					}
					return;
				}
				try {
					((Runnable) o).run();
				}
				catch (RuntimeException e) {
					DeviceVersion.logError("UI: " + e);
				}
			}
		}
		finally {
			enPompe = false;
		}
	}

	private static synchronized void demarrer()
	{
		if (threadWL == null || !threadWL.isAlive()) {
			threadWL = new Thread(UiThread::boucle, "WL");
			threadWL.setDaemon(true);
			threadWL.start();
		}
	}

	// ---- WL thread side ----

	private static void boucle()
	{
		for (;;) {
			Runnable ev;
			try {
				ev = versWL.take();
			}
			catch (InterruptedException e) {
				return;
			}
			programmeTermine = false;
			Throwable t = executer(ev);
			versUI.add(new Fin(t != null ? t : prendreErreurEnAttente()));
		}
	}

	private static Throwable executer(Runnable ev)
	{
		try {
			ev.run();
			return null;
		}
		catch (InterruptError | ControlInterruptError e) {
			return null;
		}
		catch (FocusInterruptError e) {
			e.restoreFocus();
			return null;
		}
		catch (Throwable t) {
			DeviceVersion.logError("WL: " + t);
			return t;
		}
	}

	private static Throwable prendreErreurEnAttente()
	{
		Throwable t = erreurEnAttente;
		erreurEnAttente = null;
		return t;
	}

	/**
	 * Parks the WL thread until the condition holds (a window closed, a dialog answered): lets the UI thread go, then
	 * runs the events it hands over. FinProgramme during the wait unwinds the waiting code too.
	 */
	public static void attendre(BooleanSupplier condition)
	{
		if (!isThreadWL()) {
			throw new IllegalStateException("A blocking call must run in WL code (UiThread.executerEvenement).");
		}
		if (condition.getAsBoolean()) {
			return;
		}
		versUI.add(new Fin(prendreErreurEnAttente()));
		for (;;) {
			Runnable ev;
			try {
				ev = versWL.take();
			}
			catch (InterruptedException e) {
				throw new InterruptError();
			}
			Throwable t = executer(ev);
			if (programmeTermine) {
				erreurEnAttente = t;
				throw new InterruptError();
			}
			if (condition.getAsBoolean()) {
				erreurEnAttente = t;
				return;
			}
			versUI.add(new Fin(t));
		}
	}

	/** FinProgramme: the running code and every waiting call are unwound. */
	public static void terminerProgramme()
	{
		programmeTermine = true;
	}

	/** The UI thread is let go each time the WL thread parks or ends its event: nothing more to release. */
	public static void release()
	{
	}

	// ---- view accesses ----

	/**
	 * Runs r on the UI thread: now if called there; from the WL thread, in order by the pumping UI thread (without
	 * waiting); from another thread, through the main Handler.
	 */
	public static void post(Runnable r)
	{
		if (isUiThread()) {
			r.run();
		}
		else if (isThreadWL() && enPompe) {
			versUI.add(r);
		}
		else {
			getHandler().post(r);
		}
	}

	/** Runs r on the UI thread and waits for it. */
	public static void runOnUiThread(Runnable r)
	{
		executer(() -> {
			r.run();
			return null;
		});
	}

	/** Runs c on the UI thread, waits and returns its result (its exception goes to the caller). */
	public static <T> T executer(Callable<T> c)
	{
		try {
			if (isUiThread()) {
				return c.call();
			}
			FutureTask<T> tache = new FutureTask<>(c);
			post(tache);
			return tache.get();
		}
		catch (java.util.concurrent.ExecutionException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// ---- the running event ----

	/** The control or window whose event code runs (MoiMême), or null. */
	public static Object getElementEnCours()
	{
		return elementEnCours;
	}

	/** True when the running event is number evenement of that element. */
	public static boolean isEnEvenement(int evenement, Object element)
	{
		return elementEnCours == element && evenementEnCours == evenement;
	}
}
