package fr.pcsoft.wdjava.core;

/** Names of data files: physical name of a logical name, ranks of columns. */
public final class FileNames
{
	private FileNames()
	{
	}

	/** The physical (SQL) name of a file or database: its logical name. */
	public static String getPhysicalName(String nomLogique, String repertoire)
	{
		return nomLogique == null ? "" : nomLogique.trim();
	}

	/** The 1-based rank written in the text, 0 if none. */
	public static int parseRank(String texte)
	{
		try {
			return Integer.parseInt(texte.trim());
		}
		catch (RuntimeException e) {
			return 0;
		}
	}

	/** 0-based index of a 1-based rank. */
	public static int toRank(int rang)
	{
		return rang - 1;
	}
}
