/*
 * Checks system functions: the executable version, the IP address, the dialer and browser intents,
 * and GPS position reading. @Before points the framework at this test's application and finishes
 * windows left from earlier tests, so each started intent can be read from this application's
 * shadow.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ExeInfo, NetAdresseIP, the dialer and browser intents, GPSRécupèrePosition (what Pgm_Session_Ajoute logs). */
@RunWith(RobolectricTestRunner.class)
public class WDAPISystemeTest
{
	private Application app;

	@Before
	public void avant()
	{
		app = RuntimeEnvironment.getApplication();
		fr.pcsoft.wdjava.core.application.Application.getInstance().setContext(app);
		// windows of earlier tests are still registered: the intents must start from this test's application
		fr.pcsoft.wdjava.ui.activite.ActivityHolder.finirTout();
	}

	@Test
	public void versionEtAdresse()
	{
		// VERSION returns the version string fixed for the build under test.
		assertEquals("2024-M300012k-g63-a1", WDAPIExe.exeInfo("VERSION").getString());
		// Only the form is checked, a dotted quad of 1 to 3 digit numbers, since the address
		// depends on the environment.
		assertTrue(WDAPINet.netAdresseIP().getString().matches("\\d{1,3}(\\.\\d{1,3}){3}"));
	}

	@Test
	public void dialerEtNavigateur()
	{
		assertTrue(WDAPITel.telDialerAffiche("+32 2 555 12 34").getBoolean());
		Intent i = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, i.getAction());
		// The number is passed through unchanged, spaces included, as the scheme-specific part of
		// the dial URI.
		assertEquals("+32 2 555 12 34", i.getData().getSchemeSpecificPart());
		WDAPIDivers.navigateurLanceAppli("https://norsario.be/MobileMDR.apk");
		i = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://norsario.be/MobileMDR.apk", i.getDataString());
	}

	@Test
	public void positionGps()
	{
		WDObjet p = new WDInstance(new WDGeoPosition());
		p.setValeur(WDAPIGPS.gpsRecuperePosition(new WDEntier4(200)));
		// Without the location permission, the call sets ErreurDetectee and returns a position
		// marked invalid, not an exception.
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertFalse(p.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean());

		// The permission, the enabled GPS provider and a last known fix are all set up before the
		// second call.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(50.8466);
		l.setLongitude(4.3528);
		// The fix carries the current time, so its age is near zero when it is read.
		l.setTime(System.currentTimeMillis());
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
		p.setValeur(WDAPIGPS.gpsRecuperePosition(new WDEntier4(200)));
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		assertTrue(p.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean());
		// The coordinates come back exactly from the last known location, within 1e-9.
		assertEquals(50.8466, p.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 1e-9);
		assertEquals(4.3528, p.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), 1e-9);
	}
}
