package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.Looper;

/** A timer of the UI thread that calls onTick every getDelay() milliseconds until stopped. */
public abstract class RepeatingTimer
{
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int delai;
	private boolean enCours;
	private final Runnable tic = new Runnable()
	{
		@Override
		public void run()
		{
			if (enCours) {
				onTick();
				if (enCours) {
					handler.postDelayed(this, delai);
				}
			}
		}
	};

	public RepeatingTimer(int delai)
	{
		this.delai = delai;
	}

	public abstract void onTick();

	public int getDelay()
	{
		return delai;
	}

	public void setDelay(int delai)
	{
		this.delai = delai;
	}

	/** First tick after the given delay (ms), then every getDelay(). */
	public void start(long premierDelai)
	{
		stop();
		enCours = true;
		handler.postDelayed(tic, premierDelai);
	}

	public void stop()
	{
		boolean arrete = enCours;
		enCours = false;
		handler.removeCallbacks(tic);
		if (arrete) {
			onStopped();
		}
	}

	/** The timer was stopped. */
	protected void onStopped()
	{
	}

	public boolean isRunning()
	{
		return enCours;
	}
}
