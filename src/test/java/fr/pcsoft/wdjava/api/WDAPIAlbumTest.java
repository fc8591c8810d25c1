/*
 * Drives WDAPIAlbum.albumSelecteur and WDAPICamera.photoLanceAppli inside a Robolectric activity
 * whose window has no project. installerAlbum registers a fake picker app and its content
 * provider. Each WL call starts an activity for result. repondre registers the bytes behind the
 * answer URI, delivers the result and idles the main looper, and only then does the test read the
 * value the call stored in res. Three cases run in order: picking from the album, taking a photo,
 * and cancelling a photo.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

/** AlbumSélecteur (AlbumPicker) and PhotoLanceAppli: the WL code waits for the other app's answer and gets a readable file. */
@RunWith(RobolectricTestRunner.class)
public class WDAPIAlbumTest
{
	/**
	 * Content served for the picked album image. Only the bytes are compared: the picked file must
	 * hold exactly these.
	 */
	private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
	/**
	 * A one-slot array lets the lambdas run by UiThread.executerEvenement store the WL call's
	 * return value, because a lambda cannot assign a local variable.
	 */
	private final String[] res = new String[1];
	private Activity a;

	/** An empty window (no project). */
	public static WDFenetre fenetreVide()
	{
		// The anonymous subclass returns null for both the project and the element set, so the
		// window needs no compiled project.
		return new WDFenetre()
		{
			@Override
			public WDProjet getProjet()
			{
				return null;
			}

			@Override
			public IWDEnsembleElement getEnsemble()
			{
				return null;
			}
		};
	}

	/** The activity of an empty window. */
	public static class Fenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return fenetreVide();
		}
	}

	/** The album's provider: no file path for its pictures (the picker copies their content). */
	public static class Photos extends ContentProvider
	{
		@Override
		public boolean onCreate()
		{
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] colonnes, String selection, String[] args, String tri)
		{
			// The query answers with a single row whose DATA column is null, whatever URI or
			// selection it receives.
			MatrixCursor c = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
			c.addRow(new Object[] {null});
			return c;
		}

		@Override
		public String getType(Uri uri)
		{
			// Every URI is reported as image/png, which is consistent with the .png suffix the
			// picked file is expected to end with.
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues valeurs)
		{
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args)
		{
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues valeurs, String selection, String[] args)
		{
			return 0;
		}
	}

	/** An album app on the device: it answers GET_CONTENT for images; its provider (photos.example) gives no file path. */
	public static void installerAlbum(Context c)
	{
		Robolectric.setupContentProvider(Photos.class, "photos.example");
		ResolveInfo album = new ResolveInfo();
		album.activityInfo = new ActivityInfo();
		album.activityInfo.packageName = "photos.example";
		album.activityInfo.name = "Album";
		shadowOf(c.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), album);
	}

	@After
	public void apres()
	{
		// Finishing the activity keeps a window from this test from staying live into later tests.
		a.finish();
	}

	@Test
	public void albumPuisPhoto() throws Exception
	{
		fr.pcsoft.wdjava.core.application.Application.getInstance().setContext(RuntimeEnvironment.getApplication());
		a = Robolectric.buildActivity(Fenetre.class).setup().get();
		installerAlbum(a);

		// The album call is made through executerEvenement. Its result is only valid after
		// repondre has delivered the answer and idled the looper.
		UiThread.executerEvenement(null, 0, () -> res[0] = WDAPIAlbum.albumSelecteur(new WDEntier4(1)).getString());
		IntentForResult choix = shadowOf(a).getNextStartedActivityForResult();
		// The started intent wraps the real request: the GET_CONTENT intent is carried in
		// EXTRA_INTENT, as a chooser does.
		assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) choix.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		repondre(choix, Activity.RESULT_OK, Uri.parse("content://photos.example/7"), PNG);
		// The message argument prints the returned path if the suffix check fails.
		assertTrue(res[0], res[0].endsWith(".png"));
		assertArrayEquals(PNG, Files.readAllBytes(new File(res[0]).toPath()));

		UiThread.executerEvenement(null, 0, () -> res[0] = WDAPICamera.photoLanceAppli().getString());
		IntentForResult prise = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, prise.intent.getAction());
		// The camera answer is written to the URI the app itself passed in EXTRA_OUTPUT, so the
		// returned file must be that output read back.
		repondre(prise, Activity.RESULT_OK, prise.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new byte[] {4, 5});
		assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(new File(res[0]).toPath()));

		UiThread.executerEvenement(null, 0, () -> res[0] = WDAPICamera.photoLanceAppli().getString());
		// A cancelled result carries no data. The main looper is idled by hand here because
		// repondre is not used.
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		shadowOf(Looper.getMainLooper()).idle();
		// A cancelled capture makes photoLanceAppli return an empty string.
		assertEquals("", res[0]);
	}

	private void repondre(IntentForResult demande, int code, Uri uri, byte[] contenu)
	{
		// Registers the bytes first, so that whatever the answer URI is opened for reading, the
		// shadow resolver returns this content.
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(contenu));
		shadowOf(a).receiveResult(demande.intent, code, new Intent().setData(uri));
		// Idling the main looper lets the queued result callback run before the caller asserts on
		// res.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
