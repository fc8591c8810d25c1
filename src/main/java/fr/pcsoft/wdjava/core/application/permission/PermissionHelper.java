package fr.pcsoft.wdjava.core.application.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.application.Application;

/** Checks that the app holds Android permissions (WRITE_SETTINGS through Settings.System.canWrite). */
public final class PermissionHelper
{
	private PermissionHelper()
	{
	}

	/** A permission the app does not hold. */
	public static class PermissionException extends Exception
	{
		public PermissionException(String message)
		{
			super(message);
		}
	}

	/**
	 * Throws PermissionException when the app may not read and write the shared storage: below Android 10 it needs
	 * WRITE_EXTERNAL_STORAGE, up to Android 12L READ_EXTERNAL_STORAGE; from Android 13 media are reached through the
	 * system's picker and MediaStore, without a permission.
	 */
	public static void checkStoragePermission() throws PermissionException
	{
		int api = android.os.Build.VERSION.SDK_INT;
		if (api < 29) {
			checkPermissions(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"});
		}
		else if (api < 33) {
			checkPermissions(new String[] {"android.permission.READ_EXTERNAL_STORAGE"});
		}
	}

	/** Throws PermissionException naming the first permission not granted. */
	public static void checkPermissions(String[] permissions) throws PermissionException
	{
		Context c = Application.getInstance().getContext();
		for (String p : permissions) {
			boolean accordee = "android.permission.WRITE_SETTINGS".equals(p) ? Settings.System.canWrite(c) : c.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
			if (!accordee) {
				throw new PermissionException("Permission refusée : " + p);
			}
		}
	}
}
