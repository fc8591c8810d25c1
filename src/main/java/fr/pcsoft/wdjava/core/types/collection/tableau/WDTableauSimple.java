package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Collection;
import java.util.function.LongFunction;

/**
 * WLangage array as the generated code declares it: (dimensions, sizes, allocator flags, element type code, options).
 * A one-dimension array is created with its declared size, filled with the type's default values.
 */
public class WDTableauSimple extends WDTableau
{
	public WDTableauSimple(int nbDimensions, int[] dimensions, int flags, int typeElement, int options)
	{
		super(typeElement);
		int n = 1;
		for (int i = 0; i < nbDimensions && i < dimensions.length; i++) {
			n *= dimensions[i];
		}
		for (int i = 0; i < n; i++) {
			elements.add(creerElement());
		}
	}

	/** Array of the objects the factory makes from native identifiers (PaysListe, ContinentListe). */
	public WDTableauSimple(long[] identifiants, LongFunction<? extends WDObjet> fabrique)
	{
		super(0);
		for (long id : identifiants) {
			elements.add(fabrique.apply(id));
		}
	}

	public WDTableauSimple(Collection<Long> identifiants, LongFunction<? extends WDObjet> fabrique)
	{
		this(identifiants.stream().mapToLong(Long::longValue).toArray(), fabrique);
	}

	@Override
	public WDObjet getClone()
	{
		WDTableauSimple t = new WDTableauSimple(1, new int[] {0}, 0, typeElement, 0);
		t.setValeur(this);
		return t;
	}
}
