package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import java.io.File;

/** The running application: holds the Android Context the launcher gives it and the app's directories. */
public final class Application
{
	private static final Application instance = new Application();

	private Context context;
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

	/** Set by the launcher at start; null goes back to the default directory (plain JVM). */
	public void setContext(Context context)
	{
		this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public Context getContext()
	{
		return context;
	}

	/** The app's private directory (fRepExe). */
	public File getAppDir()
	{
		return context != null ? context.getFilesDir() : getRepertoireDefaut();
	}

	/** Name of the app (last part of its package, e.g. MobileMDR), the default name of its database. */
	public String getName()
	{
		String p = context != null ? context.getPackageName() : "wdjava";
		return p.substring(p.lastIndexOf('.') + 1);
	}

	/** Directory of the app's databases. */
	public File getDatabaseDir()
	{
		return context != null ? context.getDatabasePath("wd").getParentFile() : getRepertoireDefaut();
	}

	/** Directory of the user's data files (fRepDonnées), also the base of relative paths. */
	public File getUserFilesDir()
	{
		return context != null ? context.getFilesDir() : getRepertoireDefaut();
	}

	/** Night mode of the app: cst 3 = night, 4 = day, otherwise the system's (flag 8: do not wait, nothing to wait for here). */
	public void appliquerTheme(int cst)
	{
		if (context != null) {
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
		if (repertoireDefaut == null) {
			repertoireDefaut = new File(System.getProperty("java.io.tmpdir"), "wdjava-app");
			repertoireDefaut.mkdirs();
		}
		return repertoireDefaut;
	}
}
