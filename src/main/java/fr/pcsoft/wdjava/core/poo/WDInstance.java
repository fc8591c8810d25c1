package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A variable of an object type holding its own object (e.g. "x est un Image" is new WDInstance(new WDImage())):
 * an assignment copies the value given into the object.
 */
public class WDInstance extends WDAbstractInstance
{
	public WDInstance(WDObjet objet)
	{
		super(objet, null);
	}

	/** A Null reference of the class, allocated later. */
	public WDInstance(Class classe)
	{
		super(null, classe);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = deballer(valeur);
		if (objet == null) {
			objet = v == null ? null : v.getClone();
		}
		else if (v == null) {
			objet = null;
		}
		else if (v != objet) {
			objet.setValeur(v);
		}
	}

	@Override
	public void setValeur(String valeur)
	{
		objetAlloue().setValeur(valeur);
	}
}
