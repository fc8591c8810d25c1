package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** Checks the parameters a WL procedure receives. */
public class WDParametre
{
	/** A required parameter (rank 1-based, type code of its declaration) must be given. */
	public static void traiterParametre(WDObjet parametre, int rang, int type, int options)
	{
		if (parametre == null) {
			WDErreurManager.declencherErreur("Le paramètre n°" + rang + " de la procédure n'a pas été passé.");
		}
	}
}
