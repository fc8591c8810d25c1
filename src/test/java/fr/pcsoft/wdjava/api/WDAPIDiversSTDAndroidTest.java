/*
 * Checks the intents that LanceAppliAssociee and LancePartage start, reading them back from
 * Robolectric's shadow of the application. A link with a scheme must leave unchanged under
 * ACTION_VIEW. A file inside the app must leave as a content URI, both when it is opened and when
 * it is shared.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.types.WDChaine;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WDAPIDiversSTDAndroidTest
{
	@Test
	public void lanceAppliAssocieeOuvreLeLien()
	{
		Application app = RuntimeEnvironment.getApplication();
		// Pointing the runtime at the test application lets its shadow record each activity
		// started.
		fr.pcsoft.wdjava.core.application.Application.getInstance().setContext(app);
		WDAPIDiversSTD.lanceAppliAssociee("https://norsario.be/flash.mp4");
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://norsario.be/flash.mp4", intent.getDataString());
	}

	@Test
	public void unFichierDeLAppliPartEnUriDeContenu() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		fr.pcsoft.wdjava.core.application.Application.getInstance().setContext(app);
		File fichier = new File(app.getFilesDir(), "rapport.pdf");
		// The file is created so that it exists on disk when it is shared.
		fichier.createNewFile();
		WDAPIDiversSTD.lanceAppliAssociee(fichier.getPath());
		assertEquals("content", shadowOf(app).getNextStartedActivity().getData().getScheme());
		WDAPIDiversSTD.lancePartage(new WDChaine(fichier.getPath()));
		// The chooser wraps the send intent under EXTRA_INTENT, so the stream URI is read from the
		// inner intent.
		Intent partage = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("content", ((Uri) partage.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
	}
}
