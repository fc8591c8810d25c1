/*
 * Turns the code of the object kind a command expects into a readable name. Control codes come
 * from a fixed table, other codes below 1000 go to TypeNames, and any remaining code reads as
 * "code n".
 */
package fr.pcsoft.wdjava.core;

import java.util.HashMap;
import java.util.Map;

/** Names of the object kinds a WLangage command expects: control kinds from 1000, type codes below (TypeNames). */
public final class CodeNames
{
	private static final Map<Integer, String> noms = new HashMap<>();

	static {
		// Holds flat code, name pairs, so the array must keep an even length, with an Integer then
		// a String in each pair.
		Object[] t = {
			1000, "champ", 1001, "arbre", 1003, "table", 1004, "colonne de table", 1005, "liste", 1007, "libellé",
			1008, "combo", 1010, "image", 1011, "menu", 1012, "forme", 1014, "zone répétée", 1015, "attribut de zone répétée",
			1016, "table", 1017, "table hiérarchique", 1018, "champ fenêtre interne", 1019, "menu", 1020, "option de menu",
		};
		for (int i = 0; i < t.length; i += 2) {
			noms.put((Integer) t[i], (String) t[i + 1]);
		}
	}

	private CodeNames()
	{
	}

	public static String getName(int code)
	{
		String nom = noms.get(code);
		// For example, 1003 gives "table", 16 gives TypeNames' "chaîne", and 1002 gives "code
		// 1002".
		return nom != null ? nom : code < 1000 ? TypeNames.getName(code) : "code " + code;
	}
}
