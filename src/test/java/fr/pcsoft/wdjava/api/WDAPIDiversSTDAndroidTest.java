/*
 * Checks that lanceAppliAssociee, given a web address, starts an ACTION_VIEW activity whose data
 * is that same address.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
		// The framework Application is given the Robolectric context, so the intent it starts can
		// be read back from the shadow of that application.
		fr.pcsoft.wdjava.core.application.Application.getInstance().setContext(app);
		WDAPIDiversSTD.lanceAppliAssociee("https://norsario.be/flash.mp4");
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://norsario.be/flash.mp4", intent.getDataString());
	}
}
