package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WLangage series [a, b, …]: the values of the components of a composite key in the HF searches. */
public class WDSerie extends WDObjet implements IWDCollection
{
	private final WDObjet[] elements;

	public WDSerie(WDObjet[] elements)
	{
		this.elements = elements;
	}

	@Override
	public long getNbElementTotal()
	{
		return elements.length;
	}

	@Override
	public WDObjet getElementByIndice(long indice)
	{
		return elements[(int) indice];
	}

	/** Element i, 1-based. */
	@Override
	public WDObjet get(int indice)
	{
		return elements[indice - 1];
	}

	@Override
	public String getString()
	{
		StringBuilder sb = new StringBuilder("[");
		for (WDObjet e : elements) {
			sb.append(sb.length() > 1 ? ", " : "").append(e.getString());
		}
		return sb.append(']').toString();
	}
}
