/*
 * Stands in for the native engine's entry points in Java. The appel… methods return the result of
 * appeler, which knows only the identifier checks, the content type (533) and the regular
 * expressions (540-542). The XLS methods pass straight to MoteurXLS. invoke sends module 10 to the
 * socket code over java.net and TcpSocket, and every other module to appeler.
 */
package fr.pcsoft.wdjava.jni;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for PC SOFT's native WinDev engine (not available): does in Java the work of the native functions this project calls.
 * Functions are known by (module, number); the numbers done here are the identifier checks (published check rules),
 * the content type (533) and the regular expressions (540-542, java.util.regex). Any other number raises a WDJNIException.
 */
public final class WDJNIHelper
{
	private static final String BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
	/** Values of the odd-position characters of an Italian codice fiscale (0-9 then A-Z). */
	private static final int[] CF_IMPAIR = {1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23};

	private WDJNIHelper()
	{
	}

	public static boolean appelBooleen(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return appeler(module, fonction, parametres);
	}

	public static int appelEntier(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return appeler(module, fonction, parametres);
	}

	public static String appelChaine(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return appeler(module, fonction, parametres);
	}

	public static String appelChaineDepuisChaine(int module, int fonction, String chaine) throws WDJNIException
	{
		return appeler(module, fonction, chaine);
	}

	public static String appelChaineDepuisEntier(int module, int fonction, int entier) throws WDJNIException
	{
		return appeler(module, fonction, entier);
	}

	public static String appelChaineDeuxEntiers(int module, int fonction, int entier1, int entier2) throws WDJNIException
	{
		return appeler(module, fonction, entier1, entier2);
	}

	public static String appelChaineDepuisReel(int module, int fonction, double reel, boolean option) throws WDJNIException
	{
		return appeler(module, fonction, reel, option);
	}

	public static double appelReel(int module, int fonction, String chaine, boolean option) throws WDJNIException
	{
		return appeler(module, fonction, chaine, option);
	}

	public static byte[] appelBuffer(int module, int fonction, byte[] buffer1, byte[] buffer2) throws WDJNIException
	{
		return appeler(module, fonction, buffer1, buffer2);
	}

	public static byte[] appelBufferAvecOptions(int module, int fonction, byte[] buffer1, byte[] buffer2, int option1, int option2) throws WDJNIException
	{
		return appeler(module, fonction, buffer1, buffer2, option1, option2);
	}

	public static long appelIdentifiant(int module, int fonction) throws WDJNIException
	{
		return appeler(module, fonction);
	}

	public static long appelIdentifiantDepuisChaine(int module, int fonction, String chaine) throws WDJNIException
	{
		return appeler(module, fonction, chaine);
	}

	public static long[] appelListeIdentifiants(int module, int fonction) throws WDJNIException
	{
		return appeler(module, fonction);
	}

	public static long[] appelListeIdentifiantsDepuisChaine(int module, int fonction, String chaine) throws WDJNIException
	{
		return appeler(module, fonction, chaine);
	}

	public static long[] appelListeIdentifiantsDepuisIdentifiant(int module, int fonction, long identifiant) throws WDJNIException
	{
		return appeler(module, fonction, identifiant);
	}

	// ---- XLS (MoteurXLS, Apache POI): native objects by handle, their properties by index ----

	public static void initialiser(boolean charger)
	{
	}

	/** A new native object; category 46 is an XLS document. */
	public static long creerObjetNatif(int categorie, int sousType, int identifiant) throws WDJNIException
	{
		if (categorie != 46) {
			throw new WDJNIException("Objet natif de catégorie " + categorie + " non disponible.");
		}
		return MoteurXLS.creerDocument();
	}

	public static void libererObjetNatif(long handle)
	{
		MoteurXLS.liberer(handle);
	}

	public static Object getPropriete(long handle, int indice) throws WDJNIException
	{
		return MoteurXLS.lire(handle, indice);
	}

