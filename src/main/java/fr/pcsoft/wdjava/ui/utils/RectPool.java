package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Rect;

import java.util.ArrayDeque;

/** A pool of Rect for the drawing code of the UI thread: obtain() gives an empty one, recycle() gives it back. */
public final class RectPool
{
	private static final ArrayDeque<Rect> pool = new ArrayDeque<>();

	private RectPool()
	{
	}

	public static synchronized Rect obtain()
	{
		Rect r = pool.poll();
		if (r == null) {
			return new Rect();
		}
		r.setEmpty();
		return r;
	}

	public static synchronized void recycle(Rect r)
	{
		if (pool.size() < 16) {
			pool.push(r);
		}
	}
}
