package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDMember;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/** Base of WL collection objects: elements read by index (1-based from WL), added, moved, removed, traversed (POUR TOUT). */
public abstract class WDCollectionBase extends WDObjet implements IWDCollection
{
	/** The class of the elements. */
	public abstract Class<?> getClasseType();

	public abstract WDObjet addElement(WDObjet element, int type);

	public abstract void insertElement(WDObjet element, WDObjet position, int type);

	public abstract int removeElement(WDObjet element);

	public abstract WDObjet getElementByName(String nom, boolean casseMajuscule);

	public abstract void swapElements(int indice1, int indice2);

	public abstract void moveElement(int indice1, int indice2);

	public abstract void shuffle();

	public abstract void reverse();

	public abstract void supprimerTout();

	public abstract int callMethod(int numMethode, WDObjet[] parametres);

	public abstract int invokeMethod(WDMember membre, int numMethode, int nbParametres, WDObjet[] parametres);

	public abstract void setProperty(int propriete, WDMember membre);

	/** The traversal of POUR TOUT (variable, target, end value, filter, reverse, circular). */
	public abstract IWDParcours createParcours(WDObjet variable, WDObjet cible, WDObjet valeurFin, WDObjet valeurFiltre, boolean inverse, boolean circulaire);

	/** Resets the collection (a variable re-declared). */
	public abstract void razVariable();

	/** Whether the collection is synchronised with an outside store. */
	public boolean isSync()
	{
		return false;
	}

	/** WL type code of the elements: the one their class gives. */
	public int getTypeElement()
	{
		try {
			return ((WDObjet) getClasseType().getDeclaredConstructor().newInstance()).getTypeVar();
		}
		catch (ReflectiveOperationException | ClassCastException e) {
			return 0;
		}
	}

	/** The element at this 1-based index. */
	@Override
	public WDObjet get(int indice)
	{
		WDObjet e = getElementByIndice(indice - 1L);
		if (e == null) {
			WDErreurManager.declencherErreur("Indice " + indice + " invalide : la collection a " + getNbElementTotal() + " élément(s).");
		}
		return e;
	}

	@Override
	public String getString()
	{
		WDErreurManager.declencherErreur("Une collection " + getNomType() + " ne se lit pas comme une valeur.");
		return "";
	}
}
