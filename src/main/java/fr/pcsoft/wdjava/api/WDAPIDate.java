/*
 * Implements the WLangage date and time functions over java.time. Dates come in as eight-digit
 * "AAAAMMJJ" strings and times as digit strings. The functions parse them into LocalDate or
 * LocalDateTime, compute, and wrap the result in a WLangage type. The string functions share
 * formater and longueurBloc, which walk a mask block by block, and chaineVersHeure reads a time
 * back with the same block rule.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

/** WLangage date and time functions (DateSys, DateVersChaine, DateDifference, EntierVersDate…) with the WLangage masks. */
public class WDAPIDate
{
	/**
	 * Day 1 of the integer scale of EntierVersDate and EntierVersJour: integer n is this date plus
	 * n - 1 days.
	 */
	private static final LocalDate JOUR_1 = LocalDate.of(1800, 1, 1);

	public static WDObjet dateSys()
	{
		return new WDDate(LocalDate.now());
	}

	public static WDObjet heureSys()
	{
		// Keeps characters 8 to 15 of the formatted current date-time, the eight characters after
		// its leading eight.
		return new WDHeure(WDDateHeure.format(LocalDateTime.now()).substring(8, 16));
	}

	public static WDObjet dateHeureSys()
	{
		return new WDDateHeure(LocalDateTime.now());
	}

	public static WDObjet demain()
	{
		return demain(dateSys());
	}

	public static WDObjet demain(WDObjet date)
	{
		return new WDDate(date.getString()).plusJours(1);
	}

	public static WDObjet hier(WDObjet date)
	{
		return new WDDate(date.getString()).plusJours(-1);
	}

