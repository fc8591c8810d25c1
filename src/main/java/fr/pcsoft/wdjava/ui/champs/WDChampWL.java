/*
 * Wraps a control container as a WLangage value, forwarding every value, text, property and
 * type-check call to it unchanged.
 */
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A WLangage Champ value: it stands for a control, whose value, properties and type it gives. */
public class WDChampWL extends WDObjet
{
	/**
	 * Set once at construction; each call reads or writes through it, so the wrapper keeps no
	 * state of its own.
	 */
	private final ChampContainer champ;

	public WDChampWL(ChampContainer champ)
	{
		this.champ = champ;
	}

	@Override
	public WDObjet getValeur()
	{
		return champ.getValeur();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		champ.setValeur(valeur);
	}

	@Override
	public String getString()
	{
		return champ.getString();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return champ.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		champ.setProp(propriete, valeur);
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		return champ.checkType(classe);
	}

	@Override
	public String getNomType()
	{
		// Fixed, not taken from the wrapped control: a wrapped WDGroupe still reports "Champ"
		// here.
		return "Champ";
	}
}
