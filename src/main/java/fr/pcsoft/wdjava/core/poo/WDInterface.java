package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** A reference typed by a WLangage interface: it can refer only to an object whose class implements it. */
public class WDInterface extends WDAbstractInstance
{
	public WDInterface(Class interfaceWD)
	{
		super(null, interfaceWD);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = deballer(valeur);
		if (v != null && classe != null && !classe.isInstance(v)) {
			WDErreurManager.declencherErreur("L'objet de type " + v.getNomType() + " n'implémente pas l'interface " + classe.getSimpleName() + ".");
		}
		objet = v;
	}

	@Override
	public void allocationAuto()
	{
		WDErreurManager.declencherErreur("Une interface ne peut pas être allouée.");
	}
}
