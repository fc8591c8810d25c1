/*
 * Drives the image control the way WLangage code does, by building its view and then assigning a
 * value, and inspects the Drawable the ImageView ends up with. It covers a PDF buffer rendered
 * through a shadowed PdfRenderer, and a looper row's image loaded on a background task, including
 * when that task is refused. It also covers how one JPEG is sized in controls with and without the
 * EXIF orientation, and how a BitmapCache canvas restores its clip. Each test builds a fresh
 * activity and sets it as the application context first.
 */
package fr.pcsoft.wdjava.ui.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.cache.BitmapCache;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.image.drawable.PdfPageDrawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.RejectedExecutionException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The image control through ImageLoader: a PDF page, a looper row's image from the BitmapCache, each control's size and EXIF orientation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class ImageLoaderTest
{
	private Activity activite;

	@Before
	public void avant()
	{
		// The activity is set as the application context so that controls and loaders reach the
		// same context as the views they build.
		activite = Robolectric.buildActivity(Activity.class).setup().get();
		Application.getInstance().setContext(activite);
	}

	// Only the name and initial size are set; the size is the box the loaded image is fitted to.
	private WDChampImage image(int largeur, int hauteur)
	{
		WDChampImage i = new WDChampImage();
		i.setNom("IMG");
		i.setTailleInitiale(largeur, hauteur);
		return i;
	}

	// Encodes a blank bitmap as PNG so a test knows the source width and height exactly.
	private static byte[] png(int largeur, int hauteur)
	{
		ByteArrayOutputStream octets = new ByteArrayOutputStream();
		Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, octets);
		return octets.toByteArray();
	}

	@Test
	public void unePagePdfSAfficheDansLeChampImage() throws Exception
	{
		ByteArrayOutputStream pdf = new ByteArrayOutputStream();
		try (PDDocument d = new PDDocument()) {
			// The 100x50 page is filled red, so the centre pixel of the rendered page shows
			// whether drawing happened.
			PDPage page = new PDPage(new PDRectangle(100, 50));
			d.addPage(page);
			try (PDPageContentStream dessin = new PDPageContentStream(d, page)) {
				dessin.setNonStrokingColor(java.awt.Color.RED);
				dessin.addRect(0, 0, 100, 50);
				dessin.fill();
			}
			d.save(pdf);
		}
		WDChampImage i = image(100, 50);
		ImageView vue = (ImageView) i.construireVue(activite);
		i.setValeur(new WDBuffer(pdf.toByteArray()));

		// A PDF buffer gives a page drawable that starts on page 0 of 1.
		PdfPageDrawable page = (PdfPageDrawable) vue.getDrawable();
		assertEquals(1, page.getPageCount());
		assertEquals(0, page.getCurrentPage());
		Bitmap rendu = page.getPageBitmap();
		assertEquals(Color.RED, rendu.getPixel(rendu.getWidth() / 2, rendu.getHeight() / 2));
	}

	@Test
	public void lImageDUneLigneDeZoneRepeteeSeChargeEnTacheDeFond()
	{
		// Running the task inline isolates the second step: the result must still arrive through
		// the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		WDZoneRepetee zr = new WDZoneRepetee();
		zr.ajouterChamp("IMG", image(40, 40));
		zr.creerAttributAuto();
		zr.construireVue(activite);
		WDAPIZoneRepetee.zoneRepeteeAjouteLigne(zr, new WDBuffer(png(30, 10)));
		ImageView vue = (ImageView) ((ViewGroup) zr.getVueLignes().getChildAt(0)).getChildAt(0);
		// Right after the row is added, nothing is shown, because the bitmap is only posted to the
		// main thread.
		assertNull(vue.getDrawable());

		shadowOf(Looper.getMainLooper()).idle();
		// The 30-pixel width comes from the PNG itself.
		assertEquals(30, ((BitmapDrawable) vue.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void lImageDUneLigneSeChargeAussiQuandLaTacheDeFondEstRefusee()
	{
		// The executor refuses every task, yet the row's image must still appear after the looper
		// runs.
		ShadowPausedAsyncTask.overrideExecutor(r -> {
			throw new RejectedExecutionException();
		});
		WDZoneRepetee zr = new WDZoneRepetee();
		zr.ajouterChamp("IMG", image(40, 40));
		zr.creerAttributAuto();
		zr.construireVue(activite);
		WDAPIZoneRepetee.zoneRepeteeAjouteLigne(zr, new WDBuffer(png(30, 10)));
		shadowOf(Looper.getMainLooper()).idle();
		ImageView vue = (ImageView) ((ViewGroup) zr.getVueLignes().getChildAt(0)).getChildAt(0);
		assertEquals(30, ((BitmapDrawable) vue.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void chaqueChampImageMontreLeMemeFichierASaTailleEtSonOrientationExif() throws Exception
	{
		File f = File.createTempFile("photo", ".jpg");
		try (FileOutputStream out = new FileOutputStream(f)) {
			Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ExifInterface exif = new ExifInterface(f.getPath());
		// Rotating by 90 degrees turns the stored 400x100 image into 100x400 when the tag is
		// honoured.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
		// the file, then its bytes, in a 200x400 control without the EXIF orientation and a 400x400 one with it
		for (WDObjet valeur : new WDObjet[] {new WDChaineU(f.getPath()), new WDBuffer(Files.readAllBytes(f.toPath()))}) {
			StringBuilder tailles = new StringBuilder();
			for (int largeur : new int[] {200, 400}) {
				WDChampImage i = image(largeur, 400);
				// Only the 400-wide control honours the EXIF tag.
				i.setOrientationExif(largeur == 400);
				ImageView vue = (ImageView) i.construireVue(activite);
				i.setValeur(valeur);
				Drawable d = vue.getDrawable();
				tailles.append(d.getIntrinsicWidth()).append('x').append(d.getIntrinsicHeight()).append(' ');
			}
			// Without EXIF, 400x100 fitted to a width of 200 gives 200x50; with EXIF, 100x400
			// fitted to a height of 400 stays 100x400; the path and the bytes must agree.
			assertEquals("200x50 100x400 ", tailles.toString());
		}
	}

	@Test
	public void unCanevasDuCacheRetrouveToutSonDessinApresUnDecoupage()
	{
		BitmapCache cache = new BitmapCache();
		// A range of 0 to 0 keeps only item 0 in the cache.
		cache.setRange(0, 0);
		BitmapCache.CachedCanvas canevas = cache.getItem(0);
		canevas.resize(40, 40);
		// Redrawing the 10x10 corner narrows the clip; after releaseAll the clip must cover the
		// whole 40x40 canvas again.
		canevas.redrawRect(new Rect(0, 0, 10, 10));
		canevas.releaseAll();
		assertEquals(new Rect(0, 0, 40, 40), canevas.getClipBounds());
	}
}
