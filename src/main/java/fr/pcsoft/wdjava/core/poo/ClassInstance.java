package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/** Base of the objects of WLangage classes; a variable holds them through a WDInstance. */
public abstract class ClassInstance extends WDObjet
{
	@Override
	public String getString()
	{
		return getNomType();
	}
}
