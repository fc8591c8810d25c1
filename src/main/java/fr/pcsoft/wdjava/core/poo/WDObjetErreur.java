package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.CoreException;

/** The value a function returns when it failed: the empty object of the expected type, with the error. */
public class WDObjetErreur extends WDObjet
{
	private final WDObjet objet;
	private final CoreException erreur;

	public WDObjetErreur(WDObjet objet, CoreException erreur)
	{
		this.objet = objet;
		this.erreur = erreur;
	}

	public CoreException getErreur()
	{
		return erreur;
	}

	@Override
	public String getString()
	{
		return objet.getString();
	}
}
