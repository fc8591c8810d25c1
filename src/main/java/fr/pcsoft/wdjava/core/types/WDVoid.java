package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** The "no value" a procedure returns; it carries the procedure's name. */
public class WDVoid extends WDObjet
{
	private final String nom;

	public WDVoid()
	{
		// An empty name when no procedure name is given.
		this("");
	}

	public WDVoid(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	@Override
	public String getString()
	{
		return "";
	}

	@Override
	public boolean isVoid()
	{
		return true;
	}

	@Override
	public boolean isValeurNull()
	{
		// Reads as the empty string and counts as a null value.
		return true;
	}
}
