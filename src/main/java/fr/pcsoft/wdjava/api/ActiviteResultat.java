package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Consumer;

/**
 * Starts an activity of another application (camera, album) for a result, from the current window, while the WL code
 * waits for the answer (UiThread.attendre). The result comes back to a headless fragment added to the window's
 * activity, so the activity itself needs no hook; the waiting request is static, so it survives a re-created activity.
 */
final class ActiviteResultat
{
	private static final String TAG = "wdjava.resultat";
	private static volatile Consumer<Intent> enAttente;

	private ActiviteResultat()
	{
	}

	/** The result's intent (an empty one if the activity gave none), or null when cancelled or when nothing can start. */
	static Intent demander(Intent intent)
	{
		Activity a = UiThread.executer(ActivityHolder::getCurrentActivity);
		if (a == null) {
			return null;
		}
		Intent[] reponse = new Intent[1];
		boolean[] fini = {false};
		enAttente = data -> UiThread.executerEvenement(null, 0, () -> {
			reponse[0] = data;
			fini[0] = true;
		});
		boolean lance = UiThread.executer(() -> {
			Recepteur r = new Recepteur();
			a.getFragmentManager().beginTransaction().add(r, TAG).commitNow();
			try {
				r.startActivityForResult(intent, 1);
				return true;
			}
			catch (ActivityNotFoundException e) {
				a.getFragmentManager().beginTransaction().remove(r).commitNow();
				return false;
			}
		});
		if (!lance) {
			enAttente = null;
			return null;
		}
		UiThread.attendre(() -> fini[0]);
		return reponse[0];
	}

	/** Copies the content of an Uri into a new file of the app's cache; its path. */
	static String copierDansCache(Uri uri, String prefixe, String extension) throws IOException
	{
		Context c = Application.getInstance().getContext();
		File f = new File(c.getCacheDir(), prefixe + System.currentTimeMillis() + extension);
		try (InputStream in = c.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
			if (in == null) {
				throw new IOException("Lecture impossible : " + uri);
			}
			byte[] tampon = new byte[8192];
			for (int n; (n = in.read(tampon)) > 0; ) {
				out.write(tampon, 0, n);
			}
		}
		return f.getPath();
	}

	/** The headless fragment that receives the result (public with a public constructor: Android re-creates it). */
	public static class Recepteur extends Fragment
	{
		@Override
		public void onActivityResult(int requete, int code, Intent data)
		{
			repondre(code == Activity.RESULT_OK ? (data != null ? data : new Intent()) : null);
		}

		void repondre(Intent data)
		{
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
			Consumer<Intent> c = enAttente;
			enAttente = null;
			if (c != null) {
				c.accept(data);
			}
		}
	}
}