	public static WDObjet premierJourDeLaSemaine(WDObjet date)
	{
		LocalDate d = WDDate.parse(date.getString());
		// Steps back to the Monday on or before the date, so weeks run Monday to Sunday; an
		// unreadable date gives an empty WDDate.
		return d == null ? new WDDate() : new WDDate(d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
	}

	public static WDObjet dernierJourDeLaSemaine(WDObjet date)
	{
		LocalDate d = WDDate.parse(date.getString());
		return d == null ? new WDDate() : new WDDate(d.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)));
	}

	// ---- validity ----
	public static WDObjet dateValide(WDObjet date)
	{
		String s = date.getString();
		// For a date-time only the first eight characters are checked; any other value must be
		// exactly eight characters long and parse.
		s = date instanceof WDDateHeure && s.length() > 8 ? s.substring(0, 8) : s;
		return new WDBooleen(s.length() == 8 && WDDate.parse(s) != null);
	}

	public static WDObjet heureValide(WDObjet heure)
	{
		return new WDBooleen(WDHeure.valider(heure.getString()));
	}

	public static WDObjet dateheureValide(WDObjet dateHeure)
	{
		return new WDBooleen(new WDDateHeure(dateHeure.getString()).isDateHeureValide());
	}

	// ---- integers and differences ----
	/** DateVersEntier: days where 01/01/1800 is 1. */
	public static WDObjet dateVersEntier(WDObjet date)
	{
		return new WDEntier4((int) new WDDate(date.getString()).toJours());
	}

	public static WDObjet entierVersDate(int jours)
	{
		// Values below 1 give an empty date; 1 gives 01/01/1800 and 32 gives 01/02/1800.
		return jours < 1 ? new WDDate() : new WDDate(JOUR_1.plusDays(jours - 1));
	}

	/** EntierVersJour: 1 for Monday … 7 for Sunday. */
	public static WDObjet entierVersJour(int jours)
	{
		// 01/01/1800 was a Wednesday, so 1 gives 3 and 6 gives 1 (Monday 06/01/1800).
		return new WDEntier4(JOUR_1.plusDays(jours - 1).getDayOfWeek().getValue());
	}

	/** DateDifference: days from date1 to date2. */
	public static WDObjet dateDifference(WDObjet date1, WDObjet date2)
	{
		// Negative when date2 comes first: from 20240301 to 20240228 gives -2.
		return new WDEntier4((int) ChronoUnit.DAYS.between(jour(date1), jour(date2)));
	}

	/** DateHeureDifference: the duration from dateHeure1 to dateHeure2. */
	public static WDObjet dateHeureDifference(WDObjet dateHeure1, WDObjet dateHeure2)
	{
		return new WDDuree(Duration.between(moment(dateHeure1), moment(dateHeure2)).toMillis());
	}

	private static LocalDate jour(WDObjet date)
	{
		LocalDate d = WDDate.parse(date.getString());
		if (d == null) {
			// An unparseable date is reported through WDErreurManager rather than given a value.
			WDErreurManager.declencherErreur("La date <" + date.getString() + "> n'est pas valide.");
		}
		return d;
	}

	private static LocalDateTime moment(WDObjet dateHeure)
	{
		LocalDateTime dt = new WDDateHeure(dateHeure.getString()).toLocalDateTime();
		if (dt == null) {
			WDErreurManager.declencherErreur("La date-heure <" + dateHeure.getString() + "> n'est pas valide.");
		}
		return dt;
	}

	// ---- strings ----
	public static WDObjet dateVersChaine(WDObjet date)
	{
		return dateVersChaine(date, "JJ/MM/AAAA");
	}

	public static WDObjet dateVersChaine(WDObjet date, String masque)
	{
		String s = date.getString();
		// Only the leading eight digits are formatted, so a date-time prints as its date; anything
		// shorter or not all digits gives "".
		return new WDChaineU(s.length() < 8 || !s.substring(0, 8).matches("\\d{8}") ? "" : formater(s.substring(0, 8), null, masque));
	}

	public static WDObjet heureVersChaine(WDObjet heure)
	{
		return heureVersChaine(heure, "HH:MM:SS");
	}

	public static WDObjet heureVersChaine(WDObjet heure, String masque)
	{
		String s = heure.getString();
		// A date-time longer than eight characters loses its date part; the time must then be 4 to
		// 9 digits.
		s = heure instanceof WDDateHeure && s.length() > 8 ? s.substring(8) : s;
		return new WDChaineU(s.matches("\\d{4,9}") ? formater(null, s, masque) : "");
	}

	public static WDObjet dateHeureVersChaine(WDObjet dateHeure)
	{
		return dateHeureVersChaine(dateHeure, "JJ/MM/AAAA HH:MM:SS");
	}

	public static WDObjet dateHeureVersChaine(WDObjet dateHeure, String masque)
	{
		String s = dateHeure.getString();
		// The first eight digits are the date and the rest, possibly empty, the time, which
		// formater pads with zeros.
		return new WDChaineU(s.matches("\\d{8,17}") ? formater(s.substring(0, 8), s.substring(8), masque) : "");
	}

	/** ChaineVersHeure: reads a time written with a mask (HH, MM, SS, CC and separators). */
	public static WDObjet chaineVersHeure(String chaine, String masque)
	{
		String[] parties = {"00", "00", "00", "00"};
		// Each mask block reads the text at the same positions, so the text must line up with the
		// mask; separators and other letters are skipped.
		for (int i = 0; i < masque.length(); ) {
			int n = longueurBloc(masque, i);
			int p = "HMSC".indexOf(Character.toUpperCase(masque.charAt(i)));
			if (p >= 0 && i + n <= chaine.length()) {
				// Left-pads to two digits or keeps the last two: with n 1, "9" becomes "09"; with
				// CCC, "123" becomes "23". Mask "HH:MM" over "14:05" gives "14050000".
				parties[p] = ("00" + chaine.substring(i, i + n)).substring(n);
			}
			i += n;
		}
		return new WDHeure(String.join("", parties));
	}

	/**
	 * Writes a date ("AAAAMMJJ") and/or a time ("HHMMSS…") with a WLangage mask: AAAA/AA year, MM/M month (minutes after HH
	 * or in a time), JJ/J day, Jjj/Jjjj and Mmm/Mmmm names (the case of the mask gives the case), HH, SS, CC/CCC.
	 */
	private static String formater(String date, String heure, String masque)
	{
		// Padded or cut to nine digits, so the substrings below never run past its end.
		heure = heure == null ? null : (heure + "000000000").substring(0, 9);
		LocalDate d = date == null ? null : WDDate.parse(date);
		// M means minutes from the start when there is no date; with a date it means the month
		// until an H block is written, as in "JJ/MM/AAAA HH:MM".
		boolean apresHeure = date == null;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < masque.length(); ) {
			int n = longueurBloc(masque, i);
			String bloc = masque.substring(i, i + n);
			char c = Character.toUpperCase(masque.charAt(i));
			i += n;
			if (c == 'A' && date != null && (n == 4 || n == 2)) {
				// AAAA copies the four year digits and AA the last two.
				sb.append(date, 4 - n, 4);
			}
			else if (c == 'M' && heure != null && apresHeure && n <= 2) {
				sb.append(nombre(heure.substring(2, 4), n));
			}
			else if ((c == 'M' || c == 'J') && date != null && n <= 2) {
				sb.append(nombre(c == 'M' ? date.substring(4, 6) : date.substring(6, 8), n));
			}
			else if ((c == 'M' || c == 'J') && d != null && n <= 4) {
				String nom = c == 'M' ? d.getMonth().getDisplayName(TextStyle.FULL, langue())
						: d.getDayOfWeek().getDisplayName(TextStyle.FULL, langue());
				// Three-letter blocks take the first three letters of the full name; when the date
				// does not parse the block is copied literally.
				sb.append(casse(n == 3 ? nom.substring(0, Math.min(3, nom.length())) : nom, bloc));
			}
			else if (c == 'H' && heure != null && n <= 2) {
				sb.append(nombre(heure.substring(0, 2), n));
				apresHeure = true;
			}
			else if (c == 'S' && heure != null && n <= 2) {
				sb.append(nombre(heure.substring(4, 6), n));
			}
			else if (c == 'C' && heure != null && n <= 3) {
				sb.append(heure, 6, 6 + n);
			}
			else {
				// Separators, unknown letters and blocks too long for their letter, such as "AAA",
				// are copied as written.
				sb.append(bloc);
			}
		}
		return sb.toString();
	}

	/** Length of the run of one letter (either case) at i; 1 for any other character. */
	private static int longueurBloc(String masque, int i)
	{
		char c = Character.toUpperCase(masque.charAt(i));
		int j = i + 1;
		// Only letters form runs: "//" is two one-character blocks, while "Jjjj" is one block of
		// four since case is ignored.
		while (Character.isLetter(c) && j < masque.length() && Character.toUpperCase(masque.charAt(j)) == c) {
			j++;
		}
		return j - i;
	}

	private static String nombre(String deuxChiffres, int n)
	{
		// A one-letter block drops the leading zero: "05" gives "5".
		return n == 1 ? String.valueOf(Integer.parseInt(deuxChiffres)) : deuxChiffres;
	}

	/** The name in the case of its mask: JJJJ upper, jjjj lower, Jjjj capitalised. */
	private static String casse(String nom, String bloc)
	{
		if (bloc.equals(bloc.toUpperCase())) {
			return nom.toUpperCase();
		}
		if (bloc.equals(bloc.toLowerCase())) {
			return nom.toLowerCase();
		}
		// Mixed-case blocks such as "Jjjj" capitalise only the first letter.
		return nom.isEmpty() ? nom : Character.toUpperCase(nom.charAt(0)) + nom.substring(1).toLowerCase();
	}

	/** Language of day and month names: the current Nation (5 French, 12 Dutch, else English). */
	private static Locale langue()
	{
		int nation = WDAPIVM.nation().getInt();
		return nation == WDChaineMultilangue.NATION_FRANCAIS ? Locale.FRENCH : nation == WDChaineMultilangue.NATION_NEERLANDAIS ? new Locale("nl") : Locale.ENGLISH;
	}
}
