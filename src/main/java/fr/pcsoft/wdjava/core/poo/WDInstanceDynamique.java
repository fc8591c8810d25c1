package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/** A dynamic reference to an object ("dynamique"): Null until allocated; an assignment makes it refer to the same object. */
public class WDInstanceDynamique extends WDAbstractInstance
{
	public WDInstanceDynamique()
	{
		super(null, null);
	}

	public WDInstanceDynamique(Class classe)
	{
		super(null, classe);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		objet = deballer(valeur);
	}

	@Override
	public void setValeur(String valeur)
	{
		objetAlloue().setValeur(valeur);
	}
}
