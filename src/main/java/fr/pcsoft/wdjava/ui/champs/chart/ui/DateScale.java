package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.graphics.Canvas;
import android.text.TextPaint;

import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAxis;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The scale of an axis of times (milliseconds): ticks one whole time unit apart (second, minute, hour, day, week,
 * 30 days, 365 days), the smallest one not closer than the step asked, starting at the start of the axis; one row of
 * labels, written for that unit.
 */
public class DateScale
{
	private static final long[] UNITES = { 1000L, 60_000L, 3_600_000L, 86_400_000L, 7 * 86_400_000L, 30 * 86_400_000L, 365 * 86_400_000L };
	private static final String[] FORMATS = { "HH:mm:ss", "HH:mm", "dd/MM HH:mm", "dd/MM/yyyy", "dd/MM/yyyy", "MM/yyyy", "yyyy" };

	private long pas = UNITES[0];
	private String format = FORMATS[0];
	private double debut;

	/** Chooses the unit of the ticks from the step the axis asks for (in milliseconds). */
	public void compute(ChartAxis axe, double min, double max, double pixelsParUnite, double pasDemande, TextPaint paint, ChartConfig config)
	{
		int i = 0;
		while (i < UNITES.length - 1 && UNITES[i] < pasDemande) {
			i++;
		}
		pas = UNITES[i];
		format = FORMATS[i];
		debut = min;
	}

	public double getStep()
	{
		return pas;
	}

	/** Every interval has the same width. */
	public boolean isRegular()
	{
		return true;
	}

	/** The first tick is at the start of the axis. */
	public boolean isAligned()
	{
		return true;
	}

	public int getFirstStepWidth(int intervalle, double pas)
	{
		return intervalle;
	}

	public int getFirstTickOffset(int intervalle, float zoom)
	{
		return intervalle;
	}

	/** The label of the i-th tick of an axis starting at that time. */
	public String getLabel(int i, long debutAxe, ChartConfig config)
	{
		return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(debutAxe + i * pas));
	}

	/** The time of the i-th tick. */
	public double getValue(int i)
	{
		return debut + i * pas;
	}

	/** Rows of labels: one. */
	public int getLevelCount()
	{
		return 1;
	}

	/** Height of a row of labels: one row, the axis' labels size. */
	public void setLevelSize(int taille)
	{
	}

	/** Draws the rows of labels past the first one: there are none. */
	public void draw(Canvas canvas, int x, int y, int nbLabels, int intervalle, TextPaint paint, ChartConfig config, float progres)
	{
	}

	public void release()
	{
	}
}
