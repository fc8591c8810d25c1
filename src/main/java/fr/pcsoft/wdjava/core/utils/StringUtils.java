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

	/** The string in lower case (keys that ignore case): toLowerCase. */
	public static String unCapitalize(String s)
	{
		return toLowerCase(s);
	}

	/** The string in lower case. */
	public static String toLowerCase(String s)
	{
		return s == null ? null : s.toLowerCase(Locale.ROOT);
	}

	/** The string in upper case (keys that ignore case). */
	public static String toUpperCase(String s)
	{
		return s == null ? null : s.toUpperCase(Locale.ROOT);
	}

	/** A regular expression for a file name with wildcards (* any run, ? one character); entier: the whole name must match. */
	public static String wildcardToRegex(String motif, boolean entier)
	{
		StringBuilder sb = new StringBuilder(entier ? "^" : "");
		for (char c : motif.toCharArray()) {
			sb.append(c == '*' ? ".*" : c == '?' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
		}
		return sb.append(entier ? "$" : "").toString();
	}

	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	/** A random string of n letters and digits (e.g. the name of an accepted socket). */
	public static String randomString(int n)
	{
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
		java.util.Random r = new java.security.SecureRandom();
		StringBuilder sb = new StringBuilder(n);
		for (int i = 0; i < n; i++) {
			sb.append(alphabet.charAt(r.nextInt(alphabet.length())));
		}
		return sb.toString();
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

	/** s without its accents (XML names). */
	public static String removeAccents(String s)
	{
		return s == null ? "" : sansAccent(s);
	}

	/** s in the form case-insensitive names compare by (QName). */
	public static String normalizeCase(String s)
	{
		return s == null ? "" : s.toLowerCase(java.util.Locale.ROOT);
	}

	/** The bytes of a binary string (one char per byte). */
	public static byte[] toBytes(String s)
	{
		return s == null ? new byte[0] : s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	/** The binary string of bytes (one char per byte). */
	public static String fromBytes(byte[] octets)
	{
		return octets == null ? "" : new String(octets, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	/** format with %1, %2… replaced by the arguments (formatArgs). */
	public static String format(String format, String[] args)
	{
		return formatArgs(format, args);
	}

	/** A name made comparable: option 4 ignores the case, option 16 the blanks (20: both, as WL names and binding paths). */
	public static String normalize(String s, int options, int reserve)
	{
		String r = normalize(s);
		if ((options & 16) != 0) {
			r = r.replaceAll("\\s+", "");
		}
		return (options & 4) != 0 ? r.toLowerCase(Locale.ROOT) : r;
	}

	/** The parts of a list separated by commas, trimmed, empty parts left out. */
	public static java.util.List<String> split(String s)
	{
		java.util.List<String> l = new java.util.ArrayList<>();
		for (String p : (s == null ? "" : s).split(",")) {
			if (!p.trim().isEmpty()) {
				l.add(p.trim());
			}
		}
		return l;
	}

	// ---- names and SQL text (HF layer) ----
	/** s without its leading and trailing blanks; null gives "". */
	public static String trim(String s)
	{
		return s == null ? "" : s.trim();
	}

	public static String trimLeft(String s)
	{
		return s == null ? "" : s.replaceAll("^\\s+", "");
	}

	/** s in Unicode composed form; null gives "". */
	public static String normalize(String s)
	{
		return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFC);
	}

	/** Key form of a name: trimmed, upper case. */
	public static String normalizeName(String s)
	{
		return trim(s).toUpperCase(Locale.ROOT);
	}

	/** The name without its quotes ("x", 'x', [x] or `x`). */
	public static String unquote(String s)
	{
		String t = trim(s);
		if (t.length() >= 2 && ("\"'`".indexOf(t.charAt(0)) >= 0 && t.charAt(t.length() - 1) == t.charAt(0)
				|| t.charAt(0) == '[' && t.charAt(t.length() - 1) == ']')) {
			return t.substring(1, t.length() - 1);
		}
		return t;
	}

	/** Compares two names without their quotes (options of compare). */
	public static int compareNames(String a, String b, int options)
	{
		return compare(unquote(a), unquote(b), options);
	}

	/** The format with %1, %2… replaced by the arguments. */
	public static String formatArgs(String format, String[] args)
	{
		String r = format;
		for (int i = args.length; i >= 1; i--) {
			r = r.replace("%" + i, args[i - 1]);
		}
		return r;
	}

	/** Whether the character separates words of an SQL text. */
	public static boolean isSeparator(char c)
	{
		return Character.isWhitespace(c) || ",;()[]=<>+-*/".indexOf(c) >= 0;
	}

	/** Index of the first separator from the position, -1 if none. */
	public static int indexOfSeparator(String s, int debut)
	{
		for (int i = Math.max(debut, 0); i < s.length(); i++) {
			if (isSeparator(s.charAt(i))) {
				return i;
			}
		}
		return -1;
	}

	public static boolean isInteger(String s)
	{
		return s != null && s.trim().matches("[+-]?\\d+");
	}

	/** s as a regular expression matching it literally (whole: with ^ and $). */
	public static String quoteRegex(String s, boolean entier)
	{
		String q = java.util.regex.Pattern.quote(s);
		return entier ? "^" + q + "$" : q;
	}

	/** s with every occurrence of the text replaced. */
	public static String replaceText(String s, String texte, String remplacement)
	{
		return s.replace(texte, remplacement);
	}

	/** Same as replaceText. */
	public static String replace(String s, String texte, String remplacement)
	{
		return s.replace(texte, remplacement);
	}

	/** The fields of a line, separated by tabs. */
	public static String[] splitFields(String s)
	{
		return s.split("\t", -1);
	}

	public static String[] splitLines(String s)
	{
		return s.split("\\r?\\n|\\r", -1);
	}

	/** Size of the string in UTF-8 bytes. */
	public static int getByteSize(String s)
	{
		return s == null ? 0 : s.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
	}
}
