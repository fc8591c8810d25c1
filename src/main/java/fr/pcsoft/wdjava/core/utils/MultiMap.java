package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A map where a key holds a list of values (in the order they were added). */
public class MultiMap<K, V>
{
	private final HashMap<K, List<V>> map = new HashMap<>();

	public void add(K cle, V valeur)
	{
		map.computeIfAbsent(cle, k -> new ArrayList<>()).add(valeur);
	}

	/** The key's values (the list itself), or null. */
	public List<V> get(K cle)
	{
		return map.get(cle);
	}
}
