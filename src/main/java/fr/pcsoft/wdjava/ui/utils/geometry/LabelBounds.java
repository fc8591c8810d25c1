package fr.pcsoft.wdjava.ui.utils.geometry;

/** An integer rectangle (left, top, right, bottom in pixels) where the drawing code places labels, bars and plots. */
public class LabelBounds implements Cloneable
{
	private int left, top, right, bottom;

	public final int getLeft()
	{
		return left;
	}

	public final int getTop()
	{
		return top;
	}

	public final int getRight()
	{
		return right;
	}

	public final int getBottom()
	{
		return bottom;
	}

	public final int getWidth()
	{
		return right - left;
	}

	public final int getHeight()
	{
		return bottom - top;
	}

	public final void setLeft(int left)
	{
		this.left = left;
	}

	public final void setTop(int top)
	{
		this.top = top;
	}

	public final void setRight(int right)
	{
		this.right = right;
	}

	public final void setBottom(int bottom)
	{
		this.bottom = bottom;
	}

	public final void set(int left, int top, int right, int bottom)
	{
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public final void set(LabelBounds r)
	{
		set(r.left, r.top, r.right, r.bottom);
	}

	/** Keeps the top left corner. */
	public final void setSize(int width, int height)
	{
		right = left + width;
		bottom = top + height;
	}

	/** Puts the top left corner at (x, y): the whole rectangle moves when keepSize, else only that corner. */
	public final void moveTo(int x, int y, boolean keepSize)
	{
		if (keepSize) {
			right += x - left;
			bottom += y - top;
		}
		left = x;
		top = y;
	}

	public final boolean contains(int x, int y)
	{
		return x >= left && x < right && y >= top && y < bottom;
	}

	/** The point a bar or a label is pointed at by: the middle of the top side. */
	public final int getAnchorX()
	{
		return left + getWidth() / 2;
	}

	public final int getAnchorY()
	{
		return top;
	}

	public static boolean intersects(LabelBounds a, LabelBounds b)
	{
		return a.left < b.right && b.left < a.right && a.top < b.bottom && b.top < a.bottom;
	}

	@Override
	public LabelBounds clone()
	{
		try {
			return (LabelBounds) super.clone();
		}
		catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
