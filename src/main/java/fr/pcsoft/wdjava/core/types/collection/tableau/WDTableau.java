package fr.pcsoft.wdjava.core.types.collection.tableau;

import factory.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.ArrayList;
import java.util.List;

/** WLangage array of one element type (ObjectFactory's type code); indices start at 1. */
public abstract class WDTableau extends TableauBase
{
	protected final List<WDObjet> elements = new ArrayList<>();
	protected final int typeElement;

	protected WDTableau(int typeElement)
	{
		this.typeElement = typeElement;
	}

	public int getTypeElement()
	{
		return typeElement;
	}

	public WDObjet creerElement()
	{
		return ObjectFactory.createByType(typeElement);
	}

	public long count()
	{
		return elements.size();
	}

	@Override
	public long getNbElementTotal()
	{
		return elements.size();
	}

	@Override
	public WDObjet getElementByIndice(long indice)
	{
		// This index is 0-based and unchecked. Out of range, the list throws
		// IndexOutOfBoundsException.
		return elements.get((int) indice);
	}

	/** Element i, 1-based. */
	@Override
	public WDObjet get(int indice)
	{
		// An index outside 1..size is reported through WDErreurManager with the bounds in the
		// message.
		if (indice < 1 || indice > elements.size()) {
			WDErreurManager.declencherErreur("Indice " + indice + " en dehors des bornes du tableau (1 à " + elements.size() + ").");
		}
		return elements.get(indice - 1);
	}

	/** Element at the 0-based index. */
	@Override
	public WDObjet getElement(int indice)
	{
		return elements.get(indice);
	}

	/** Inserts a copy of the value at the 0-based index; returns the new element. */
	public WDObjet insert(WDObjet valeur, int indice)
	{
		// A new element of the array's type is built, so the value is converted, not shared with
		// the caller.
		WDObjet e = creerElement();
		e.setValeur(valeur);
		// The index is clamped: a negative one inserts at the front, one past the end appends.
		elements.add(Math.max(0, Math.min(indice, elements.size())), e);
		return e;
	}

	/** Adds a copy of the value at the end; returns its 1-based index. */
	public int ajouter(WDObjet valeur)
	{
		insert(valeur, elements.size());
		return elements.size();
	}

	public void supprimerTout()
	{
		elements.clear();
	}

	@Override
	public String getString()
	{
		StringBuilder sb = new StringBuilder();
		for (WDObjet e : elements) {
			// Elements are joined with CR LF and no trailing separator. An empty array gives "".
			sb.append(sb.length() > 0 ? "\r\n" : "").append(e.getString());
		}
		return sb.toString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		if (valeur instanceof WDTableau) {
			// Without this check, supprimerTout would empty the source before it is copied.
			if (valeur == this) {
				return;
			}
			supprimerTout();
			for (WDObjet e : ((WDTableau) valeur).elements) {
				// Each source element is converted into this array's element type through ajouter.
				ajouter(e);
			}
		}
		else {
			WDErreurManager.declencherErreur("Affectation d'un tableau impossible depuis " + (valeur == null ? "null" : valeur.getNomType()) + ".");
		}
	}
}
