package fr.pcsoft.wdjava.ui.font;

/** A font as the styles keep it: a fixed font (DefaultFont) or changes to the inherited one (DynamicFont). */
public interface FontSource
{
	/** Size in the font's unit. */
	float getSizeF();

	/** Unit of the size: 2 points (the generated code's unit). */
	default int getUnit()
	{
		return 2;
	}

	/** True for a DynamicFont, resolved against the parent style's font. */
	default boolean isDynamic()
	{
		return false;
	}
}
