/*
 * A linked hash map whose put, get and containsKey normalise the key first, so names that differ
 * only in case, accents or surrounding spaces share one entry; keys are stored in that normalised
 * form.
 */
package fr.pcsoft.wdjava.core.utils;

import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Locale;

/** Map of named values whose keys ignore case and accents, in the order they were put. */
public class ParamMap<V> extends LinkedHashMap<String, V>
{
	private final boolean accessOrder;

	public ParamMap(int capacite)
	{
		this(capacite, 0.75f, false);
	}

	public ParamMap(int capacite, float charge, boolean accessOrder)
	{
		super(capacite, charge, accessOrder);
		this.accessOrder = accessOrder;
	}

	public boolean isAccessOrder()
	{
		return accessOrder;
	}

	private static String cle(Object nom)
	{
		// Decomposes to NFD, drops the combining marks and upper-cases, so " Hélène " becomes
		// "HELENE".
		return Normalizer.normalize(String.valueOf(nom).trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
	}

	@Override
	public V put(String nom, V valeur)
	{
		return super.put(cle(nom), valeur);
	}

	@Override
	public V get(Object nom)
	{
		return super.get(cle(nom));
	}

	@Override
	public boolean containsKey(Object nom)
	{
		return super.containsKey(cle(nom));
	}
}
