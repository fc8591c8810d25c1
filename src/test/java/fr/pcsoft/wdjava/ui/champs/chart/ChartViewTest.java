package fr.pcsoft.wdjava.ui.champs.chart;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import colors.ColorValue;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.champs.chart.ui.ChartView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A chart view draws two series as bars and the first one as a pie, in proportion to the values. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartViewTest
{
	/**
	 * Opaque colours, so a drawn pixel equals these ARGB ints exactly.
	 */
	private static final int ROUGE = 0xFFFF0000, BLEU = 0xFF0000FF, L = 400, H = 300;

	private static ChartData donnees(ChartType type)
	{
		ChartData d = new ChartData(new ChartConfig(type));
		d.addSeries(new WDChartSeries("A", new ColorValue(ROUGE), 10, 20, 30));
		d.addSeries(new WDChartSeries("B", new ColorValue(BLEU), 30, 15, 5));
		return d;
	}

	private static Bitmap dessiner(ChartData d)
	{
		ChartView v = new ChartView(RuntimeEnvironment.getApplication());
		v.setChartModel(d);
		// Without layout the view has no size and draws nothing.
		v.layout(0, 0, L, H);
		Bitmap b = Bitmap.createBitmap(L, H, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	/** Heights of the bars of a colour, left to right: the pixels of the colour in the middle column of each bar. */
	private static List<Integer> hauteurs(Bitmap b, int couleur)
	{
		List<Integer> h = new ArrayList<>();
		int debut = -1;
		// x reaches L: that column counts 0 pixels, since the inner loop stops at once, so a bar
		// touching the right edge is still closed.
		for (int x = 0; x <= L; x++) {
			int n = 0;
			for (int y = 0; x < L && y < H; y++) {
				n += b.getPixel(x, y) == couleur ? 1 : 0;
			}
			if (n > 0 && debut < 0) {
				debut = x;
			}
			else if (n == 0 && debut >= 0) {
				// The middle column keeps away from the bar's edges.
				int milieu = (debut + x) / 2, m = 0;
				for (int y = 0; y < H; y++) {
					m += b.getPixel(milieu, y) == couleur ? 1 : 0;
				}
				h.add(m);
				debut = -1;
			}
		}
		return h;
	}

	@Test
	public void barresEtSecteursSuiventLesValeurs()
	{
		Bitmap barres = dessiner(donnees(ChartType.BAR));
		List<Integer> a = hauteurs(barres, ROUGE), b = hauteurs(barres, BLEU);
		assertEquals(3, a.size());
		assertEquals(3, b.size());
		// the border of the bars takes the same pixels from each: heights go up by the same step per unit
		double unite = (a.get(2) - a.get(0)) / 20.0;
		assertEquals(a.get(0) + 10 * unite, a.get(1), 2);
		// A's third value and B's first are both 30.
		assertEquals(a.get(2), b.get(0), 1);
		assertEquals(a.get(0) + 5 * unite, b.get(1), 2);
		// B's third value, 5, is A's first, 10, less 5.
		assertEquals(a.get(0) - 5 * unite, b.get(2), 2);

		// the pie of the first series: slices of 60, 120 and 180 degrees clockwise from the top
		ChartData d = donnees(ChartType.PIE);
		Bitmap secteurs = dessiner(d);
		int[] degres = new int[3];
		for (int angle = 0; angle < 360; angle++) {
			double r = Math.toRadians(angle);
			// Samples a circle of radius 60 px around the centre: angle 0 at the top, clockwise
			// since y grows downward.
			int p = secteurs.getPixel(L / 2 + (int) Math.round(60 * Math.sin(r)), H / 2 - (int) Math.round(60 * Math.cos(r)));
			for (int i = 0; i < 3; i++) {
				degres[i] += p == d.getPointColor(i).toArgb() ? 1 : 0;
			}
		}
		// A's values 10, 20 and 30 of 60 give 10/60*360 = 60, 120 and 180 degrees; 3 degrees are
		// allowed for the slice edges.
		assertEquals(60, degres[0], 3);
		assertEquals(120, degres[1], 3);
		assertEquals(180, degres[2], 3);
		// 60*sin 30° = 30 and 60*cos 30° ≈ 52: a point at 30°, inside the first slice.
		assertEquals(d.getPointColor(0).toArgb(), secteurs.getPixel(L / 2 + 30, H / 2 - 52));
	}
}
