package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import java.util.Collections;
import java.util.List;

/** Element swaps and moves in a list, checking the (0-based) indexes; element search in a WL collection. */
public final class ListUtils
{
	private ListUtils()
	{
	}

	/** An index outside the list. */
	public static class IndexException extends Exception
	{
		private final int index;

		public IndexException(int index)
		{
			super("Indice invalide : " + (index + 1));
			this.index = index;
		}

		/** The invalid index, 1-based as WL shows it. */
		public int getIndex()
		{
			return index + 1;
		}
	}

	private static void verifier(List<?> l, int i) throws IndexException
	{
		if (l == null || i < 0 || i >= l.size()) {
			throw new IndexException(i);
		}
	}

	public static void swap(List<?> l, int i, int j) throws IndexException
	{
		verifier(l, i);
		verifier(l, j);
		Collections.swap(l, i, j);
	}

	/** The (0-based) index of that element (the same object) in the WL collection; -1 if it is not there. */
	public static int indexOf(IWDCollection c, WDObjet element)
	{
		for (long i = 0; i < c.getNbElementTotal(); i++) {
			if (c.getElementByIndice(i) == element) {
				return (int) i;
			}
		}
		return -1;
	}

	/** Moves the element at i to position j. */
	public static <E> void move(List<E> l, int i, int j) throws IndexException
	{
		verifier(l, i);
		verifier(l, j);
		l.add(j, l.remove(i));
	}
}
