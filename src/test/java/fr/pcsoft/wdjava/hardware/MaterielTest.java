/*
 * Drives BatteryStatus, ScreenBrightness and VolumeControl through Robolectric's Android services
 * and checks the values and HardwareException they give. It then checks that BlockingTask returns
 * a result completed from another thread and rethrows a failure. Each test first sets the
 * Robolectric application as the app context. Battery state is fed by sticky broadcasts, and the
 * right to write system settings by an app-op mode.
 */
package fr.pcsoft.wdjava.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.utils.BlockingTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

/** Battery, screen brightness and volume read and set through the Android services; blocking tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MaterielTest
{
	private Context ctx;

	@Before
	public void demarrer()
	{
		ctx = RuntimeEnvironment.getApplication();
		Application.getInstance().setContext(ctx);
	}

	private void ecritureParametres(int mode)
	{
		// Sets the WRITE_SETTINGS app-op for this app's uid and package on the shadow
		// AppOpsManager, so each test can allow or deny brightness writes.
		Shadows.shadowOf((AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), ctx.getPackageName(), mode);
	}

	private void batterie(int niveau, int echelle, int branchement)
	{
		// Sent as sticky so the battery intent is still available when BatteryStatus reads it
		// afterwards.
		ctx.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, niveau)
			.putExtra(BatteryManager.EXTRA_SCALE, echelle).putExtra(BatteryManager.EXTRA_PLUGGED, branchement));
	}

	@Test
	public void niveauEtSecteurDeLaBatterie() throws Exception
	{
		// Level 37 on a scale of 50 is 37 * 100 / 50 = 74 percent.
		batterie(37, 50, BatteryManager.BATTERY_PLUGGED_AC);
		assertEquals(74, BatteryStatus.getBatteryLevel());
		assertTrue(BatteryStatus.isPluggedIn());
		// A level of -1 must make getBatteryLevel throw, while plugged 0 reads as not plugged in.
		batterie(-1, 100, 0);
		assertFalse(BatteryStatus.isPluggedIn());
		try {
			BatteryStatus.getBatteryLevel();
			fail();
		}
		catch (HardwareException attendue) {
		}
	}

	@Test
	public void luminositeSurCent() throws Exception
	{
		ecritureParametres(AppOpsManager.MODE_ALLOWED);
		ScreenBrightness.setBrightness(50);
		assertEquals(50, ScreenBrightness.getBrightness());
		assertFalse(ScreenBrightness.isAutoBrightness());
		ScreenBrightness.setAutoBrightness(true);
		assertTrue(ScreenBrightness.isAutoBrightness());
	}

	@Test(expected = HardwareException.class)
	public void luminositeSansDroitDEcrire() throws Exception
	{
		// MODE_ERRORED denies the settings write, so setBrightness must throw HardwareException.
		ecritureParametres(AppOpsManager.MODE_ERRORED);
		ScreenBrightness.setBrightness(20);
	}

	@Test
	public void volumeEnPourcentage() throws Exception
	{
		android.media.AudioManager am = (android.media.AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
		int max = VolumeControl.getVolume(VolumeControl.STREAM_MUSIC, VolumeControl.VOLUME_QUERY_MAX);
		// One third of the maximum, with integer division; if max were 15 this sets 5, which reads
		// back as round(100 * 5 / 15) = 33 percent.
		am.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, max / 3, 0);
		assertEquals(Math.round(100.0 * (max / 3) / max), VolumeControl.getVolume(VolumeControl.STREAM_MUSIC, VolumeControl.VOLUME_QUERY_PERCENT));
		// Setting that percentage must return the raw index again, 5 in that example.
		assertEquals(max / 3, VolumeControl.setVolume(100 * (max / 3) / max, VolumeControl.STREAM_MUSIC, 0));
		try {
			VolumeControl.getVolume(9, VolumeControl.VOLUME_QUERY_CURRENT);
			fail();
		}
		catch (HardwareException attendue) {
		}
	}

	@Test
	public void tacheBloquanteAttendLaReponseDUnAutreFil() throws Exception
	{
		BlockingTask<Integer> t = new BlockingTask<Integer>()
		{
			@Override
			protected void perform()
			{
				// complete runs on a new thread, after perform has returned; the test still
				// expects getResult to give 42 right after execute.
				new Thread(() -> complete(42)).start();
			}
		};
		t.execute();
		assertEquals(Integer.valueOf(42), t.getResult());
		BlockingTask<Integer> echec = new BlockingTask<Integer>()
		{
			@Override
			protected void perform()
			{
				// Inside the task, fail resolves to BlockingTask's own method taking a Throwable,
				// which shadows the statically imported JUnit fail; execute is expected to rethrow
				// that exception.
				fail(new IllegalStateException("refus"));
			}
		};
		try {
			echec.execute();
			fail();
		}
		catch (IllegalStateException attendue) {
		}
	}
}
