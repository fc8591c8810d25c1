package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableau;

/** WLangage array functions: TableauAjoute, TableauCherche, TableauOccurrence. */
public class WDAPITableau
{
	/** The parameter as an array of the class, or null (an error when it is compulsory). */
	public static <T> T getTableau(WDObjet parametre, int numero, Class<T> classe, boolean obligatoire)
	{
		WDObjet o = parametre == null ? null : parametre.getValeur();
		if (classe.isInstance(o)) {
			return classe.cast(o);
		}
		if (obligatoire) {
			WDErreurManager.declencherErreur("Le paramètre " + numero + " doit être un tableau.");
		}
		return null;
	}

	/** TableauAjoute: adds the value at the end; returns its index. */
	public static WDObjet tableauAjoute(WDObjet tableau, WDObjet valeur)
	{
		return new WDEntier4(getTableau(tableau, 1, WDTableau.class, true).ajouter(valeur));
	}

	/** TableauSupprimeTout: empties the array. */
	public static void tableauSupprimeTout(WDObjet tableau)
	{
		getTableau(tableau, 1, WDTableau.class, true).supprimerTout();
	}

	/**
	 * TableauCherche(tableau, mode, [valeur, indice de départ]): index of the first element equal to the value (WLangage
	 * comparison) from the start index, -1 when absent. Every search mode gives that element for an exact search.
	 */
	public static WDObjet tableauCherche(WDObjet tableau, int mode, WDObjet[] parametres)
	{
		IWDCollection t = getTableau(tableau, 1, IWDCollection.class, true);
		int debut = parametres.length > 1 ? Math.max(1, parametres[1].getInt()) : 1;
		for (long i = debut - 1; i < t.getNbElementTotal(); i++) {
			if (t.getElementByIndice(i).opEgal(parametres[0], 0)) {
				return new WDEntier4((int) i + 1);
			}
		}
		return new WDEntier4(-1);
	}

	public static WDObjet tableauOccurrence(WDObjet tableau)
	{
		return new WDEntier4((int) getTableau(tableau, 1, IWDCollection.class, true).getNbElementTotal());
	}
}
