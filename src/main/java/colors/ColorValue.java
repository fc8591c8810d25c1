package colors;

/** A colour of the drawing code, as an Android ARGB value (alpha 0: transparent). */
public final class ColorValue
{
	private final int argb;

	public ColorValue(int argb)
	{
		this.argb = argb;
	}

	public int toArgb()
	{
		return argb;
	}

	public boolean isTransparent()
	{
		return (argb >>> 24) == 0;
	}
}
