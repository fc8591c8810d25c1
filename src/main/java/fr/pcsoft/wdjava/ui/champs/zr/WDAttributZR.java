/*
 * Points at one property of one of a looper's controls (its value by default), or holds a value of
 * its own when no control is associated. Once setZoneRepetee has attached it to a looper, reads
 * and writes go to the looper's current row; before that, it acts as an ordinary control.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;

/** An attribute of a looper: a property of one of its controls (or a value of its own) in the current row. */
public class WDAttributZR extends ChampContainer
{
	private WDZoneRepetee zoneRepetee;
	private ChampContainer champ;
	private EWDPropriete propriete = EWDPropriete.PROP_VALEUR;

	public void setChampAssocie(ChampContainer champ)
	{
		this.champ = champ;
	}

	public ChampContainer getChampAssocie()
	{
		return champ;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
		this.propriete = propriete;
	}

	public EWDPropriete getProprieteAssocie()
	{
		return propriete;
	}

	void setZoneRepetee(WDZoneRepetee zoneRepetee)
	{
		this.zoneRepetee = zoneRepetee;
	}

	public WDZoneRepetee getZoneRepetee()
	{
		return zoneRepetee;
	}

	@Override
	public WDObjet getValeur()
	{
		return zoneRepetee == null ? super.getValeur() : zoneRepetee.getValeurAttribut(this);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		if (zoneRepetee == null) {
			super.setValeur(v);
		}
		else {
			// A null value is stored as an empty string; setValeurAttribut writes nothing when the
			// looper has no current row.
			zoneRepetee.setValeurAttribut(this, v == null ? new WDChaineU("") : v);
		}
	}

	@Override
	public String getNomType()
	{
		return "Attribut";
	}
}
