/*
 * Holds a SOAP list whose children are rebuilt on every assignment. setValue releases and drops
 * the current children, then makes one element per incoming value through the subclass's
 * createChild. A SoapComplex source is passed to the parent. A Vector yields one child per entry,
 * and a serializable object becomes either a single child or one child per property.
 */
package fr.pcsoft.wdjava.ws.soap;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Classe pour gérer les listes génériques. Un nouvel élément est créé pour
 * chaque valeur affectée.
 *
 */
public abstract class SoapList
	extends SoapComplex
	implements KvmSerializable,
			   Cloneable
{

	public SoapList()
	{
		super(0);
	}

	private void clearChildren()
	{
		if (children != null)
		{
			for (SoapElement elm : children)
				elm.release();
			children.clear();
			children = null;
		}
	}

	@Override
	public boolean setValue(Object value)
	{
		// Children are released and set to null first, so no element from an earlier assignment
		// stays; the branches below create a new list before adding.
		clearChildren();
		if (value instanceof SoapComplex)
			return super.setValue(value);
		else if (value instanceof KvmSerializable)
		{
			KvmSerializable kvm = (KvmSerializable) value;
			// récupère le nombre de child
			final int countProperties = kvm.getPropertyCount();
			// A lone property holding a Vector is unwrapped and handled as the list itself rather
			// than as one item.
			if (countProperties == 1 && kvm.getProperty(0) instanceof java.util.Vector)
				return setValue(kvm.getProperty(0));

			if (children == null)
				children = new java.util.ArrayList<SoapElement>();
			final SoapElement first = createChild();
			// If a fresh child accepts the whole object, it is the only child; otherwise each
			// property gets its own child, and those refusing their value are left out.
			if (!first.setValue(value))
				// rempli les sous éléments
				for (int i = 0; i < countProperties; i++)
				{
					SoapElement child = createChild();
					if (child.setValue(kvm.getProperty(i)))
						children.add(child);
				}
			else
				children.add(first);
		}
		else if (value instanceof java.util.Vector)
		{
			if (children == null)
				children = new java.util.ArrayList<SoapElement>();
			for (Object elm : (java.util.Vector) value)
			{
				SoapElement child = createChild();
				if (child.setValue(elm))
					children.add(child);
			}
		}
		else
		{
			debug.Assert.failNow("Affectation invalide.");
			return false;
		}
		return true;
	}

	/**
	 * Initialise un nouvel élément de la liste
	 * 
	 * @return l'élément créer
	 */
	protected abstract SoapElement createChild();

	@SuppressWarnings("unchecked")
	@Override
	public Class getValueClass()
	{
		return PropertyInfo.OBJECT_CLASS;
	}

}
