package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChampALignes;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** WLangage looper functions (ZoneRépétée*). */
public final class WDAPIZoneRepetee
{
	/**
	 * Only static functions; never instantiated.
	 */
	private WDAPIZoneRepetee()
	{
	}

	/** ZoneRépétéeAffiche: a filled looper reads its file again ("Reset": from its first row), the others redisplay. */
	public static void zoneRepeteeAffiche(WDChampALignes zr, WDObjet mode)
	{
		// A null mode is passed as an empty string.
		zr.afficher(mode == null ? "" : mode.getString());
	}

	/** ZoneRépétéeAjoute: adds an empty row (its controls' initial values); returns its index. */
	public static WDEntier4 zoneRepeteeAjoute(WDChampALignes zr)
	{
		// Null values ask for an empty row with the controls' initial values.
		return new WDEntier4(zr.ajouterLigne(null));
	}

	/** ZoneRépétéeAjouteLigne: adds a row with the values of the attributes, in order; returns its index. */
	public static WDEntier4 zoneRepeteeAjouteLigne(WDChampALignes zr, Object... valeurs)
	{
		return new WDEntier4(zr.ajouterLigne(valeurs));
	}

	/** ZoneRépétéeCherche: the first row whose attribute starts with the value (mode 1; 0: equals; 2: contains), or -1. */
	public static WDEntier4 zoneRepeteeCherche(WDAttributZR attribut, String valeur, int mode)
	{
		WDZoneRepetee zr = attribut.getZoneRepetee();
		// Searches by the attribute's key in the looper it belongs to.
		return new WDEntier4(zr.chercher(zr.getCleAttribut(attribut), valeur, mode, 1));
	}

	/** ZoneRépétéeSelectPlus: selects the rows (the last one is the current row); no selection event. */
	public static void zoneRepeteeSelectPlus(WDChampALignes zr, int... lignes)
	{
		for (int i : lignes) {
			// Selected in the order given, so the last row given becomes the current row.
			zr.selectionner(i);
		}
	}

	/** ZoneRépétéeSelectMoins: these rows are no longer selected. */
	public static void zoneRepeteeSelectMoins(WDChampALignes zr, int... lignes)
	{
		for (int i : lignes) {
			zr.deselectionner(i);
		}
	}

	/** ZoneRépétéeSupprimeTout: removes every row. */
	public static void zoneRepeteeSupprimeTout(WDChampALignes zr)
	{
		zr.supprimerTout();
	}
}
