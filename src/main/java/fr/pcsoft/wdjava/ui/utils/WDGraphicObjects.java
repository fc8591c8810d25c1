package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.types.WDRectangle;

/** Geometry values of the UI and drawing code: an integer rectangle and a point. */
public final class WDGraphicObjects
{
	private WDGraphicObjects()
	{
	}

	/** A rectangle by its left, top, right and bottom edges. */
	public static class Rect
	{
		private int left, top, right, bottom;

		public Rect(int left, int top, int right, int bottom)
		{
			set(left, top, right, bottom);
		}

		public static Rect createFromRectWL(WDRectangle r)
		{
			return new Rect(r.getXCoord(), r.getYCoord(), r.getXCoord() + r.getWidth(), r.getYCoord() + r.getHeight());
		}

		public WDRectangle toRectWL()
		{
			return new WDRectangle(left, top, getWidth(), getHeight());
		}

		public void set(int left, int top, int right, int bottom)
		{
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		public int getLeft()
		{
			return left;
		}

		public int getTop()
		{
			return top;
		}

		public int getRight()
		{
			return right;
		}

		public int getBottom()
		{
			return bottom;
		}

		public int getWidth()
		{
			return right - left;
		}

		public int getHeight()
		{
			return bottom - top;
		}
	}

	/** A point of a shape. */
	public static class Vertex
	{
		public final float x, y;

		public Vertex(float x, float y)
		{
			this.x = x;
			this.y = y;
		}
	}
}
