package fr.pcsoft.wdjava.ui.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** The gestures (tap, fling, long press…) of a scrolling view: hands its touches to an Android GestureDetector. */
public class GestureDetector2
{
	private GestureDetector detecteur;

	public GestureDetector2(Context contexte, GestureDetector.OnGestureListener ecouteur)
	{
		detecteur = new GestureDetector(contexte, ecouteur);
	}

	/** True when the touch made a gesture the listener took. */
	public boolean handleTouchEvent(View vue, MotionEvent event)
	{
		return detecteur != null && detecteur.onTouchEvent(event);
	}

	public void release()
	{
		detecteur = null;
	}
}
