package fr.pcsoft.wdjava.core;

/** Type names and index conversions of WL collections. */
public final class WDTypeUtils
{
	private WDTypeUtils()
	{
	}

	/** The 1-based index an element name gives (a name is its number, as "3"); 0 when it is not a number. */
	public static int getIndexByName(String nom)
	{
		try {
			return Integer.parseInt(nom.trim());
		}
		catch (NumberFormatException | NullPointerException e) {
			return 0;
		}
	}

	/** The 0-based index of a WL (1-based) index. */
	public static int toIndex(int indiceWL)
	{
		return indiceWL - 1;
	}

	/** The WL (1-based) index of a 0-based index. */
	public static int toOneBased(int indice)
	{
		return indice + 1;
	}

	/** The name of a WL type code. */
	public static String getTypeName(int type)
	{
		return TypeNames.getName(type);
	}
}
