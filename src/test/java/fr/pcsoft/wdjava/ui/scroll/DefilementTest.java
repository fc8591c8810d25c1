/*
 * Lays out a 300x400 CustomScrollView over 1000-pixel-high content, hooks a vertical
 * ScrollGestureListener to it and feeds it synthetic touches. The scroll position is checked after
 * each move.
 */
package fr.pcsoft.wdjava.ui.scroll;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A scroll view hands its touches to its ScrollGestureListener, which scrolls it along the drag, within its range. */
@RunWith(RobolectricTestRunner.class)
public class DefilementTest
{
	/**
	 * One event at x=100 with the given time and y, dispatched and then recycled at once.
	 */
	private static void toucher(View v, int action, long temps, float y)
	{
		MotionEvent e = MotionEvent.obtain(0, temps, action, 100, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	@Test
	public void unGlisserDefileLaVueDeSaDistanceSansDepasserLaFin()
	{
		Context c = RuntimeEnvironment.getApplication();
		CustomScrollView vue = new CustomScrollView(c, null);
		View contenu = new View(c);
		contenu.setMinimumHeight(1000);
		vue.addView(contenu);
		vue.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		vue.layout(0, 0, 300, 400);
		vue.setGestureDetector(new ScrollGestureListener(c, vue, ScrollGestureListener.ORIENTATION_VERTICAL));

		toucher(vue, MotionEvent.ACTION_DOWN, 0, 350);
		toucher(vue, MotionEvent.ACTION_MOVE, 20, 150);
		// Dragging from y=350 to 150 moves the content 200 pixels up, so the position is 200.
		assertEquals(200, vue.getVerticalScrollPosition());
		toucher(vue, MotionEvent.ACTION_MOVE, 40, -600);
		// A further drag to y=-600 would reach 950, but the range ends at 1000 - 400 = 600.
		assertEquals(600, vue.getVerticalScrollPosition());
	}
}
