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
	public static boolean checkVersion(ApiLevel niveau)
	{
		return Build.VERSION.SDK_INT >= niveau.getLevel();
	}

	/** The runtime always runs as the Android platform (also getPlatform in the fragments). */
	public static PlatformType getPlatformType()
	{
		return PlatformType.ANDROID;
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
}
