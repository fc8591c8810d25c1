/*
 * A map marker that owns one geoPosition, made empty with the marker and never replaced.
 * Assignment and the Position property copy values into that object rather than swapping it, so a
 * reference taken from getPosition stays current.
 */
package fr.pcsoft.wdjava.geo.map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/** WLangage Marqueur: a marker of a map control, at a position (..Position, a geoPosition). */
public class WDMarqueur extends WDObjet
{
	private final WDGeoPosition position = new WDGeoPosition();

	public WDGeoPosition getPosition()
	{
		return position;
	}

	@Override
	public String getString()
	{
		return position.getString();
	}

	@Override
	public String getNomType()
	{
		return "Marqueur";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDMarqueur m = valeur == null ? null : valeur.checkType(WDMarqueur.class);
		if (m == null) {
			super.setValeur(valeur);
			return;
		}
		position.setValeur(m.position);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_POSITION ? new WDInstance(position) : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_POSITION) {
			// Writing Position copies the value into the existing position through its setValeur,
			// so a value that is not a geoPosition goes to the generic WDObjet assignment.
			position.setValeur(valeur);
		}
		else {
			super.setProp(propriete, valeur);
		}
	}
}
