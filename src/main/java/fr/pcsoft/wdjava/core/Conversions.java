package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDDate;

/** Value conversions of the runtime (padding, dates written with a mask). */
public final class Conversions
{
	private Conversions()
	{
	}

	/** The number written on at least n digits, with leading zeros. */
	public static String padNumber(int nombre, int n)
	{
		StringBuilder sb = new StringBuilder(String.valueOf(Math.abs(nombre)));
		while (sb.length() < n) {
			sb.insert(0, '0');
		}
		return nombre < 0 ? "-" + sb : sb.toString();
	}

	/**
	 * A date written with a mask of A (year), M (month) and J (day) letters and separators ("JJ/MM/AAAA"…) as
	 * "AAAAMMJJ"; the string itself when it does not fit the mask.
	 */
	public static String parseWithMask(String valeur, String masque)
	{
		if (valeur == null || masque == null || valeur.length() != masque.length()) {
			return valeur;
		}
		StringBuilder a = new StringBuilder(), m = new StringBuilder(), j = new StringBuilder();
		for (int i = 0; i < masque.length(); i++) {
			char c = Character.toUpperCase(masque.charAt(i));
			StringBuilder cible = c == 'A' ? a : c == 'M' ? m : c == 'J' ? j : null;
			if (cible != null) {
				cible.append(valeur.charAt(i));
			}
		}
		if (a.length() == 2) {
			a.insert(0, "20");
		}
		return a.length() == 4 && m.length() == 2 && j.length() == 2 ? a + "" + m + j : valeur;
	}

	/** The value as a date: itself when it is one, else read from its string ("AAAAMMJJ…"). */
	public static WDDate toDate(WDObjet valeur, boolean fenetreCree, boolean verifier)
	{
		WDObjet v = valeur.getValeur();
		return v instanceof WDDate ? (WDDate) v : new WDDate(v.getString());
	}
}
