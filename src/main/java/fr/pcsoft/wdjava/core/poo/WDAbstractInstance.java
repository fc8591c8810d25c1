package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * A variable that refers to an object (class instance, Image, geoPosition…): reading, members and properties go to
 * the object; Null while no object is allocated.
 */
public abstract class WDAbstractInstance extends WDObjet
{
	protected WDObjet objet;
	protected Class classe;

	protected WDAbstractInstance(WDObjet objet, Class classe)
	{
		this.objet = objet;
		this.classe = classe != null ? classe : objet != null ? objet.getClass() : null;
	}

	/** The object referred to, null if none. */
	public WDObjet getObjet()
	{
		return objet;
	}

	/** Allocates a new object of the declared class (automatic allocation). */
	public void allocationAuto()
	{
		if (classe == null) {
			WDErreurManager.declencherErreur("Allocation impossible : la classe de l'objet n'est pas connue.");
		}
		try {
			objet = (WDObjet) classe.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException | ClassCastException e) {
			WDErreurManager.declencherErreur("Allocation impossible de la classe " + classe.getSimpleName() + ".", e.toString());
		}
	}

	/** The object, or an error when the reference is Null. */
	protected WDObjet objetAlloue()
	{
		if (objet == null) {
			WDErreurManager.declencherErreur("L'objet n'a pas été alloué.");
		}
		return objet;
	}

	protected static WDObjet deballer(WDObjet valeur)
	{
		return valeur instanceof WDAbstractInstance ? ((WDAbstractInstance) valeur).objet : valeur;
	}

	@Override
	public String getString()
	{
		return objet == null ? "" : objet.getString();
	}

	@Override
	public boolean isValeurNull()
	{
		return objet == null;
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return objet == null ? new byte[0] : objet.getDonneeBinaire();
	}

	@Override
	public boolean isMemoBinaire()
	{
		return objet != null && objet.isMemoBinaire();
	}

	@Override
	public String getNomType()
	{
		return objet != null ? objet.getNomType() : classe != null ? classe.getSimpleName().replaceFirst("^WD", "") : super.getNomType();
	}

	@Override
	public <T> T checkType(Class<T> c)
	{
		T t = super.checkType(c);
		return t != null || objet == null ? t : objet.checkType(c);
	}

	@Override
	public WDObjet get(int indice)
	{
		return objetAlloue().get(indice);
	}

	@Override
	public WDObjet get(String nom)
	{
		return objetAlloue().get(nom);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return objetAlloue().getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		objetAlloue().setProp(propriete, valeur);
	}
}