	public static void setPropriete(long handle, int indice, Object valeur) throws WDJNIException
	{
		MoteurXLS.ecrire(handle, indice, valeur);
	}

	public static boolean getBoolean(long handle, int indice) throws WDJNIException
	{
		return (Boolean) getPropriete(handle, indice);
	}

	public static int getInt(long handle, int indice) throws WDJNIException
	{
		return ((Number) getPropriete(handle, indice)).intValue();
	}

	public static long getLong(long handle, int indice) throws WDJNIException
	{
		return ((Number) getPropriete(handle, indice)).longValue();
	}

	public static double getDouble(long handle, int indice) throws WDJNIException
	{
		return ((Number) getPropriete(handle, indice)).doubleValue();
	}

	public static String getString(long handle, int indice) throws WDJNIException
	{
		return String.valueOf(getPropriete(handle, indice));
	}

	public static WDObjet getObject(long handle, int indice) throws WDJNIException
	{
		return WDObjet.toWD(getPropriete(handle, indice));
	}

	public static boolean getProprieteBooleen(long handle, int indice) throws WDJNIException
	{
		return getBoolean(handle, indice);
	}

	public static int getProprieteEntier(long handle, int indice) throws WDJNIException
	{
		return getInt(handle, indice);
	}

	public static int getProprieteInt(long handle, int indice) throws WDJNIException
	{
		return getInt(handle, indice);
	}

	public static double getProprieteDouble(long handle, int indice) throws WDJNIException
	{
		return getDouble(handle, indice);
	}

	public static String getProprieteChaine(long handle, int indice) throws WDJNIException
	{
		return getString(handle, indice);
	}

	public static long getProprieteObjet(long handle, int indice) throws WDJNIException
	{
		return getLong(handle, indice);
	}

	public static long getProprieteHandle(long handle, int indice) throws WDJNIException
	{
		return getLong(handle, indice);
	}

	/** Handle of element (indices) of the collection of an object (rows, columns, cells…). */
	public static long getElementCollection(long handle, int collection, boolean dynamique, int... indices) throws WDJNIException
	{
		// The dynamique argument is ignored: every call makes a new handle in MoteurXLS, even for
		// an element asked for before.
		return MoteurXLS.element(handle, collection, indices);
	}

	public static int getNombreElements(long handle, int collection) throws WDJNIException
	{
		return MoteurXLS.nombre(handle, collection);
	}

	public static long getColonneParNom(long document, String nom) throws WDJNIException
	{
		return MoteurXLS.colonneParNom(document, nom);
	}

	public static long getHandleParNom(long ligne, String nom) throws WDJNIException
	{
		return MoteurXLS.celluleParNom(ligne, nom);
	}

	public static long ouvrirDocument(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return (Long) MoteurXLS.executer(module, fonction, parametres);
	}

	public static void executerAction(int module, int fonction, Object... parametres) throws WDJNIException
	{
		MoteurXLS.executer(module, fonction, parametres);
	}

	public static void callAction(int module, int fonction, Object... parametres) throws WDJNIException
	{
		MoteurXLS.executer(module, fonction, parametres);
	}

	public static void appelerFonction(int module, int fonction, Object... parametres) throws WDJNIException
	{
		MoteurXLS.executer(module, fonction, parametres);
	}

	public static boolean executerBooleen(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return (Boolean) MoteurXLS.executer(module, fonction, parametres);
	}

	public static int executerEntier(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return (Integer) MoteurXLS.executer(module, fonction, parametres);
	}

	public static int executerIndice(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return (Integer) MoteurXLS.executer(module, fonction, parametres);
	}

	public static WDObjet executerObjet(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return (WDObjet) MoteurXLS.executer(module, fonction, parametres);
	}

	public static String executerChaine(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return (String) MoteurXLS.executer(module, fonction, parametres);
	}

	public static String executerTexte(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return (String) MoteurXLS.executer(module, fonction, parametres);
	}

	public static String lireTexte(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return (String) MoteurXLS.executer(module, fonction, parametres);
	}

