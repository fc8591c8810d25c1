package fr.pcsoft.wdjava.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.exception.MessageException;
import fr.pcsoft.wdjava.file.FileException;

import java.io.File;
import java.util.ArrayList;

/** Starts other Android apps for the WLangage functions: LanceAppli, the share sheet, file URIs. */
public final class WDAppUtils
{
	private WDAppUtils()
	{
	}

	/** The URI other apps receive for a file of the app: a content URI of the app's FileProvider. */
	public static Uri getUriForFile(File fichier)
	{
		Context context = Application.getInstance().getContext();
		return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", fichier);
	}

	/** Starts the app whose package name is given (LanceAppli). */
	public static void lancerAppli(String nomPackage) throws MessageException
	{
		Context context = Application.getInstance().getContext();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(nomPackage.trim());
		if (intent == null) {
			throw new MessageException("Application <" + nomPackage + "> introuvable.");
		}
		context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/** Offers the files to the apps that can receive them (Android share sheet). */
	public static void partager(WDObjet... fichiers) throws FileException
	{
		ArrayList<Uri> uris = new ArrayList<>();
		for (WDObjet f : fichiers) {
			File fichier = new File(f.getString());
			if (!fichier.isFile()) {
				throw new FileException("Le fichier <" + fichier + "> n'existe pas.");
			}
			uris.add(getUriForFile(fichier));
		}
		Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE).setType("*/*");
		if (uris.size() == 1) {
			intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
		}
		else {
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		}
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		Application.getInstance().getContext().startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
