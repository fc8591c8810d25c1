/*
 * Holds the value of one named parameter of an HFRequete; every setValeur overload funnels into
 * setValeur(WDObjet), which stores the value and tells the owning query its parameters changed,
 * while reads fall back to an empty string until a value is set.
 */
package fr.pcsoft.wdjava.database.hf.requete;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.database.DatabaseField;

/** A parameter of a query ({name} in its SQL): the value given before the query is run (Requete.Param = value). */
public class QueryParameter extends DatabaseField
{
	private final String nom;
	private final HFRequete requete;
	private WDObjet valeur = null;

	public QueryParameter(String nom, HFRequete requete)
	{
		this.nom = nom;
		this.requete = requete;
	}

	public String getNomParam()
	{
		return nom;
	}

	public boolean hasValeur()
	{
		return valeur != null;
	}

	@Override
	public WDObjet getValeur()
	{
		// An unset parameter reads as a new empty WDChaineU on each call, so hasValeur, not this
		// value, tells unset from empty.
		return valeur != null ? valeur : new fr.pcsoft.wdjava.core.types.WDChaineU("");
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public void setValeur(WDObjet v)
	{
		// Null clears the value; otherwise the getValeur().getClone() of the argument is kept, and
		// a query, if any, is marked modified.
		valeur = v == null ? null : v.getValeur().getClone();
		if (requete != null) {
			requete.markParamsModified();
		}
	}

	@Override
	public void setValeur(String v)
	{
		setValeur(WDObjet.toWD(v));
	}

	@Override
	public void setValeur(long v)
	{
		setValeur(WDObjet.toWD(v));
	}

	@Override
	public void setValeur(double v)
	{
		setValeur(WDObjet.toWD(v));
	}

	@Override
	public void setValeur(boolean v)
	{
		setValeur(WDObjet.toWD(v));
	}

	/** The same parameter for a copy of the query. */
	public QueryParameter copyFor(HFRequete copie)
	{
		QueryParameter qp = new QueryParameter(nom, copie);
		// The copy is tied to the other query and holds the same stored object, so later setValeur
		// calls on it mark only that query.
		qp.valeur = valeur;
		return qp;
	}

	@Override
	public void release()
	{
		valeur = null;
	}
}
