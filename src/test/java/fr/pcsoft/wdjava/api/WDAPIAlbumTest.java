package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

/** AlbumSélecteur and PhotoLanceAppli: the WL code waits for the other app's answer and gets a readable file. */
@RunWith(RobolectricTestRunner.class)
public class WDAPIAlbumTest
{
	private final String[] res = new String[1];
	private Activity a;

	@After
	public void apres()
	{
		a.finish();
	}

	@Test
	public void albumPuisPhoto() throws Exception
	{
		fr.pcsoft.wdjava.core.application.Application.getInstance().setContext(RuntimeEnvironment.getApplication());
		a = Robolectric.buildActivity(Activity.class).setup().get();
		Method m = ActivityHolder.class.getDeclaredMethod("ajouter", Activity.class);
		m.setAccessible(true);
		m.invoke(null, a);

		UiThread.executerEvenement(null, 0, () -> res[0] = WDAPIAlbum.albumSelecteur(new WDEntier4(1)).getString());
		IntentForResult choix = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, choix.intent.getAction());
		repondre(choix, Activity.RESULT_OK, Uri.parse("content://photos.example/7"), new byte[] {1, 2, 3});
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(res[0]).toPath()));

		UiThread.executerEvenement(null, 0, () -> res[0] = WDAPICamera.photoLanceAppli().getString());
		IntentForResult prise = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, prise.intent.getAction());
		repondre(prise, Activity.RESULT_OK, prise.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new byte[] {4, 5});
		assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(new File(res[0]).toPath()));

		UiThread.executerEvenement(null, 0, () -> res[0] = WDAPICamera.photoLanceAppli().getString());
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", res[0]);
	}

	private void repondre(IntentForResult demande, int code, Uri uri, byte[] contenu)
	{
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(contenu));
		shadowOf(a).receiveResult(demande.intent, code, new Intent().setData(uri));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
