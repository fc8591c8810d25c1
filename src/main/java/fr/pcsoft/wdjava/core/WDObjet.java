/*
 * WDObjet is the abstract base of WLangage values. A subclass supplies getString and, through
 * getGenre, its kind. Every number and boolean conversion is read back from that string with
 * lireReel. The setValeur overloads funnel into setValeur(String), which raises an error unless a
 * subclass overrides it. The operators dispatch on the kinds of both operands through comparer and
 * additionner, and nombre picks an integer or real result type.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.nio.charset.StandardCharsets;

/**
 * Base of every WLangage value: conversions, properties, and the WLangage operators.
 * The operators follow WLangage's rules: a string compared with a number compares as numbers when it
 * reads as one; string + x concatenates; date + integer adds days; date + time gives a date-time.
 */
public abstract class WDObjet implements Cloneable
{
	/** Kinds of values, used by the operators. */
	protected static final int CHAINE = 1, ENTIER = 2, REEL = 3, BOOLEEN = 4, DATE = 5, HEURE = 6, DATEHEURE = 7, DUREE = 8,
			BUFFER = 9, AUTRE = 0;

	/** WLangage ErreurDétectée: True after a function that reported a non-fatal error (each such function resets it). */
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);

	/**
	 * The base kind is AUTRE. isChaine, isNumerique, isDate and isMemoBinaire, and both comparer
	 * and additionner, decide by this value, so a subclass that keeps AUTRE falls through to
	 * string comparison and numeric addition.
	 */
	protected int getGenre()
	{
		return AUTRE;
	}

	// ---- conversions ----
	public abstract String getString();

	public long getLong()
	{
		// Truncates toward zero after reading the leading number: "12,7kg" reads 12.7 and gives
		// 12.
		return (long) lireReel(getString());
	}

	public int getInt()
	{
		// Narrowing a long beyond the int range wraps.
		return (int) getLong();
	}

	public double getDouble()
	{
		return lireReel(getString());
	}

	public boolean getBoolean()
	{
		String s = getString();
		// An empty string is false, and so is text that reads as 0: "0" and "abc" are false, while
		// "2" and "-1" are true.
		return !s.isEmpty() && lireReel(s) != 0;
	}

	public byte[] getDonneeBinaire()
	{
		return getString().getBytes(StandardCharsets.UTF_8);
	}

	public WDObjet getValeur()
	{
		return this;
	}

	/** Copy of the value, of the same type. */
	public WDObjet getClone()
	{
		try {
			// WDObjet implements Cloneable, so Object.clone makes a shallow field copy; any field
			// holding an object is shared with the original.
			return (WDObjet) clone();
		}
		catch (CloneNotSupportedException e) {
			return this;
		}
	}

	@Override
	public String toString()
	{
		return getString();
	}

	// ---- affectation ----
	public void setValeur(WDObjet valeur)
	{
		// A null value becomes "". Any WDObjet is assigned through its string, so a subclass that
		// keeps a typed value must override this overload.
		setValeur(valeur == null ? "" : valeur.getString());
	}

	public void setValeur(String valeur)
	{
		// The chains end here unless overridden: boolean goes to int, then long, then String;
		// double is written with formaterReel; bytes are read as UTF-8.
		WDErreurManager.declencherErreur("Affectation impossible : " + getNomType() + " n'accepte pas de valeur.");
	}

	public void setValeur(int valeur)
	{
		setValeur((long) valeur);
	}

	public void setValeur(long valeur)
	{
		setValeur(String.valueOf(valeur));
	}

	public void setValeur(double valeur)
	{
		setValeur(formaterReel(valeur));
	}

	public void setValeur(boolean valeur)
	{
		// True is assigned as 1, which then becomes the text "1".
		setValeur(valeur ? 1 : 0);
	}

	public void setValeur(byte[] valeur)
	{
		setValeur(new String(valeur, StandardCharsets.UTF_8));
	}

	/** Affects a Java value through the overload of its type. */
	public void setValeur(Object valeur)
	{
		// A null value is tested first and goes to setValeur(WDObjet), which turns it into "".
		if (valeur instanceof WDObjet || valeur == null) {
			setValeur((WDObjet) valeur);
		}
		else if (valeur instanceof Boolean) {
			setValeur(((Boolean) valeur).booleanValue());
		}
		else if (valeur instanceof Integer || valeur instanceof Long || valeur instanceof Short || valeur instanceof Byte) {
			// Integral boxes go through long, so their full range is kept; Float, Double and any
			// other Number go through double.
			setValeur(((Number) valeur).longValue());
		}
		else if (valeur instanceof Number) {
			setValeur(((Number) valeur).doubleValue());
		}
		else if (valeur instanceof byte[]) {
			setValeur((byte[]) valeur);
		}
		else {
			setValeur(valeur.toString());
		}
	}

	// ---- elements, members and properties ----
	public WDObjet get(int indice)
	{
		// The base value has no elements; when declencherErreur returns, the caller gets null.
		WDErreurManager.declencherErreur("L'élément " + indice + " n'existe pas : " + getNomType() + " n'est pas un tableau.");
		return null;
	}

	public WDObjet get(long indice)
	{
		// A long index is narrowed to int, so values past the int range wrap.
		return get((int) indice);
	}

	public WDObjet get(WDObjet indice)
	{
		// Only integer, real and boolean kinds index by number. A string "3" is a member-name
		// lookup, because strings are not numeric.
		return indice.isNumerique() ? get(indice.getInt()) : get(indice.getString());
	}

	public WDObjet get(String nom)
	{
		WDErreurManager.declencherErreur("Le membre " + nom + " n'existe pas dans " + getNomType() + ".");
		return null;
	}

	public WDObjet getElement(int indice)
	{
		return get(indice);
	}

	/** A property of the value; ..Valeur of a plain value is the value itself. */
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_VALEUR) {
			return this;
		}
		WDErreurManager.declencherErreur("Propriété " + propriete + " inconnue pour " + getNomType() + ".");
		return null;
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_VALEUR) {
			setValeur(valeur);
			return;
		}
		WDErreurManager.declencherErreur("Propriété " + propriete + " inconnue pour " + getNomType() + ".");
	}

	public void setProp(EWDPropriete propriete, String valeur)
	{
		// The primitive overloads wrap their value, so a subclass only needs to override the
		// WDObjet overload.
		setProp(propriete, new WDChaineU(valeur));
	}

	public void setProp(EWDPropriete propriete, int valeur)
	{
		setProp(propriete, new WDEntier4(valeur));
	}

	public void setProp(EWDPropriete propriete, double valeur)
	{
		setProp(propriete, new WDReel(valeur));
	}

	public void setProp(EWDPropriete propriete, boolean valeur)
	{
		setProp(propriete, new WDBooleen(valeur));
	}

	// ---- type tests ----
	public String getNomType()
	{
		String nom = getClass().getSimpleName();
		// The "WD" prefix is dropped: WDChaineU gives "ChaineU".
		return nom.startsWith("WD") ? nom.substring(2) : nom;
	}

	/** WLangage type code, as ObjectFactory numbers them. */
	public int getTypeVar()
	{
		return 0;
	}

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		// A value of another type gives null, with no error.
		return classe.isInstance(this) ? (T) this : null;
	}

	public boolean isChaine()
	{
		return getGenre() == CHAINE;
	}

	public boolean isNumerique()
	{
		int g = getGenre();
		// Booleans count as numeric, so True compares equal to 1.
		return g == ENTIER || g == REEL || g == BOOLEEN;
	}

	public boolean isDate()
	{
		int g = getGenre();
		// A date-time counts as a date too; comparer relies on this to compare a date with a
		// date-time.
		return g == DATE || g == DATEHEURE;
	}

	public boolean isUnicode()
	{
		return isChaine();
	}

	public boolean isMemoBinaire()
	{
		return getGenre() == BUFFER;
	}

	public boolean isVoid()
	{
		return false;
	}

	public boolean isValeurNull()
	{
		return false;
	}

	public boolean isNull()
	{
		return isValeurNull();
	}

	/** Null test; the option (whether a void value counts) does not change it here. */
	public boolean isValeurNull(boolean options)
	{
		return isValeurNull();
	}

	/** Marks a value the runtime created for itself (see WDTypeSimple). */
	public void setInternal(boolean internal)
	{
	}

	/** The value as a UUID string. */
	public String getUUID()
	{
		return getString();
	}

	/** The value as a 256-bit UUID string. */
	public String getUUID256()
	{
		return getString();
	}

	public boolean isReleased()
	{
		return false;
	}

	public boolean isObjetAPCode()
	{
		return false;
	}

	public void release()
	{
	}

	// ---- comparisons ----
	public boolean opEgal(WDObjet o, int options)
	{
		return comparer(this, o, options) == 0;
	}

	public boolean opEgal(WDObjet o)
	{
		return opEgal(o, 0);
	}

	public boolean opEgal(Object o, int options)
	{
		// Java values go through toWD, so null becomes "" and opEgal(null) holds for an empty
		// string.
		return opEgal(toWD(o), options);
	}

	public boolean opEgal(Object o)
	{
		return opEgal(toWD(o), 0);
	}

	public boolean opDiff(WDObjet o)
	{
		return !opEgal(o, 0);
	}

	public boolean opDiff(Object o)
	{
		return !opEgal(toWD(o), 0);
	}

	public boolean opDiff(Object o, int options)
	{
		return !opEgal(toWD(o), options);
	}

	public boolean opSup(Object o)
	{
		return comparer(this, toWD(o), 0) > 0;
	}

	public boolean opSupEgal(Object o)
	{
		return comparer(this, toWD(o), 0) >= 0;
	}

	public boolean opInf(Object o)
	{
		return comparer(this, toWD(o), 0) < 0;
	}

	public boolean opInfEgal(Object o)
	{
		return comparer(this, toWD(o), 0) <= 0;
	}

	/** Borne1 <(=) this <(=) Borne2 ; each boolean says whether its bound is excluded (generated code: false, false = both included). */
	public boolean opDans(Object min, boolean minExclu, Object max, boolean maxExclu)
	{
		int a = comparer(this, toWD(min), 0), b = comparer(this, toWD(max), 0);
		// For example, 5 with bounds 1 and 5: b is 0, so the result is true with maxExclu false
		// and false with maxExclu true.
		return (minExclu ? a > 0 : a >= 0) && (maxExclu ? b < 0 : b <= 0);
	}

	public boolean opDans(Object min, Object max)
	{
		return opDans(min, false, max, false);
	}

	// ---- arithmetic ----
	public WDObjet opPlus(Object o)
	{
		return additionner(this, toWD(o), 1);
	}

	public WDObjet opMoins(Object o)
	{
		return additionner(this, toWD(o), -1);
	}

	public WDObjet opMult(Object o)
	{
		// An integer result needs neither operand to be real and the argument's text to carry no
		// decimal mark: 3 * "2.5" gives the real 7.5, and 3 * "2" gives the integer 6.
		return nombre(getDouble() * toWD(o).getDouble(), getGenre() != REEL && toWD(o).getGenre() != REEL && estEntier(toWD(o)));
	}

	public WDObjet opDiv(Object o)
	{
		double d = toWD(o).getDouble();
		// The quotient is always a WDReel, so 6 / 3 gives the real 2.
		if (d == 0) {
			WDErreurManager.declencherErreur("Division par 0.");
		}
		return new WDReel(getDouble() / d);
	}

	public WDObjet opModulo(Object o)
	{
		WDObjet b = toWD(o);
		// Java's % on doubles keeps the dividend's sign: -7 % 3 gives -1.
		return nombre(getDouble() % b.getDouble(), getGenre() != REEL && b.getGenre() != REEL);
	}

	public WDObjet opMoinsUnaire()
	{
		return nombre(-getDouble(), getGenre() != REEL);
	}

	public void opPlusEgal(Object o)
	{
		// The result is assigned through setValeur(WDObjet), so in the base class it goes through
		// its string.
		setValeur(opPlus(o));
	}

	public void opMoinsEgal(Object o)
	{
		setValeur(opMoins(o));
	}

	public void opInc()
	{
		setValeur(opPlus(1));
	}

	public void opDec()
	{
		setValeur(opMoins(1));
	}

	public boolean opNot()
	{
		return !getBoolean();
	}

	// ---- rules shared by the operators ----
	/** Java value to WLangage value. */
	public static WDObjet toWD(Object o)
	{
		// Mapping: null and Character become strings; Integer, Short and Byte become WDEntier4;
		// Long becomes WDEntier8; other Numbers become WDReel; byte[] becomes WDBuffer; anything
		// else becomes its toString.
		if (o instanceof WDObjet) {
			return (WDObjet) o;
		}
		if (o == null) {
			return new WDChaineU("");
		}
		if (o instanceof String || o instanceof Character) {
			return new WDChaineU(o.toString());
		}
		if (o instanceof Boolean) {
			return new WDBooleen((Boolean) o);
		}
		if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
			return new WDEntier4(((Number) o).intValue());
		}
		if (o instanceof Long) {
			return new WDEntier8((Long) o);
		}
		if (o instanceof Number) {
			return new WDReel(((Number) o).doubleValue());
		}
		if (o instanceof byte[]) {
			return new WDBuffer((byte[]) o);
		}
		return new WDChaineU(o.toString());
	}

	/** True when the string reads as a number (WLangage's Val would take it whole). */
	public static boolean estNombre(String s)
	{
		s = s.trim();
		// The whole trimmed text must be a number: "12", "-3,5", ".5", "12." and "1e3" pass, while
		// "12abc" and "" fail.
		return !s.isEmpty() && s.matches("[+-]?(\\d+([.,]\\d*)?|[.,]\\d+)([eE][+-]?\\d+)?");
	}

	/** WLangage's Val: the number at the start of the string, 0 if none. */
	public static double lireReel(String s)
	{
		// Only a leading number is read, and a comma counts as the decimal point: "  12,5kg" gives
		// 12.5, "1e3x" gives 1000, and "abc" gives 0.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*[+-]?(\\d+([.,]\\d*)?|[.,]\\d+)([eE][+-]?\\d+)?").matcher(s);
		return m.find() ? Double.parseDouble(m.group().trim().replace(',', '.')) : 0;
	}

	public static String formaterReel(double d)
	{
		// An integral value below 1e15 is written without decimals, so 3.0 gives "3". Otherwise it
		// is rounded to 15 significant digits with trailing zeros dropped: 0.1 + 0.2 gives "0.3".
		if (d == Math.rint(d) && Math.abs(d) < 1e15) {
			return String.valueOf((long) d);
		}
		return java.math.BigDecimal.valueOf(d).round(new java.math.MathContext(15)).stripTrailingZeros().toPlainString();
	}

	private static boolean estEntier(WDObjet o)
	{
		// Every non-string counts here; the callers test REEL separately. A string counts only
		// without '.', ',', 'e' or 'E', so "abc" counts and "hello" does not.
		return o.getGenre() != CHAINE || !o.getString().matches(".*[.,eE].*");
	}

	protected static WDObjet nombre(double d, boolean entier)
	{
		// The 9e18 bound keeps the cast below Long.MAX_VALUE. A value that fits an int gives
		// WDEntier4, and 3e9 gives WDEntier8.
		if (entier && d == Math.rint(d) && Math.abs(d) < 9e18) {
			long l = (long) d;
			return l == (int) l ? new WDEntier4((int) l) : new WDEntier8(l);
		}
		return new WDReel(d);
	}

	private static boolean numeriqueOuNombre(WDObjet o)
	{
		return o.isNumerique() || (o.getGenre() == CHAINE && estNombre(o.getString()));
	}

	/** Compares two values the WLangage way; options 1 ignores case. */
	public static int comparer(WDObjet a, WDObjet b, int options)
	{
		int ga = a.getGenre(), gb = b.getGenre();
		// Numbers are tested first: 10 against "9" compares as numbers, so 10 is greater. Two
		// strings "10" and "9" compare as text, so "10" sorts first. Two durations compare by
		// getDouble.
		if ((a.isNumerique() && numeriqueOuNombre(b)) || (b.isNumerique() && numeriqueOuNombre(a))
				|| (ga == DUREE && gb == DUREE)) {
			return Double.compare(a.getDouble(), b.getDouble());
		}
		// This case is reached only when the other side does not read as a number: True against
		// "abc" compares true with false, so True is greater.
		if ((ga == BOOLEEN || gb == BOOLEEN)) {
			return Boolean.compare(a.getBoolean(), b.getBoolean());
		}
		if (ga == BUFFER || gb == BUFFER) {
			// Buffers compare byte by byte, unsigned, and a shorter prefix sorts first.
			return compareBytes(a.getDonneeBinaire(), b.getDonneeBinaire());
		}
		String sa = a.getString(), sb = b.getString();
		// A date against a date-time compares only their common prefix, so "20240301" equals any
		// date-time of that day.
		if (a.isDate() && b.isDate() && ga != gb) {
			int n = Math.min(sa.length(), sb.length());
			sa = sa.substring(0, n);
			sb = sb.substring(0, n);
		}
		// Bit 1 of options ignores case. The sign is normalised to -1, 0 or 1.
		int r = (options & 1) != 0 ? sa.compareToIgnoreCase(sb) : sa.compareTo(sb);
		return Integer.signum(r);
	}

	private static int compareBytes(byte[] a, byte[] b)
	{
		for (int i = 0; i < Math.min(a.length, b.length); i++) {
			if (a[i] != b[i]) {
				return (a[i] & 0xff) - (b[i] & 0xff);
			}
		}
		return Integer.compare(a.length, b.length);
	}

	/** a + signe * b the WLangage way. */
	protected static WDObjet additionner(WDObjet a, WDObjet b, int signe)
	{
		int ga = a.getGenre(), gb = b.getGenre();
		// The left operand's kind decides the operation. The cases that break fall through to
		// concatenation or numeric addition below.
		switch (ga) {
			case CHAINE:
				// A string plus anything concatenates: "1" + 2 gives "12". A string minus a value
				// falls through to numbers: "5" - 2 gives 3.
				if (signe > 0) {
					return new WDChaineU(a.getString() + b.getString());
				}
				break;
			case BUFFER:
				if (signe > 0) {
					byte[] x = a.getDonneeBinaire(), y = b.getDonneeBinaire(), r = java.util.Arrays.copyOf(x, x.length + y.length);
					System.arraycopy(y, 0, r, x.length, y.length);
					return new WDBuffer(r);
				}
				break;
			case DATE: {
				WDDate d = (WDDate) a;
				if (gb == HEURE && signe > 0) {
					// A date plus a time joins their strings into a date-time string.
					return new WDDateHeure(d.getString() + b.getString());
				}
				if (gb == DATE && signe < 0) {
					// Date minus date gives the difference in days times MS_JOUR.
					return new WDDuree((d.toJours() - ((WDDate) b).toJours()) * WDDuree.MS_JOUR);
				}
				if (gb == DUREE) {
					// Only whole days of the duration count, because the integer division
					// truncates.
					return d.plusJours(signe * (int) (((WDDuree) b).getMillisecondes() / WDDuree.MS_JOUR));
				}
				// Any other right operand counts as a number of days: date + 3 moves three days.
				return d.plusJours(signe * b.getInt());
			}
			case DATEHEURE: {
				WDDateHeure d = (WDDateHeure) a;
				if (gb == DATEHEURE && signe < 0) {
					return new WDDuree(d.toMillis() - ((WDDateHeure) b).toMillis());
				}
				if (gb == DUREE) {
					return d.plusMillis(signe * ((WDDuree) b).getMillisecondes());
				}
				// A plain number counts as hundredths of a second: + 150 adds 1500 ms.
				return d.plusMillis(signe * (long) (b.getDouble() * 10));
			}
			case HEURE: {
				WDHeure h = (WDHeure) a;
				if (gb == HEURE && signe < 0) {
					return new WDDuree(h.toMillis() - ((WDHeure) b).toMillis());
				}
				if (gb == DUREE) {
					return h.plusMillis(signe * ((WDDuree) b).getMillisecondes());
				}
				return h.plusMillis(signe * (long) (b.getDouble() * 10));
			}
			case DUREE:
				// A plain number is also read as hundredths of a second here.
				return new WDDuree(((WDDuree) a).getMillisecondes() + signe * (gb == DUREE ? ((WDDuree) b).getMillisecondes() : (long) (b.getDouble() * 10)));
			default:
				break;
		}
		// A non-string plus a string that does not read as a number concatenates: 5 + "abc" gives
		// "5abc", while 5 + "3" gives 8.
		if (signe > 0 && gb == CHAINE && !estNombre(b.getString())) {
			return new WDChaineU(a.getString() + b.getString());
		}
		// The result is an integer only when neither operand is real and neither string holds a
		// decimal mark: 1 + "2.0" gives the real 3.
		boolean entier = ga != REEL && gb != REEL && estEntier(a) && estEntier(b);
		return nombre(a.getDouble() + signe * b.getDouble(), entier);
	}
}
