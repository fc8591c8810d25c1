package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/** An HF connection: its name and the database access behind it. */
public class WDHF_Connexion extends WDObjet
{
	private static long compteur = 0;

	private final String nom;
	private final DatabaseConnector db;
	private final long id = ++compteur;

	/** A WLangage Connection variable, not connected. */
	public WDHF_Connexion()
	{
		this("", null);
	}

	public WDHF_Connexion(String nom, DatabaseConnector db)
	{
		this.nom = nom;
		this.db = db;
	}

	public DatabaseConnector getDBAccess()
	{
		return db;
	}

	public long getIdConnexion()
	{
		return id;
	}

	@Override
	public String getString()
	{
		return nom;
	}
}
