/*
 * Checks that GalleryExporter.saveToGallery copies an image into the public Pictures directory and
 * picks a free file name when one is taken. The same app-private file is saved twice, then the
 * gallery copy itself is saved, and the directory contents are checked afterwards.
 */
package fr.pcsoft.wdjava.album;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** An image file saved to the device's gallery (its public Pictures folder), under a free name; one already there stays. */
@RunWith(RobolectricTestRunner.class)
public class GalleryExporterTest
{
	@Test
	public void imageDansLaGalerie() throws Exception
	{
		// The exporter runs against the framework Application singleton, so it must be given the
		// Robolectric context before any call.
		Application.getInstance().setContext(RuntimeEnvironment.getApplication());
		// External storage is marked as mounted so that the public Pictures directory is available
		// during the test.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chantier.png");
		// Three arbitrary bytes are enough, because the test only compares the copied bytes with
		// the source.
		Files.write(photo.toPath(), new byte[] {1, 2, 3});
		File galerie = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

		GalleryExporter.saveToGallery(new WDChaineU(photo.getPath()));
		// The name chantier.png is already taken by the first call, so this copy is expected to be
		// named chantier_1.png.
		GalleryExporter.saveToGallery(new WDChaineU(photo.getPath()));
		// The source is now a file that is already in the gallery, and the count check below
		// expects this call to add no third file.
		GalleryExporter.saveToGallery(new WDChaineU(new File(galerie, "chantier.png").getPath()));

		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(galerie, "chantier_1.png").toPath()));
		// Exactly two entries: chantier.png from the first call and chantier_1.png from the
		// second.
		assertEquals(2, galerie.list().length);
	}
}