	public static String lireChaine(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return (String) MoteurXLS.executer(module, fonction, parametres);
	}

	public static String lireChaineParNom(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return (String) MoteurXLS.executer(module, fonction, parametres);
	}

	/** English names of the calls (sockets): module 10 is done with java.net, the rest as appeler(). */
	public static boolean callBoolean(int module, int fonction, Object... parametres) throws WDJNIException
	{
		return invoke(module, fonction, parametres);
	}

	public static void callVoid(int module, int fonction, Object... parametres) throws WDJNIException
	{
		invoke(module, fonction, parametres);
	}

	public static void execute(int module, int fonction, Object... parametres) throws WDJNIException
	{
		invoke(module, fonction, parametres);
	}

	public static <T> T invoke(int module, int fonction, Object... parametres) throws WDJNIException
	{
		// Only module 10 is routed by module number; any other module goes to appeler, which picks
		// by function number alone.
		return module == 10 ? socket(fonction, parametres) : appeler(module, fonction, parametres);
	}

	/** Client sockets of the engine, by name. */
	private static final java.util.Map<String, fr.pcsoft.wdjava.socket.TcpSocket> SOCKETS = new java.util.concurrent.ConcurrentHashMap<>();

	/**
	 * Socket functions (module 10): 263 connect (name, port, host, mode, timeout; mode other than 0 = SSL), 78 write
	 * (name, byte[] or String[, file, flags]), 79 read (name, wait forever, timeout, byte count), 80 close (name),
	 * 87 transmission mode (name, mode, terminator).
	 */
	@SuppressWarnings("unchecked")
	private static <T> T socket(int fonction, Object... p) throws WDJNIException
	{
		String nom = (String) p[0];
		fr.pcsoft.wdjava.socket.TcpSocket s = SOCKETS.get(nom);
		// Sockets are known only by name in SOCKETS, so every function but 263 fails at once for a
		// name that was never connected or was already closed by 80.
		if (fonction != 263 && s == null) {
			throw new WDJNIException("La socket " + nom + " n'existe pas.");
		}
		try {
			switch (fonction) {
				case 263: {
					// Any mode other than 0 uses the default SSLSocketFactory; the handshake runs
					// right after connect, so a certificate failure shows as an IOException of
					// function 263. The last argument is the connect timeout in milliseconds,
					// where 0 waits without limit.
					java.net.Socket socket = (Integer) p[3] != 0 ? javax.net.ssl.SSLSocketFactory.getDefault().createSocket() : new java.net.Socket();
					socket.connect(new java.net.InetSocketAddress((String) p[2], (Integer) p[1]), (Integer) p[4]);
					if (socket instanceof javax.net.ssl.SSLSocket) {
						((javax.net.ssl.SSLSocket) socket).startHandshake();
					}
					SOCKETS.put(nom, new fr.pcsoft.wdjava.socket.TcpSocket(socket));
					return (T) Boolean.TRUE;
				}
				case 78:
					if (p.length > 2) {
						s.sendBinary((byte[]) p[1], (String) p[2], (Integer) p[3]);
						return (T) Boolean.TRUE;
					}
					byte[] octets = p[1] instanceof byte[] ? (byte[]) p[1] : fr.pcsoft.wdjava.core.ConversionUtils.stringToBytes((String) p[1]);
					return (T) (Boolean) s.sendObject(new fr.pcsoft.wdjava.core.types.WDBuffer(octets));
				case 79:
					// When the "wait forever" flag is true, the timeout passed is 0 and p[2] is
					// not read.
					return (T) s.readBytes((Boolean) p[1] ? 0 : (Integer) p[2], (Integer) p[3]);
				case 80:
					SOCKETS.remove(nom);
					s.close();
					return null;
				case 87:
					s.setModeAndTerminator((Integer) p[1], (byte[]) p[2]);
					return null;
				default:
					throw new WDJNIException("Fonction native 10/" + fonction
							+ " non disponible : le moteur natif WinDev n'est pas présent sur cette plateforme.");
			}
		}
		catch (java.io.IOException e) {
			throw new WDJNIException(e.getMessage() == null ? e.toString() : e.getMessage(), e.toString());
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T appeler(int module, int fonction, Object... p) throws WDJNIException
	{
		String s = p.length > 0 && p[0] instanceof String ? nettoyer((String) p[0]) : "";
		Object r;
		// The switch reads only fonction; module appears only in the error text, so each number
		// does the same check under any module.
		switch (fonction) {
			case 533: r = typeContenu((String) p[0]); break;
			case 540: r = regexVerifie((String) p[0], (String) p[1], p.length > 2 ? p[2] : null); break;
			case 541: r = regexCherche((String) p[0], (String) p[1], (WDTableauJNI[]) p[2]); break;
			case 542: r = regex((String) p[1]).matcher((String) p[0]).replaceAll((String) p[2]); break;
			// Luhn check digit: a 0 is appended, and the digit brings the sum to a multiple of 10.
			// Example: "7992739871" gives a sum of 67 with the 0, so the key is (10 - 7) % 10 = 3.
			case 544: r = s.matches("\\d+") ? String.valueOf((10 - luhnSomme(s + "0") % 10) % 10) : ""; break;
			case 545: r = s.matches("\\d+") && luhnSomme(s) % 10 == 0 ? "1" : "0"; break;
			case 566: r = luhn(s, 9); break;
			case 567: r = insee(s); break;
			case 568: r = bitcoin((String) p[0]); break;
			case 570: r = luhn(s, 14) || s.matches("356000000\\d{5}") && s.chars().map(c -> c - '0').sum() % 5 == 0; break;
			case 571: r = iban(s); break;
			case 573: r = s.matches("\\d{11}") && (cle97(s.substring(0, 9)) == cle(s) || cle97("2" + s.substring(0, 9)) == cle(s)); break;
			case 574:
			case 577: r = luhn(s, 9); break;
			case 576: r = bce(s); break;
			case 578: r = s.matches("CHE\\d{9}(MWST|TVA|IVA)?") && suisseMod11(s.substring(3, 12)); break;
			case 579: r = s.startsWith("BE") && bce(s.substring(2)); break;
			case 581: r = s.matches("\\d{8}") && suisseMod11(s); break;
			case 584: r = dni(s); break;
			case 586: r = s.matches("\\d{11}") ? luhn(s, 11) : codiceFiscale(s); break;
			case 587: r = luhn(s, 11); break;
			// Every other function number ends here; the native engine would run it, but here it
			// only raises this exception.
			default:
				throw new WDJNIException("Fonction native " + module + "/" + fonction
						+ " non disponible : le moteur natif WinDev n'est pas présent sur cette plateforme.");
		}
		return (T) r;
	}

	/** Removes the usual separators (spaces, dots, dashes, slashes) and upper-cases. */
	private static String nettoyer(String s)
	{
		return s.replaceAll("[\\s.\\-/]", "").toUpperCase();
	}

	/** Luhn sum: every second digit from the right is doubled (9 subtracted above 9). */
	private static int luhnSomme(String chiffres)
	{
		int somme = 0;
		for (int i = 0; i < chiffres.length(); i++) {
			int c = chiffres.charAt(chiffres.length() - 1 - i) - '0';
			somme += i % 2 == 0 ? c : (c * 2 > 9 ? c * 2 - 9 : c * 2);
		}
		return somme;
	}

	private static boolean luhn(String s, int longueur)
	{
		return s.matches("\\d{" + longueur + "}") && luhnSomme(s) % 10 == 0;
	}

	/** The 2-digit key at the end of s. */
	private static int cle(String s)
	{
		return Integer.parseInt(s.substring(s.length() - 2));
	}

	/** Mod 97 key: 97 - (n mod 97). */
	private static int cle97(String n)
	{
		return 97 - new BigInteger(n).mod(BigInteger.valueOf(97)).intValue();
	}

	/** Belgian enterprise number (BCE/KBO): 10 digits (9 are completed with a 0), first 0 or 1, last two = 97 - (first 8 mod 97). */
	private static boolean bce(String s)
	{
		if (s.matches("\\d{9}")) {
			s = "0" + s;
		}
		return s.matches("[01]\\d{9}") && cle97(s.substring(0, 8)) == cle(s);
	}

	/** French INSEE number: 13 digits + key 97 - (n mod 97); Corsica's 2A / 2B count as 19 / 18. */
	private static boolean insee(String s)
	{
		if (s.length() != 15) {
			return false;
		}
		String n = s.substring(0, 5) + s.substring(5, 7).replace("2A", "19").replace("2B", "18") + s.substring(7);
		return n.matches("\\d{15}") && cle97(n.substring(0, 13)) == cle(n);
	}

	/** IBAN (ISO 13616): country letters, 2 check digits, up to 30 letters or digits; the first 4 moved to the end, letters as 10-35, mod 97 = 1. */
	private static boolean iban(String s)
	{
		if (!s.matches("[A-Z]{2}\\d{2}[A-Z0-9]{11,30}")) {
			return false;
		}
		StringBuilder n = new StringBuilder();
		for (char c : (s.substring(4) + s.substring(0, 4)).toCharArray()) {
			n.append(Character.digit(c, 36));
		}
		return new BigInteger(n.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
	}

	/** Swiss mod 11 (IDE/UID, REE): weights 5,4,3,2,7,6,5,4 aligned on the right of the digits before the check digit; key 11 - (sum mod 11), 11 gives 0, 10 is never valid. */
	private static boolean suisseMod11(String s)
	{
		int[] poids = {5, 4, 3, 2, 7, 6, 5, 4};
		int somme = 0, n = s.length() - 1;
		for (int i = 0; i < n; i++) {
			somme += (s.charAt(i) - '0') * poids[poids.length - n + i];
		}
		int cle = (11 - somme % 11) % 11;
		return cle != 10 && cle == s.charAt(n) - '0';
	}

	/** Spanish DNI (8 digits) or NIE (X, Y, Z then 7 digits) and the letter of the number mod 23. */
	private static boolean dni(String s)
	{
		if (!s.matches("[XYZ0-9]\\d{7}[A-Z]")) {
			return false;
		}
		int n = Integer.parseInt("XYZ".indexOf(s.charAt(0)) >= 0 ? "XYZ".indexOf(s.charAt(0)) + s.substring(1, 8) : s.substring(0, 8));
		return "TRWAGMYFPDXBNJZSQVHLCKE".charAt(n % 23) == s.charAt(8);
	}

	/** Italian codice fiscale: 16 characters, the last = (odd-position values + even-position values) mod 26 as a letter. */
	private static boolean codiceFiscale(String s)
	{
		if (!s.matches("[A-Z]{6}[0-9LMNPQRSTUV]{2}[A-Z][0-9LMNPQRSTUV]{2}[A-Z][0-9LMNPQRSTUV]{3}[A-Z]")) {
			return false;
		}
		int somme = 0;
		for (int i = 0; i < 15; i++) {
			int v = Character.digit(s.charAt(i), 36);
			somme += i % 2 == 0 ? CF_IMPAIR[v] : (v >= 10 ? v - 10 : v);
		}
		return s.charAt(15) == 'A' + somme % 26;
	}

	/** Bitcoin address (base58check): 25 bytes, version 0 or 5, the last 4 = the start of SHA-256(SHA-256(first 21)). */
	private static boolean bitcoin(String adresse) throws WDJNIException
	{
		BigInteger n = BigInteger.ZERO;
		for (char c : adresse.trim().toCharArray()) {
			int v = BASE58.indexOf(c);
			if (v < 0) {
				return false;
			}
			n = n.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(v));
		}
		byte[] b = n.toByteArray();
		int zeros = 0;
		while (zeros < adresse.trim().length() && adresse.trim().charAt(zeros) == '1') {
			zeros++;
		}
		byte[] octets = new byte[zeros + b.length - (b[0] == 0 ? 1 : 0)];
		System.arraycopy(b, b[0] == 0 ? 1 : 0, octets, zeros, octets.length - zeros);
		if (octets.length != 25 || (octets[0] != 0 && octets[0] != 5)) {
			return false;
		}
		try {
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			byte[] h = sha.digest(sha.digest(Arrays.copyOf(octets, 21)));
			return Arrays.equals(Arrays.copyOf(h, 4), Arrays.copyOfRange(octets, 21, 25));
		}
		catch (Exception e) {
			throw new WDJNIException(e.getMessage());
		}
	}

	/** MIME type of a file from its name, else from its first bytes; application/octet-stream when unknown. */
	private static String typeContenu(String chemin) throws WDJNIException
	{
		String type = URLConnection.guessContentTypeFromName(new File(chemin).getName().toLowerCase());
		if (type == null && new File(chemin).isFile()) {
			try (InputStream in = new java.io.BufferedInputStream(new FileInputStream(chemin))) {
				type = URLConnection.guessContentTypeFromStream(in);
			}
			catch (Exception e) {
				throw new WDJNIException(e.getMessage());
			}
		}
		return type == null ? "application/octet-stream" : type;
	}

	private static Pattern regex(String expression) throws WDJNIException
	{
		try {
			return Pattern.compile(expression);
		}
		catch (java.util.regex.PatternSyntaxException e) {
			throw new WDJNIException("Expression régulière invalide : " + e.getDescription(), e.getMessage());
		}
	}

	/** The whole text matches; the captured groups fill the array (WDTableauJNI) or the variables (WDObjet[]) in order. */
	private static boolean regexVerifie(String texte, String expression, Object destination) throws WDJNIException
	{
		Matcher m = regex(expression).matcher(texte);
		if (!m.matches()) {
			return false;
		}
		List<String> groupes = new ArrayList<>();
		for (int g = 1; g <= m.groupCount(); g++) {
			groupes.add(m.group(g) == null ? "" : m.group(g));
		}
		if (destination instanceof WDTableauJNI) {
			remplir((WDTableauJNI) destination, groupes);
		}
		else if (destination instanceof WDObjet[]) {
			WDObjet[] variables = (WDObjet[]) destination;
			for (int i = 0; i < variables.length && i < groupes.size(); i++) {
				variables[i].setValeur(groupes.get(i));
			}
		}
		return true;
	}

	/** 1-based position of the first occurrence (0 if none); array i receives group i+1 of every occurrence (the whole occurrence when there is no group). */
	private static int regexCherche(String texte, String expression, WDTableauJNI[] tableaux) throws WDJNIException
	{
		Matcher m = regex(expression).matcher(texte);
		List<List<String>> valeurs = new ArrayList<>();
		for (int i = 0; i < tableaux.length; i++) {
			valeurs.add(new ArrayList<>());
		}
		int position = 0;
		while (m.find()) {
			position = position == 0 ? m.start() + 1 : position;
			for (int i = 0; i < tableaux.length; i++) {
				int g = m.groupCount() == 0 ? 0 : i + 1;
				if (g <= m.groupCount()) {
					valeurs.get(i).add(m.group(g) == null ? "" : m.group(g));
				}
			}
		}
		for (int i = 0; i < tableaux.length; i++) {
			if (tableaux[i] != null) {
				remplir(tableaux[i], valeurs.get(i));
			}
		}
		return position;
	}

	/** Empties the array then adds the values in order (WDTableauJNI.ajouteObjet adds at the front). */
	private static void remplir(WDTableauJNI tableau, List<String> valeurs)
	{
		tableau.supprimeTout();
		for (int i = valeurs.size() - 1; i >= 0; i--) {
			tableau.ajouteObjet(new WDChaine(valeurs.get(i)));
		}
	}
}
