package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.core.utils.DeviceVersion;

import annotations.ApiRequirement.ApiLevel;

import java.io.File;

/** The running application: holds the Android Context the launcher gives it and the app's directories. */
public final class Application
{
	/**
	 * Created with the class and never replaced.
	 */
	private static final Application instance = new Application();

	private Context context;
	private Context contexteMemoire;
	private File repertoireDefaut;

	private Application()
	{
	}

	public static Application getInstance()
	{
		return instance;
	}

	/** Same as getInstance(). */
	public static Application application()
	{
		return instance;
	}

	/**
	 * Copy-on-write: a callback may register another during a notification without a
	 * ConcurrentModificationException, and the loop then runs over the list as it stood. Adding
	 * the same callback twice has it told twice.
	 */
	private final java.util.List<ApplicationCallback> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

	/** Registers a callback told when the application is released. */
	public void addListener(ApplicationCallback listener)
	{
		listeners.add(listener);
	}

	/** Same as addListener. */
	public void addApplicationCallback(ApplicationCallback listener)
	{
		addListener(listener);
	}

	/** A PendingIntent sending this broadcast (mutable when asked, required to receive extras on API 31+). */
	public static android.app.PendingIntent createBroadcastPendingIntent(Context c, int code, android.content.Intent intent, int flags, boolean mutable)
	{
		// From API 31 one of the two flags is required; before that neither is added.
		if (DeviceVersion.isAtLeast(ApiLevel.ANDROID12)) {
			flags |= mutable ? android.app.PendingIntent.FLAG_MUTABLE : android.app.PendingIntent.FLAG_IMMUTABLE;
		}
		return android.app.PendingIntent.getBroadcast(c, code, intent, flags);
	}

	/** Same as addListener (the name the hardware and trace fragments use). */
	public void addCallback(ApplicationCallback listener)
	{
		addListener(listener);
	}

	private WDProjet projet;

	/** The running project (registered by WDProjet when it is created). */
	public WDProjet getProject()
	{
		return projet;
	}

	void setProject(WDProjet projet)
	{
		this.projet = projet;
	}

