/*
 * Checks under Robolectric that the app's package name, label, version name and target SDK level
 * agree with the build's, and that a drawable from the library's R class resolves.
 */
package be.norsario.MobileMDR;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The aapt-built manifest and resources reach Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {
    @Test
    public void manifestAndResourcesLoad() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
        assertEquals("MobileMDR", app.getString(R.string.app_name));
        assertEquals("MobileMDR", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // The expected target SDK level is written here, so it must follow the build's target.
        assertEquals(34, app.getApplicationInfo().targetSdkVersion);
        // The library's resource id must resolve in the app's resources with the type drawable.
        assertEquals("drawable", app.getResources().getResourceTypeName(
                fr.pcsoft.wdjava.R.drawable.wm_planche_picto_saisie_invalide));
    }
}
