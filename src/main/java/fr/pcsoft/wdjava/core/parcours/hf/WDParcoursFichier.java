package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * POUR TOUT on a data file or query: each turn reads the next record into the file's items, in the order of the
 * key (none: the file's or query's own order); with a value, only the records whose key has it.
 */
public class WDParcoursFichier implements IWDParcours
{
	private final HFFichier fichier;
	private final WDObjet cle, valeur;
	private boolean commence = false, pret = false;

	private WDParcoursFichier(WDObjet fichier, WDObjet cle, WDObjet valeur)
	{
		this.fichier = (HFFichier) fichier;
		this.cle = cle;
		this.valeur = valeur;
	}

	/** POUR TOUT fichier [SUR cle]; the boolean is the generated code's direction flag (the walk is in ascending order). */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet cle, boolean sens)
	{
		return new WDParcoursFichier(fichier, cle, null);
	}

	/** POUR TOUT fichier AVEC cle = valeur. */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet cle, WDObjet valeur, int longueur, boolean sens)
	{
		return new WDParcoursFichier(fichier, cle, valeur.getValeur().getClone());
	}

	/** Reads the first record now; the next testParcours() gives it. */
	public void activate()
	{
		lire();
		pret = true;
	}

	private void lire()
	{
		WDHF_Manager.razErreur();
		if (!commence) {
			commence = true;
			if (valeur != null) {
				fichier.lireRecherche(cle, valeur, false);
			}
			else {
				fichier.lirePremier(cle);
			}
		}
		else {
			fichier.lireSuivant(cle);
		}
	}

	@Override
	public boolean testParcours()
	{
		if (!pret) {
			lire();
		}
		pret = false;
		return !fichier.getHEndehors() && fichier.getHTrouve();
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return fichier;
	}

	@Override
	public void finParcours()
	{
	}
}
