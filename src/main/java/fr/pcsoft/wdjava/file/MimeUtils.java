package fr.pcsoft.wdjava.file;

import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/** MIME types of files, and the device's public media folders. */
public final class MimeUtils
{
	private MimeUtils()
	{
	}

	/** The MIME type of the file, from its extension ("" when unknown). */
	public static String getMimeType(File fichier)
	{
		String nom = fichier.getName();
		int point = nom.lastIndexOf('.');
		String type = point < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(nom.substring(point + 1).toLowerCase(Locale.ROOT));
		return type != null ? type : "";
	}

	/** True when the file is already in a public media folder (Pictures, DCIM, Movies) the gallery shows. */
	public static boolean isInGallery(File fichier)
	{
		String chemin = fichier.getAbsolutePath();
		for (String dir : new String[] {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_MOVIES}) {
			if (chemin.startsWith(Environment.getExternalStoragePublicDirectory(dir).getAbsolutePath() + File.separator)) {
				return true;
			}
		}
		return false;
	}
}
