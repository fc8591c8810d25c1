package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Complex SOAP node whose named children are exposed to ksoap2 as KvmSerializable properties, one
 * per child in list order.
 */
public class SoapComplex
	extends SoapElementBase
	implements KvmSerializable,
			   Cloneable
{
	@SuppressWarnings("unchecked")
	private static final Class valueClass = SoapComplex.class;

	protected java.util.ArrayList<SoapElement> children = null;

	protected String namespace = null;

	private int initialSize = 0;

	/**
	 * La classe de schema associé
	 */
	public fr.pcsoft.wdjava.ws.wsdl.xsd.Schema schema = null;

	/**
	 * Appends without checking names, so several children may share a name to form repeated
	 * occurrences; clears the defined flag.
	 */
	public void add(SoapElement element)
	{
		changed = false;
		debug.Assert.assertEmpty(element.getNom(),
			"Le sous élément ajouté n'a pas de nom.");
		children.add(element);
	}

	/**
	 * Permet de compter le nombre d'élément ayant le même nom
	 * 
	 * @param nom
	 *            Le nom recherché
	 * @param definiOnly
	 *            Si true, ignore les éléments déjà définis
	 * @return le nombre d'éléments correspondant
	 */
	public int countOccurrences(String nom,
								boolean definiOnly)
	{
		// Restarts indexOf one past each hit; e.g. children a, b, a give 2 for "a".
		int nb = 0;
		int i = indexOf(nom,
			0,
			definiOnly);
		while (i >= 0)
		{
			nb++;
			i = indexOf(nom,
				i + 1,
				definiOnly);
		}
		return nb;
	}

	/**
	 * Permet de trouver un élément possédant le nom spécifié
	 * 
	 * @param nom
	 *            Le nom recherché
	 * @param definiOnly
	 *            Si true, ignore les éléments déjà définis
	 * @return l'élément trouvé ou null si aucun élément du nom donné
	 */
	public SoapElement find(String nom,
							boolean definiOnly)
	{
		// When there is no direct match, only the first child is searched recursively; later
		// complex children are never descended into.
		int i = indexOf(nom,
			0,
			definiOnly);
		if (i >= 0)
			return getChild(i);
		else if (!children.isEmpty())
		{
			// Si pas trouvé on recherche dans les sous éléments complexes
			SoapElement elm = children.get(0);
			if (elm instanceof SoapComplex)
				return ((SoapComplex) elm).find(nom,
					definiOnly);
		}
		return null;
	}

	public void setChild(	SoapElement childValue,
							int i)
	{
		boolean valid = children != null && i >= 0 && i < children.size();
		debug.Assert.assertFalse(valid,
			"Sous élément invalide.");
		if (valid)
		{
			// An unnamed replacement takes the name of the child it replaces, so property names
			// stay stable.
			if (childValue.getNom().equals(""))
				childValue.setNom(children.get(i).getNom());
			children.set(i,
				childValue);
		}
	}

	/**
	 * Scans from start; with valueNeeded true it only returns children whose isDefined() is false.
	 * Returns -1 when none match.
	 */
	public int indexOf(	String nom,
						int start,
						boolean valueNeeded)
	{
		SoapElement elm;
		final int size = children.size();
		for (int i = start; i < size; i++)
		{
			elm = children.get(i);
			if (elm.getNom().equals(nom))
			{
				if (!valueNeeded || !elm.isDefined())
					return i;
			}
		}
		return -1;
	}

	public void removeByName(String nom)
	{
		// Iterates backwards so each removal does not shift the indexes still to visit.
		for (int i = children.size() - 1; i >= 0; i--)
			if (children.get(i).getNom().equals(nom))
				children.remove(i);
	}

	public void insert(	SoapElement childValue,
						int i)
	{
		changed = false;
		debug.Assert.assertEmpty(childValue.getNom(),
			"Le sous élément ajouté n'a pas de nom.");
		// Clamps the position into [0, size]; e.g. -3 inserts at the front and 10 on a 4-element
		// list appends.
		i = Math.max(0,
			Math.min(i,
				children.size()));
		children.add(i,
			childValue);
	}

	public void setNamespace(String namespace)
	{
		this.namespace = namespace;
	}

	/**
	 * Fixe la classe de Schema associée
	 * 
	 * @param schema
	 *            La classe de schema associée
	 */
	public final void setSchema(fr.pcsoft.wdjava.ws.wsdl.xsd.Schema schema)
	{
		this.schema = schema;
	}

	@Override
	public boolean setValue(Object value)
	{
		changed = false;
		// Takes the other complex's list itself, so later changes to children affect both objects.
		if (value instanceof SoapComplex)
			children = ((SoapComplex) value).children;
		else if (value instanceof KvmSerializable)
		{
			KvmSerializable kvm = (KvmSerializable) value;
			// Nombre de sous éléments avant l'affectation
			final int size = children.size();
			// Détermine s'il on doit traiter un élément de la liste
			final boolean[] isTreated = new boolean[size];
			// Récupère les info des propriétés de l'e serializable
			// On réutilise le même pour limiter la création d'objet
			PropertyInfo info = new PropertyInfo();
			// Indique si au moins une propriété a été affectée
			boolean isAssigned = false;
			SoapElement add;
			int iprop;
			String nom;
			int i;
			// Parcours de toutes les propriétés
			final int countProperties = kvm.getPropertyCount();
			for (int iproperty = 0; iproperty < countProperties; iproperty++)
			{
				add = null;
				// Récupère les infos de la propriété courante
				kvm.getPropertyInfo(iproperty,
					null,
					info);
				nom = info.getName();
				// Recherche le premier élément correspondant au même nom
				i = indexOf(nom,
					0,
					false);
				if (i >= 0)
				{
					// Walks same-named children from the first match and takes the first one that
					// existed before this call and is not yet used, so repeated properties fill
					// successive occurrences in order.
					iprop = i;
					// On recherche le suivant
					// S'il y a plusieurs propriétés avec le-même nom
					// Pour les parcourir dans l'ordre
					while (iprop >= 0)
					{
						// Fixe que l'on a pas encore assigné l'élément de la liste
						// c'est que l'on est sur une liste qui boucle sur le même
						// nom
						if (iprop < size && !isTreated[iprop])
							break;
						// Recherche l'éleme,nt suivant
						iprop = indexOf(info.getName(),
							iprop + 1,
							false);
					}
					// Récupère l'élément correspondant
					if (iprop >= 0)
					{
						add = getChild(iprop);
						// Fixe qu'on l'a traité
						if (iprop < size)
							isTreated[iprop] = true;
					}
					else
					{
						// Cas où l'on ajoute une nouvelle occurence du même nom
						add = getChild(i).getClone();
						// Once every existing occurrence is used, a reset clone of the first one
						// is appended for the extra occurrence.
						add.reset();
						add(add);
					}
				}
				// A child whose setValue fails is skipped and not counted. With no matching child,
				// a lone property is treated as a wrapper and its content is assigned to this
				// complex.
				if (add != null)
				{
					// Initialise l'élément courant
					if (!add.setValue(kvm.getProperty(iproperty)))
						continue;
				}
				else if (countProperties == 1)
					return setValue(kvm.getProperty(0));
				// Pas d'élément courant on tente de le créer à partir du schema
				else if (schema != null)
				{
					final fr.pcsoft.wdjava.ws.wsdl.xsd.SchemaElement schemaElt = schema.findElement(nom);
					if (schemaElt != null)
					{
						final fr.pcsoft.wdjava.ws.wsdl.xsd.SchemaType sct = schemaElt.getType();
						// Only complex schema types produce a new child; simple or untyped
						// elements are skipped.
						if (sct == null || sct.isSimple())
							continue;
						add = sct.createSoapElement();
						add.setNom(schemaElt.getName());
						add.setValue(kvm.getProperty(iproperty));
						add(add);
					}
					else
						continue;
				}
				else
					continue;

				// Reached only after a child was set, so the result tells whether any property
				// matched.
				isAssigned = true;
			}
			return isAssigned;
		}
		else if (value instanceof java.util.Vector)
		{
			final java.util.Vector vector = (java.util.Vector) value;
			if (vector.isEmpty())
				return false;
			// Only the first vector item is used; an empty vector assigns nothing.
			return setValue(vector.get(0));
		}
		else
		{
			debug.Assert.failNow("Affectation invalide.");
			return false;
		}
		return true;
	}

	@Override
	public void setFromWDObjet(WDObjet wdObjet)
	{
		changed = false;

		// Dans le cas ou l'on mappe une collection sur un complex
		// on cherche l'associer au premier sous élément
		IWDCollection collec = wdObjet.checkType(IWDCollection.class);
		SoapElement add = null;
		if (collec != null)
		{
			// A collection fills the single child. Further items are appended only when that child
			// reports isEmpty(), which a SoapComplex child does not unless overridden; e.g. 3
			// items give 3 children.
			if (this.getPropertyCount() == 1 && collec.getNbElementTotal() > 0l)
			{
				add = getChild(0);
				add.setFromWDObjet(collec.getElementByIndice(0l));
				// Les éléments suivants sont ajoutés comme copies du premier s'il est simple
				if (add.isEmpty())
				{
					for (long l = 1l; l < collec.getNbElementTotal(); l++)
					{
						// Each clone comes from the previously filled element and is then
						// overwritten with the next item.
						add = add.getClone();
						add.setFromWDObjet(collec.getElementByIndice(l));
						add(add);
					}
				}
			}
		}
		// Sinon on extrait les valeurs de l'élément si celui-ci
		// comprends un sous élément
		else if (getPropertyCount() == 1)
		{
			add = getChild(0);
			if (add != null && add.isEmpty())
				add.setFromWDObjet(wdObjet);
		}
		else
		{
			// Each child is filled from the member of the same name; a missing member leaves the
			// child unchanged.
			int i = 0;
			for (int size = getPropertyCount(); i < size; i++)
			{
				SoapElement childElement = getChild(i);
				if (childElement != null)
				{
					WDObjet theObjet = wdObjet.get(childElement.getNom());
					if (theObjet != null)
						childElement.setFromWDObjet(theObjet);
				}
			}
		}
	}

	/**
	 * Fixe la valeur du flag de modification
	 * 
	 * @param changed
	 *            La valeur du flag
	 */
	public final void setChanged(boolean changed)
	{
		this.changed = changed;
	}

	public SoapComplex(int initialSize)
	{
		children = initialSize == 0 ? new java.util.ArrayList<SoapElement>()
				: new java.util.ArrayList<SoapElement>(initialSize);
		// initialSize also sets how many leading children survive reset().
		this.initialSize = initialSize;
	}

	@Override
	public boolean isEmpty()
	{
		return false;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Each child is replaced by its own clone, so the copy shares no children with the
		// original.
		SoapComplex clone = (SoapComplex) super.clone();
		if (children != null)
		{
			clone.children = (java.util.ArrayList<SoapElement>) children.clone();
			for (int i = 0, size = children.size(); i < size; i++)
				clone.children.set(i,
					children.get(i).getClone());
		}
		return clone;
	}

	public SoapElement getChild(int i)
	{
		boolean valid = children != null && i >= 0 && i < children.size();
		debug.Assert.assertFalse(valid,
			"Sous élément invalide.");
		// Returns null for an out-of-range index or a released list, after the assertion.
		return valid ? children.get(i) : null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class getValueClass()
	{
		return valueClass;
	}

	@Override
	public WDObjet toWDObjet()
	{
		// Only a single-child complex converts to a value; otherwise an empty WDChaine is
		// returned.
		if (children.size() == 1)
			return children.get(0).toWDObjet();
		return new WDChaine();
	}

	@Override
	public final String getNamespace()
	{
		return namespace;
	}

	@Override
	public Object getProperty(int pos)
	{
		// Returns the child's value, not the child; an out-of-range pos throws here, unlike
		// getPropertyInfo.
		return children != null ? children.get(pos).getValue() : null;
	}

	@Override
	public int getPropertyCount()
	{
		return children != null ? children.size() : 0;
	}

	@Override
	public void getPropertyInfo(int pos,
								java.util.Hashtable properties,
								PropertyInfo info)
	{
		if (children != null && (pos >= 0 && pos < children.size()))
		{
			SoapElement elm = children.get(pos);
			info.name = elm.getNom();
			info.type = elm.getValueClass();
			// A child's own namespace overrides this complex's namespace. Every child must extend
			// SoapElementBase, or the cast below throws.
			if (namespace != null)
				info.namespace = namespace;
			if (((SoapElementBase) elm).namespaceElement != null)
				info.namespace = ((SoapElementBase) elm).namespaceElement;
			// Fixe si l'élément a été modifié
			info.flags = elm.isModified() ? info.flags | 1
					: info.flags & (~1);
		}
	}

	@Override
	public boolean isModified()
	{
		// Un complexe est modifié si tous les éléments le sont
		if (children != null && !children.isEmpty())
		{
			// One unmodified child makes the whole complex unmodified; an empty complex is never
			// modified.
			for (int i = 0, size = children.size(); i < size; i++)
				if (!children.get(i).isModified())
					return false;
			return true;
		}
		return false;
	}

	@Override
	public void release()
	{
		super.release();
		if (children != null)
		{
			for (SoapElement elm : children)
				elm.release();
			children.clear();
			// After release the list is null, so only the null-guarded methods still work.
			children = null;
		}
		schema = null;
	}

	@Override
	public boolean isDefined()
	{
		// changed is cleared by add, insert, setValue and setFromWDObjet; only setChanged or a
		// direct write sets it.
		return changed;
	}

	/**
	 * Indique si la valeur d'un sous element a été modifié
	 */
	public boolean changed = false;

	public void setProperty(int index,
							Object elm)
	{
		// An out-of-range index is ignored silently; elm must be a SoapElement.
		if (children != null && (index >= 0 && index < children.size()))
			children.set(index,
				(SoapElement) elm);
	}

	@Override
	public void reset()
	{
		if (children != null)
		{
			int i = 0;
			// Children past initialSize were added for repeated occurrences and are removed; e.g.
			// initialSize 2 with 5 children keeps 2, each reset.
			for (java.util.Iterator<SoapElement> iterator = children.iterator(); iterator.hasNext();)
			{
				SoapElement element = iterator.next();
				if (i < initialSize)
					element.reset();
				else
					iterator.remove();
				i++;
			}
		}
	}

	@Override
	public Object getValue()
	{
		// The complex itself is handed to ksoap2, which serializes it through KvmSerializable.
		return this;
	}
}