	/** Registers a receiver (flags: 1 = exported, 2 = not exported, as Context.RECEIVER_x on API 33+); returns the sticky intent. */
	public static android.content.Intent registerReceiver(Context c, android.content.BroadcastReceiver r, android.content.IntentFilter filtre, int flags)
	{
		// From API 33 an export flag is required. Any flags value other than 1 gives not exported,
		// and older versions ignore flags.
		if (DeviceVersion.isAtLeast(ApiLevel.ANDROID13)) {
			return c.registerReceiver(r, filtre, flags == 1 ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
		}
		return c.registerReceiver(r, filtre);
	}

	/**
	 * Volatile so a change made on one thread is seen by the others.
	 */
	private volatile boolean veilleActive = true;

	/** Standby allowed in the app's windows (false: the screen is kept on). */
	public boolean isVeilleActive()
	{
		return veilleActive;
	}

	public void setVeilleActive(boolean veilleActive)
	{
		this.veilleActive = veilleActive;
	}

	/** The open windows. */
	public java.util.Iterator<fr.pcsoft.wdjava.ui.champs.fenetre.WindowOpenable> getOpenWindows()
	{
		// Iterates over a copy, so opening or closing a window meanwhile does not disturb the
		// loop.
		return new java.util.ArrayList<fr.pcsoft.wdjava.ui.champs.fenetre.WindowOpenable>(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.getFenetresOuvertes()).iterator();
	}

	/** Path of the project (in the user files directory, named after it): persistence files are put beside it. */
	public String getProjectPath()
	{
		// Without a project, the app name is used.
		return new File(getUserFilesDir(), projet == null ? getName() : projet.getNomProjet()).getPath();
	}

	/** The app's ContentResolver. */
	public android.content.ContentResolver getContentResolver()
	{
		// Needs setContext first. With a null context this throws a NullPointerException, as do
		// the other context calls that have no null check.
		return context.getContentResolver();
	}

	/** The app's PackageManager. */
	public android.content.pm.PackageManager getAppPackageManager()
	{
		return context.getPackageManager();
	}

	/** Title of the chooser the album and share functions show; null: none set by the project, the runtime's own. */
	public String getChooserTitle()
	{
		return null;
	}

	/** When the app was first installed (ms since 1970), 0 when unknown. */
	public long getInstallTime()
	{
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
		}
		catch (android.content.pm.PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/** Number of times the app was started (counted by the launcher, kept in the app's preferences). */
	public int getLaunchCount()
	{
		// Stored in the "wdjava" preferences under "lancements". It is 0 until the first count.
		return context.getSharedPreferences("wdjava", Context.MODE_PRIVATE).getInt("lancements", 0);
	}

	/** The launcher counts a start. */
	public void compterLancement()
	{
		// apply() writes to disk in the background, but the preferences in memory change at once,
		// so getLaunchCount sees the new count.
		context.getSharedPreferences("wdjava", Context.MODE_PRIVATE).edit().putInt("lancements", getLaunchCount() + 1).apply();
	}

	/** A system service of the app's context (Context.XXX_SERVICE). */
	public Object getSystemService(String nom)
	{
		return context.getSystemService(nom);
	}

	/** Directory of the app's data files (fRepDonnées): the same as getUserFilesDir. */
	public File getDataDir()
	{
		return getUserFilesDir();
	}

	/** Frees the memory kept in caches (low memory): tells every registered callback. */
	public void viderCaches()
	{
		for (ApplicationCallback l : listeners) {
			l.onClear();
		}
	}

	/** Releases the application (its end): tells every registered callback. */
	public void liberer()
	{
		for (ApplicationCallback l : listeners) {
			// Each callback gets onRelease, onClose and onApplicationStop in that order before the
			// next callback is told.
			l.onRelease();
			l.onClose();
			l.onApplicationStop();
		}
	}

	/** Set by the launcher at start; null goes back to the default directory (plain JVM). */
	public void setContext(Context context)
	{
		// The application context is kept when there is one, so a passed Activity is not held.
		this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
		// Memory callbacks are registered once per distinct context. Setting the same context
		// again, or null and then the same one, does not add a second registration.
		if (this.context != null && contexteMemoire != this.context) {
			// low memory: the caches (images…) are emptied
			contexteMemoire = this.context;
			this.context.registerComponentCallbacks(new android.content.ComponentCallbacks2()
			{
				@Override
				public void onTrimMemory(int niveau)
				{
					// RUNNING_LOW and every higher level, such as UI hidden or background, empty
					// the caches. RUNNING_MODERATE does not.
					if (niveau >= TRIM_MEMORY_RUNNING_LOW) {
						viderCaches();
					}
				}

				@Override
				public void onLowMemory()
				{
					viderCaches();
				}

				@Override
				public void onConfigurationChanged(android.content.res.Configuration c)
				{
				}
			});
		}
	}

	public Context getContext()
	{
		return context;
	}

	/** The app's folder of temporary files (its cache folder). */
	public File getTempDirectory()
	{
		return context.getCacheDir();
	}

	/** The app's package name. */
	public String getAppPackageName()
	{
		return context != null ? context.getPackageName() : "wdjava";
	}

	/** Directory of the project's libraries when set elsewhere; empty: the libs folder of the app's directory. */
	public String getLibsDirPath()
	{
		return "";
	}

	/** The app's resources (the system's without a Context). */
	public android.content.res.Resources getResources()
	{
		return context != null ? context.getResources() : android.content.res.Resources.getSystem();
	}

	/** Same as getResources(). */
	public android.content.res.Resources getAppResources()
	{
		return getResources();
	}

	/** The app's private directory (fRepExe). */
	public File getAppDir()
	{
		return context != null ? context.getFilesDir() : getRepertoireDefaut();
	}

	/** Title of the app (its label in the manifest), or null. */
	public String getTitle()
	{
		if (context == null) {
			return null;
		}
		CharSequence titre = context.getApplicationInfo().loadLabel(context.getPackageManager());
		return titre == null ? null : titre.toString();
	}

	/** Fails unless called on the UI thread (code that shows a dialog or starts a system prompt). */
	public void ensureUiThread()
	{
		if (!fr.pcsoft.wdjava.thread.UiThread.isUiThread()) {
			throw new IllegalStateException("Cette fonction doit être appelée depuis le thread principal de l'application.");
		}
	}

	/** Name of the app (last part of its package, e.g. MobileMDR), the default name of its database. */
	public String getName()
	{
		String p = context != null ? context.getPackageName() : "wdjava";
		// The part after the last '.', or the whole name when there is none. Without a context
		// this is "wdjava".
		return p.substring(p.lastIndexOf('.') + 1);
	}

	/** Directory of the app's databases. */
	public File getDatabaseDir()
	{
		// The parent of the path of a database named "wd", i.e. the databases directory. No file
		// is created by this.
		return context != null ? context.getDatabasePath("wd").getParentFile() : getRepertoireDefaut();
	}

	/** Directory of the user's data files (fRepDonnées), also the base of relative paths. */
	public File getUserFilesDir()
	{
		return context != null ? context.getFilesDir() : getRepertoireDefaut();
	}

	/** Night mode of the app (API 31+): cst 3 = night, 4 = day, otherwise the system's (flag 8: do not wait, nothing to wait for here). */
	public void appliquerTheme(int cst)
	{
		if (context != null && DeviceVersion.isAtLeast(ApiLevel.ANDROID12)) {
			// Only the low three bits choose the mode, so flag 8 is ignored: 11 (8 + 3) gives
			// night, any value other than 3 or 4 gives automatic.
			int mode = (cst & 7) == 3 ? android.app.UiModeManager.MODE_NIGHT_YES : (cst & 7) == 4 ? android.app.UiModeManager.MODE_NIGHT_NO : android.app.UiModeManager.MODE_NIGHT_AUTO;
			((android.app.UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).setApplicationNightMode(mode);
		}
	}

	/** True when the app's configuration is in night mode. */
	public boolean isModeNuit()
	{
		return context != null && (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
	}

	/** Without a Context: a folder of the temporary directory, made on first use. */
	private synchronized File getRepertoireDefaut()
	{
		// Synchronized so that concurrent first calls create one File. The result of mkdirs is
		// ignored, and an existing folder is kept.
		if (repertoireDefaut == null) {
			repertoireDefaut = new File(System.getProperty("java.io.tmpdir"), "wdjava-app");
			repertoireDefaut.mkdirs();
		}
		return repertoireDefaut;
	}

	/** The HTTP User-Agent of the app's web calls: the app name over the Java runtime's. */
	public String getUserAgent()
	{
		// The "http.agent" system property, or "Android" when it is unset.
		return getName() + " (" + System.getProperty("http.agent", "Android") + ")";
	}
}
