/*
 * Resolves a switch by section and key in two layers. A value stored with set() wins; otherwise
 * the system property of the same composed name is read. The typed getters return the caller's
 * default when neither exists, or when an integer does not parse. set and lire hold the class lock
 * around the map.
 */
package fr.pcsoft.wdjava.core.application;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime configuration switches, by section: set with set(), else read from the system property
 * "wdjava.&lt;section&gt;.&lt;key&gt;" (e.g. -Dwdjava.debug.assert.mode=1), else the default.
 */
public final class AppConfig
{
	public enum Section
	{
		DEBUG
	}

	private static final Map<String, String> valeurs = new HashMap<>();

	private AppConfig()
	{
	}

	public static synchronized void set(Section section, String cle, String valeur)
	{
		valeurs.put(nom(section, cle), valeur);
	}

	private static synchronized String lire(Section section, String cle)
	{
		String nom = nom(section, cle);
		String v = valeurs.get(nom);
		return v != null ? v : System.getProperty(nom);
	}

	private static String nom(Section section, String cle)
	{
		// Section DEBUG with key "trace" gives "wdjava.debug.trace".
		return "wdjava." + section.name().toLowerCase() + "." + cle;
	}

	public static boolean getBoolean(Section section, String cle, boolean defaut)
	{
		String v = lire(section, cle);
		// Only "true" in any case, or "1", is true. Any other present text, such as "yes", gives
		// false, not the default.
		return v == null ? defaut : v.equalsIgnoreCase("true") || v.equals("1");
	}

	public static int getInt(Section section, String cle, int defaut)
	{
		String v = lire(section, cle);
		try {
			// The value is trimmed, so " 3 " gives 3, while "abc" gives the default.
			return v == null ? defaut : Integer.parseInt(v.trim());
		}
		catch (NumberFormatException e) {
			return defaut;
		}
	}
}
