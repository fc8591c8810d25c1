package fr.pcsoft.wdjava.core;

/** Small string functions of the runtime core. */
public final class CoreFunctions
{
	private CoreFunctions()
	{
	}

	/** The name without its extension (after the last dot of its last part); nouvelle (may be null) is put in its place. */
	public static String removeExtension(String nom, String nouvelle)
	{
		int point = nom.lastIndexOf('.');
		if (point <= Math.max(nom.lastIndexOf('/'), nom.lastIndexOf('\\'))) {
			point = nom.length();
		}
		return nom.substring(0, point) + (nouvelle == null ? "" : nouvelle);
	}
}
