package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * Traversal of a collection's values by position: forward or reverse, filtered, optionally bounded by an end index
 * (valeurFin, 1-based) or circular (starts over at the other end; stops when nothing matches).
 */
public abstract class ValueCollectionParcours extends BaseCollectionParcours
{
	/** The current element. */
	protected WDObjet current;

	/** 0-based position of the current element, -1 before the start. */
	protected int position;

	protected ValueCollectionParcours(final IWDCollection p_collection, final WDObjet p_variable, final WDObjet p_cible,
			final WDObjet p_valeurFin, final WDObjet p_valeurFiltre, final boolean p_inverse, final boolean p_circulaire)
	{
		super(p_collection, p_variable, p_cible, p_valeurFin, p_valeurFiltre, p_inverse, p_circulaire);
	}

	/** The element at the 0-based position, null if none. */
	public abstract WDObjet getElementAt(int i);

	public abstract int getNbElements();

	public abstract WDObjet getSource();

	@Override
	protected void initialize()
	{
	}

	@Override
	protected void resetState()
	{
		position = -1;
		current = null;
	}

	@Override
	protected boolean firstMatch()
	{
		position = -1;
		return nextMatch();
	}

	@Override
	protected boolean firstMatchReverse()
	{
		position = getNbElements();
		return nextMatchReverse();
	}

	@Override
	protected boolean nextMatch()
	{
		return avancer(1);
	}

	@Override
	protected boolean nextMatchReverse()
	{
		return avancer(-1);
	}

	/** Moves to the next matching element in the direction given; each call looks at each element once at most. */
	private boolean avancer(int sens)
	{
		int n = getNbElements();
		int bas = 0, haut = n - 1;
		if (valeurFin != null && !circulaire) {
			if (sens > 0) {
				haut = Math.min(n, valeurFin.getInt()) - 1;
			}
			else {
				bas = Math.max(0, valeurFin.getInt() - 1);
			}
		}
		int i = position;
		for (int k = 0; k < n; k++) {
			i += sens;
			if (i > haut || i < bas) {
				if (!circulaire) {
					return false;
				}
				i = sens > 0 ? bas : haut;
			}
			WDObjet e = getElementAt(i);
			if (e != null && (!hasFilter() || matchesFilter(e))) {
				position = i;
				current = e;
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onMatch()
	{
		if (variable != null) {
			variable.setValeur(current);
		}
		applyKeyValue();
	}

	/** Gives the target variable the 1-based position of the current element. */
	protected void applyKeyValue()
	{
		if (cible != null) {
			cible.setValeur(position + 1);
		}
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return variable != null ? variable : current;
	}

	@Override
	public int getIndex()
	{
		return position + 1;
	}

	@Override
	public void finParcours()
	{
		release();
	}
}
