/*
 * Draws the horizontal hatch pattern in red into a tile of PATTERN_SIZE converted by dpToPixels.
 * It checks that the centre pixel is red and the top-middle pixel is left untouched.
 */
package fr.pcsoft.wdjava.ui.dessin.texture;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import fr.pcsoft.wdjava.ui.dessin.peintre.Painter;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A hatch pattern is drawn into its tile: pattern 0 is a horizontal line across the middle. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextureCacheTest
{
	@Test
	public void leMotifHorizontalTraceLaLigneDuMilieu()
	{
		// The bitmap has the tile's side, so its centre lies on the pattern's middle line.
		int taille = DisplayMetrics2.dpToPixels(TextureCache.PATTERN_SIZE, 3);
		Bitmap b = Bitmap.createBitmap(taille, taille, Bitmap.Config.ARGB_8888);
		TextureCache.drawPattern(new Painter(new Canvas(b), b), TextureCache.PATTERN_HORIZONTAL, Color.RED);
		assertEquals(Color.RED, b.getPixel(taille / 2, taille / 2));
		// A new ARGB_8888 bitmap starts fully transparent (0), so 0 at the top edge means the line
		// did not reach that row.
		assertEquals(0, b.getPixel(taille / 2, 0));
	}
}
