package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** WLangage window functions: Ouvre, OuvreFille, Ferme, TitreEnCours, FenCoulissanteVisible. */
public class WDAPIFenetre
{
	/** Ouvre: opens the window and waits until it is closed; returns the value it sets with Renvoyer. */
	public static WDObjet ouvre(WDFenetre fenetre)
	{
		return ouvre(fenetre, null);
	}

	public static WDObjet ouvre(WDFenetre fenetre, WDObjet[] parametres)
	{
		return fenetre.ouvrir(parametres, true);
	}

	/** OuvreFille: opens the window and goes on at once. */
	public static WDObjet ouvreFille(WDFenetre fenetre)
	{
		return ouvreFille(fenetre, null);
	}

	public static WDObjet ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		return fenetre.ouvrir(parametres, false);
	}

	/** Ferme: closes the window of the running code. */
	public static void ferme()
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		if (f != null) {
			f.fermer();
		}
	}

	/** TitreEnCours: the title of the window of the running code. */
	public static void titreEnCours(String titre)
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		if (f != null) {
			f.setTitre(titre);
		}
	}

	/** FenCoulissanteVisible: shows or hides the sliding menu of the window of the running code (side 0 left, 1 right). */
	public static void fenCoulissanteVisible(int cote, int visible)
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		ChampContainer menu = f == null ? null : f.getSlidingMenu();
		if (menu != null) {
			menu.setVisible(visible != 0);
		}
	}

	/** FichierVersEcran: the bound controls of the window of the running code take their items' values. */
	public static void fichierVersEcran()
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		if (f != null) {
			fr.pcsoft.wdjava.ui.champs.LiaisonFichier.fichierVersEcran(f);
		}
	}

	/** EcranVersFichier: the items bound to the controls of the window of the running code take their values. */
	public static void ecranVersFichier()
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		if (f != null) {
			fr.pcsoft.wdjava.ui.champs.LiaisonFichier.ecranVersFichier(f);
		}
	}
}
