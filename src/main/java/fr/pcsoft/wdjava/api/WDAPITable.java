package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChampALignes;

/** WLangage table functions (Table*); they work on loopers too, as in WinDev. */
public final class WDAPITable
{
	private WDAPITable()
	{
	}

	/** TableAffiche: a filled table reads its source again ("Reset": from its first row), the others redisplay. */
	public static void tableAffiche(WDChampALignes table, WDObjet mode)
	{
		table.afficher(mode == null ? "" : mode.getString());
	}

	/** TableAjouteLigne: adds a row with the columns' values, in order; returns its index. */
	public static WDEntier4 tableAjouteLigne(WDChampALignes table, Object... valeurs)
	{
		return new WDEntier4(table.ajouterLigne(valeurs));
	}

	/** TableOccurrence: the number of rows. */
	public static WDEntier4 tableOccurrence(WDChampALignes table)
	{
		return new WDEntier4(table.getNbLignes());
	}

	/** TableSelect: the selected row, -1 if none. */
	public static WDEntier4 tableSelect(WDChampALignes table)
	{
		return new WDEntier4(table.getSelection());
	}

	/** TableSelectPlus: selects the rows (the last one is the current row); no selection event. */
	public static void tableSelectPlus(WDChampALignes table, int... lignes)
	{
		for (int i : lignes) {
			table.selectionner(i);
		}
	}

	/** TableSupprimeTout: removes every row. */
	public static void tableSupprimeTout(WDChampALignes table)
	{
		table.supprimerTout();
	}
}
