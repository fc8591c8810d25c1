package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WLangage variable holding one simple value; typed subclasses convert what they are given. */
public abstract class WDTypeSimple extends WDObjet
{
	private boolean internal = false;

	public void setInternal(boolean internal)
	{
		this.internal = internal;
	}

	public boolean isInternal()
	{
		return internal;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur == null ? "" : valeur.getString());
	}
}
