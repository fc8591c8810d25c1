package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Description of a query of the project (a WDR file): its name, its SQL code and its data files. */
public interface ParsedRequest
{
	String getNomLogique();

	String getNomFichierWDR();

	/** The SQL code as written in the query editor, parameters written {name#rank}. */
	String getCodeSQLOriginal();

	/** Name of the data file of rank i (0-based), null past the last one. */
	String getNomFichier(int i);

	String getAliasFichier(int i);
}
