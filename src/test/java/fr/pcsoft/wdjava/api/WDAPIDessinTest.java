/*
 * Exercises the drawing functions on real bitmaps and checks individual pixels. Native graphics
 * mode gives actual rendering, which these pixel checks need. Functions that take an image change
 * the bitmap held by its WDImage. Pixels are read with Android's Color helpers, while WL colours
 * come from rvb.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDRectangle;
import fr.pcsoft.wdjava.ui.cadre.WDCadreWL;
import fr.pcsoft.wdjava.ui.dessin.WDFond;
import fr.pcsoft.wdjava.ui.dessin.WDPolygone;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects.Vertex;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The photo treatment of PLANNING_PHOTO / QSE_ADT_PHOTO: load, resize, stamp the date, store as a buffer; RVB; dFlou, dCadre, dRedresse, dModifieContraste. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WDAPIDessinTest
{
	@Test
	public void chargeRedimensionneEtEcrit() throws Exception
	{
		Bitmap b = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.WHITE);
		File f = File.createTempFile("photo", ".jpg");
		try (FileOutputStream out = new FileOutputStream(f)) {
			// Writes a white 400×200 JPEG to disk, so dChargeImage reads a real file.
			b.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		WDObjet img = new WDInstance(new WDImage());
		// The loaded image is assigned to a WDImage instance, so getProp and the drawing calls act
		// on that object.
		img.setValeur(WDAPIDessin_Commun.dChargeImage(new WDChaineU(f.getPath())));
		assertEquals(400, img.getProp(EWDPropriete.PROP_LARGEUR).getInt());

		// The image shrinks from 400×200 to 160×80, which keeps its 2:1 ratio.
		WDAPIDessin_Commun.dRedimensionne(img, 160, 80, 6);
		WDAPIDessin_Commun.dDebutDessin(img);
		WDAPIDessin_Commun.dPolice(img, new WDChaineU("Arial"), 12, 8);
		WDAPIDessin_Commun.dTexte(img, 4, new WDEntier4(40), new WDChaineU("01-02-2024 10:30"), new WDEntier4(255));
		assertEquals(160, img.getProp(EWDPropriete.PROP_LARGEUR).getInt());
		assertEquals(80, img.getProp(EWDPropriete.PROP_HAUTEUR).getInt());

		// the text is drawn in red (WL 255) below y = 40, nothing above
		Bitmap r = img.checkType(WDImage.class).getBitmap();
		// At least 21 reddish pixels must lie in rows 40 to 79, showing the text was drawn
		// downward from y 40.
		assertTrue(rouges(r, 40, 80) > 20);
		// Rows 38 and 39 are left out of the check, and no red pixel is allowed in rows 0 to 37.
		assertEquals(0, rouges(r, 0, 38));

		// stored as a JPEG buffer (the photo item) and read back
		byte[] octets = img.getDonneeBinaire();
		assertEquals((byte) 0xFF, octets[0]);
		assertEquals((byte) 0xD8, octets[1]);
		// Loading the buffer back gives a height of 80, so the resize survived the encoding.
		assertEquals(80, WDAPIDessin_Commun.dChargeImage(new WDBuffer(octets)).getProp(EWDPropriete.PROP_HAUTEUR).getInt());
	}

	@Test
	public void imageIllisible()
	{
		// A path that does not exist does not throw. It sets ErreurDetectee and returns an image
		// of width 0.
		WDObjet img = WDAPIDessin_Commun.dChargeImage(new WDChaineU("/nulle/part.jpg"));
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertEquals(0, img.getProp(EWDPropriete.PROP_LARGEUR).getInt());
	}

	@Test
	public void rvb()
	{
		// WL colours put red in the low byte and blue in the high byte: 220 + 255×256 + 255×65536.
		assertEquals(220 + 255 * 256 + 255 * 65536, WDAPIDessin_Commun.rvb(220, 255, 255).getInt());
		// versCouleurAndroid reorders the bytes into Android's colour, so rvb(220,255,240) maps to
		// Color.rgb(220,255,240).
		assertEquals(Color.rgb(220, 255, 240), WDImage.versCouleurAndroid(WDAPIDessin_Commun.rvb(220, 255, 240).getInt()));
	}

	@Test
	public void flouDansUneZoneEtCadre()
	{
		// black left half, white right half
		Bitmap b = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.BLACK);
		Paint blanc = new Paint();
		blanc.setColor(Color.WHITE);
		new Canvas(b).drawRect(50, 0, 100, 40, blanc);
		// The WDImage wraps this bitmap, so the blur and the frame below change the pixels of this
		// same bitmap.
		WDObjet img = new WDInstance(new WDImage(b));

		// the edge is blurred inside the zone x 40..59 only
		WDAPIDessin.dFlou(img, new WDRectangle(40, 0, 20, 40), 5);
		Bitmap r = img.checkType(WDImage.class).getBitmap();
		// Pixel 49 lies just left of the black/white edge at x 50. Blur pulls it to a grey with
		// red strictly between 100 and 160.
		assertTrue(Color.red(r.getPixel(49, 20)) > 100 && Color.red(r.getPixel(49, 20)) < 160);
		// Columns 39 and 60 lie just outside the rectangle 40..59, so they stay pure black and
		// pure white.
		assertEquals(Color.BLACK, r.getPixel(39, 20));
		assertEquals(Color.WHITE, r.getPixel(60, 20));

		// frame 2 px red on a green background
		WDAPIDessin.dCadre(img, new WDRectangle(10, 10, 20, 20), new WDCadreWL(255, 2), new WDFond(WDAPIDessin.rvb(0, 255, 0).getInt()));
		// With a 2 px red border starting at x 10, columns 10 and 11 are red, column 12 is the
		// green fill, and column 9 is outside the frame.
		assertEquals(Color.RED, r.getPixel(11, 20));
		assertEquals(Color.GREEN, r.getPixel(12, 20));
		assertEquals(Color.BLACK, r.getPixel(9, 20));
	}

	@Test
	public void redresseUnTrapezeEtContrasteVersUneAutreImage()
	{
		Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.WHITE);
		Path trapeze = new Path();
		trapeze.moveTo(30, 20);
		trapeze.lineTo(70, 20);
		trapeze.lineTo(90, 80);
		trapeze.lineTo(10, 80);
		Paint gris = new Paint();
		gris.setColor(Color.rgb(100, 100, 100));
		new Canvas(b).drawPath(trapeze, gris);
		WDObjet img = new WDInstance(new WDImage(b));

		// the photographed trapezium fills the whole image
		WDPolygone zone = new WDPolygone(new Vertex(30, 20), new Vertex(70, 20), new Vertex(90, 80), new Vertex(10, 80));
		assertTrue(WDAPIDessin.dRedresse(img, zone).getBoolean());
		Bitmap r = img.checkType(WDImage.class).getBitmap();
		// Samples near the four corners and at the centre. Every one is the grey 100, so no white
		// from outside the trapezium remains.
		for (int[] p : new int[][] {{4, 4}, {95, 4}, {50, 50}, {4, 95}, {95, 95}}) {
			assertEquals(100, Color.red(r.getPixel(p[0], p[1])));
		}

		// contrast +50 written to another image: grey 100 moves away from 128, the source is kept
		WDObjet dest = new WDInstance(new WDImage());
		assertTrue(WDAPIDessin.dModifieContraste(img, 50, dest).getBoolean());
		// Contrast +50 pushes the grey 100 away from 128, down to 45, in the destination image.
		assertEquals(45, Color.red(dest.checkType(WDImage.class).getBitmap().getPixel(50, 50)));
		// The source bitmap still reads 100, so the result went only to dest.
		assertEquals(100, Color.red(r.getPixel(50, 50)));
	}

	/**
	 * Counts strongly red pixels in rows y0 to y1 − 1 across the full width. The thresholds accept
	 * anti-aliased text edges while rejecting white and grey.
	 */
	private static int rouges(Bitmap b, int y0, int y1)
	{
		int n = 0;
		for (int y = y0; y < y1; y++) {
			for (int x = 0; x < b.getWidth(); x++) {
				int p = b.getPixel(x, y);
				if (Color.red(p) > 150 && Color.green(p) < 110 && Color.blue(p) < 110) {
					n++;
				}
			}
		}
		return n;
	}
}
