package fr.pcsoft.wdjava.core.utils;

import android.os.Build;
import android.util.Log;

import annotations.ApiRequirement.ApiLevel;

import fr.pcsoft.wdjava.core.application.PlatformType;

/** Platform information and the runtime's log output (android.util.Log, or stderr outside Android). */
public final class DeviceVersion
{
	private static final String TAG = "WDJava";

	private DeviceVersion()
	{
	}

	/** True when the device runs at least this Android API level. */
	/** The shared storage (SD card) directory. */
	@SuppressWarnings("deprecation")
	public static java.io.File getSdCardDir()
	{
		return android.os.Environment.getExternalStorageDirectory();
	}

	/** State of the external storage: 1 when it is mounted and writable, 0 otherwise. */
	public static int getExternalStorageState()
	{
		return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState()) ? 1 : 0;
	}

	public static boolean checkVersion(ApiLevel niveau)
	{
		return Build.VERSION.SDK_INT >= niveau.getLevel();
	}

	/** The runtime always runs as the Android platform (also getPlatform in the fragments). */
	public static PlatformType getPlatformType()
	{
		return PlatformType.ANDROID;
	}

	/** Device models the runtime treats apart (their Build.MODEL). */
	public enum Model
	{
		NEXUS_5("Nexus 5");

		private final String nom;

		Model(String nom)
		{
			this.nom = nom;
		}
	}

	/** True when the device is this model. */
	public static boolean isModel(Model modele)
	{
		return modele.nom.equalsIgnoreCase(Build.MODEL);
	}

	/** The Android API level of the device. */
	public static int getSdkVersion()
	{
		return Build.VERSION.SDK_INT;
	}

	/** Same as checkVersion. */
	public static boolean isAtLeast(ApiLevel niveau)
	{
		return checkVersion(niveau);
	}

	/** Writes a trace line to the log (Trace() to the console). */
	public static void log(String message)
	{
		logMessage(message);
	}

	public static void logError(String message)
	{
		try {
			Log.e(TAG, String.valueOf(message));
		}
		catch (Throwable e) {
			System.err.println(TAG + " E: " + message);
		}
	}

	public static void logMessage(String message)
	{
		try {
			Log.i(TAG, String.valueOf(message));
		}
		catch (Throwable e) {
			System.err.println(TAG + " I: " + message);
		}
	}

	/** True when the Java platform version (160 = Java 1.6) is at least this one; always true on Android. */
	public static boolean isSdkAtLeast(int version)
	{
		return true;
	}

	/** Same as checkVersion. */
	public static boolean isApiAtLeast(ApiLevel niveau)
	{
		return checkVersion(niveau);
	}

	/** Writes a text (a SOAP request dump) to the log. */
	public static void dump(String texte)
	{
		logMessage(String.valueOf(texte));
	}
}
