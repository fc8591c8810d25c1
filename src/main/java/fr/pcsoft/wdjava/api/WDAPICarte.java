/*
 * Exposes the WLangage map functions: each public function first checks through carte that its
 * argument is a Carte control, then hands the position or marker to that control.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;

/** WLangage map functions: CarteAffichePosition, CarteAjouteMarqueur. */
public class WDAPICarte
{
	private static WDChampCarteV2 carte(WDObjet champ)
	{
		WDChampCarteV2 c = champ.checkType(WDChampCarteV2.class);
		if (c == null) {
			// The error names the argument by its string value.
			WDErreurManager.declencherErreur("<" + champ.getString() + "> n'est pas un champ Carte.");
		}
		return c;
	}

	public static WDObjet carteAffichePosition(WDObjet champ, WDObjet position)
	{
		return new WDBooleen(carte(champ).afficherPosition(position));
	}

	public static void carteAjouteMarqueur(WDObjet champ, WDObjet marqueur)
	{
		carte(champ).ajouterMarqueur(marqueur);
	}
}
