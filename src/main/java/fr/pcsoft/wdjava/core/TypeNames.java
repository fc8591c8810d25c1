/*
 * Fills a map from type code to WLangage name once, in the static initialiser, and answers lookups
 * from it. A code absent from the table comes back as "type n". Nothing writes to the map after
 * class initialisation, so lookups only read it.
 */
package fr.pcsoft.wdjava.core;

import java.util.HashMap;
import java.util.Map;

/** WLangage names of the type codes (ObjectFactory's numbering). */
public final class TypeNames
{
	private static final Map<Integer, String> noms = new HashMap<>();

	static {
		// Several codes share a name, such as 17 and 19, 28 and 30, or 36, 37 and 111. A code not
		// listed, such as 11, is unknown.
		Object[] t = {
			1, "booléen", 2, "entier sur 1 octet", 3, "entier sur 2 octets", 4, "entier", 5, "entier sur 8 octets",
			6, "entier sans signe sur 1 octet", 7, "entier sans signe sur 2 octets", 8, "entier sans signe sur 4 octets",
			9, "entier sans signe sur 8 octets", 10, "monétaire", 12, "réel", 13, "numérique", 14, "entier système",
			16, "chaîne", 17, "chaîne ANSI", 19, "chaîne ANSI", 20, "source de données", 24, "date", 25, "heure",
			26, "dateheure", 27, "durée", 28, "buffer", 30, "buffer", 31, "variant", 36, "objet", 37, "objet",
			61, "procédure", 65, "police", 70, "connexion", 81, "chaîne Unicode", 111, "objet", 138, "champ",
			150, "point", 151, "rectangle", 153, "interface", 154, "UUID", 155, "UUID 256", 157, "source de données",
			160, "mot de passe sécurisé",
		};
		// Steps two entries at a time; an odd length would throw at t[i + 1].
		for (int i = 0; i < t.length; i += 2) {
			noms.put((Integer) t[i], (String) t[i + 1]);
		}
	}

	private TypeNames()
	{
	}

	/** The name of the type code, or "type n" when unknown. */
	public static String getName(int type)
	{
		String nom = noms.get(type);
		// For example, getName(24) gives "date" and getName(11) gives "type 11".
		return nom != null ? nom : "type " + type;
	}
}
