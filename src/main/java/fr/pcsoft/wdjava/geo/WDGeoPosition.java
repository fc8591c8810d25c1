/*
 * Holds a latitude and a longitude, each with its own "known" flag, so a position counts as valid
 * only once both coordinates are set, either by the timed constructor or by setting each property
 * in turn. The WLangage property accessors read and write these fields, setValeur copies every
 * field from another position, and the fix date is kept as formatted text.
 */
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

/** WLangage geoPosition: a latitude and longitude (degrees) with the date of the fix; valid once both are known. */
public class WDGeoPosition extends WDObjet
{
	private double latitude, longitude;
	private boolean latitudeConnue, longitudeConnue;
	private String dateHeure = "";

	public WDGeoPosition()
	{
	}

	/** A position read at a time (milliseconds since 1970, 0 if unknown). */
	public WDGeoPosition(double latitude, double longitude, long millis)
	{
		this.latitude = latitude;
		this.longitude = longitude;
		// Both flags are set here because this constructor always receives both coordinates; the
		// no-argument constructor leaves them false, so isValide stays false until setProp has set
		// latitude and longitude.
		latitudeConnue = longitudeConnue = true;
		// A millis of 0 or less keeps the date as the empty string, so an unknown fix time gives
		// no date.
		if (millis > 0) {
			dateHeure = WDDateHeure.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()));
		}
	}

	public double getLatitude()
	{
		return latitude;
	}

	public double getLongitude()
	{
		return longitude;
	}

	public boolean isValide()
	{
		return latitudeConnue && longitudeConnue;
	}

	@Override
	public String getString()
	{
		// An invalid position gives "" rather than "0,0", so a position with only its latitude set
		// prints nothing.
		return isValide() ? formaterReel(latitude) + "," + formaterReel(longitude) : "";
	}

	@Override
	public String getNomType()
	{
		return "geoPosition";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// A value that is not a geoPosition falls through to the generic assignment of WDObjet.
		WDGeoPosition p = valeur == null ? null : valeur.checkType(WDGeoPosition.class);
		if (p == null) {
			super.setValeur(valeur);
			return;
		}
		latitude = p.latitude;
		longitude = p.longitude;
		latitudeConnue = p.latitudeConnue;
		longitudeConnue = p.longitudeConnue;
		// The flags and the date are copied too, so the copy is valid exactly when the source is.
		dateHeure = p.dateHeure;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete) {
			case PROP_LATITUDE:
				return new WDReel(latitude);
			case PROP_LONGITUDE:
				return new WDReel(longitude);
			case PROP_POSITIONVALIDE:
				return new WDBooleen(isValide());
			case PROP_DATE:
				return new WDDateHeure(dateHeure);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete) {
			case PROP_LATITUDE:
				// Setting one coordinate marks only that one as known; setting the latitude alone
				// keeps isValide false.
				latitude = valeur.getDouble();
				latitudeConnue = true;
				break;
			case PROP_LONGITUDE:
				longitude = valeur.getDouble();
				longitudeConnue = true;
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}
}
