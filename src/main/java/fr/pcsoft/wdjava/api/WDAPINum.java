/*
 * Turns numbers into strings for NumériqueVersChaine: without a format it uses the shared real
 * formatter; with one it rewrites the WLangage format as a Java format string.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** WLangage numeric functions: NumériqueVersChaine. */
public class WDAPINum
{
	/** WLangage format: [flags -+0 space][length][.decimals]type (d integer, f real, x/X hexadecimal)[S thousands separator]. */
	private static final Pattern FORMAT = Pattern.compile("([-+0 ]*)(\\d*)(\\.\\d+)?([dfxX])(S?)");

	/** The number without useless zeros. */
	public static WDObjet numeriqueVersChaine(WDObjet nombre)
	{
		return new WDChaineU(WDObjet.formaterReel(nombre.getDouble()));
	}

	public static WDObjet numeriqueVersChaine(WDObjet nombre, WDObjet format)
	{
		Matcher m = FORMAT.matcher(format.getString());
		if (!m.matches()) {
			WDErreurManager.declencherErreur("Format <" + format.getString() + "> de NumériqueVersChaine invalide.");
		}
		String type = m.group(4);
		// Decimals are kept only for type f; for example "08.2fS" gives "%0,8.2f".
		String f = "%" + m.group(1) + (m.group(5).isEmpty() ? "" : ",") + m.group(2) + (type.equals("f") && m.group(3) != null ? m.group(3) : "") + type;
		double d = nombre.getDouble();
		// Other types take the number rounded half away from zero, so -2.5 gives -3.
		Object valeur = type.equals("f") ? (Object) d : (Object) (long) (Math.signum(d) * Math.round(Math.abs(d)));
		// The root locale groups with commas, which become spaces: "12,345" turns into "12 345".
		return new WDChaineU(String.format(Locale.ROOT, f, valeur).replace(',', ' '));
	}
}
