/*
 * Immutable record of one result item: the constructor sets its file name, item name, alias, type
 * code and offset once, and each getter returns the stored value unchanged.
 */
package fr.pcsoft.wdjava.database.hf;

/** Description of a result item given by the native HF engine. */
public class HFDescRubrique
{
	private final String nomFichier, nomRubrique, alias;
	private final int type;
	private final long offset;

	/**
	 * Arguments are stored as given, with no null or range checks.
	 */
	public HFDescRubrique(String nomFichier, String nomRubrique, String alias, int type, long offset)
	{
		this.nomFichier = nomFichier;
		this.nomRubrique = nomRubrique;
		this.alias = alias;
		this.type = type;
		this.offset = offset;
	}

	public String getNomFichier()
	{
		return nomFichier;
	}

	public String getNomRubrique()
	{
		return nomRubrique;
	}

	public String getAlias()
	{
		return alias;
	}

	public int getType()
	{
		return type;
	}

	public long getOffset()
	{
		return offset;
	}
}
