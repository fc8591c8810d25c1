package fr.pcsoft.wdjava.core.utils;

import java.text.Normalizer;
import java.util.Locale;

/** String helpers of the runtime. */
public final class StringUtils
{
	/** compare() options: ignore case, ignore accents. */
	public static final int SANS_CASSE = 1, SANS_ACCENT = 4, SANS_CASSE_2 = 16;

	private StringUtils()
	{
	}

	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	/** Name form used as a case-insensitive key: null becomes "", control characters are dropped, lower case. */
	public static String clean(String s)
	{
		if (s == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c >= ' ' || c == '\t') {
				sb.append(c);
			}
		}
		return sb.toString().toLowerCase(Locale.ROOT);
	}

	/** Compares two strings (sign of the result); options SANS_CASSE / SANS_CASSE_2 ignore case, SANS_ACCENT ignores accents. */
	public static int compare(String a, String b, int options)
	{
		a = a == null ? "" : a;
		b = b == null ? "" : b;
		if ((options & SANS_ACCENT) != 0) {
			a = sansAccent(a);
			b = sansAccent(b);
		}
		int r = (options & (SANS_CASSE | SANS_CASSE_2)) != 0 ? a.compareToIgnoreCase(b) : a.compareTo(b);
		return Integer.signum(r);
	}

	/** s completed on the left with the filler up to the length (a number's leading zeros). */
	public static String completer(String s, int longueur, String remplissage)
	{
		StringBuilder sb = new StringBuilder();
		while (sb.length() + s.length() < longueur) {
			sb.append(remplissage);
		}
		return sb.append(s).toString();
	}

	private static String sansAccent(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}
}
