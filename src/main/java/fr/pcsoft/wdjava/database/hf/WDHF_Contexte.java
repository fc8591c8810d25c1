package fr.pcsoft.wdjava.database.hf;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.requete.HFRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.ParsedRequest;
import sqlite.SQLiteConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The HF context shared by all windows: the connection, and the data files and queries, each made on first use
 * (names without case or accents). A query is the project's class GWDR + its name (package of the app + ".wdgen").
 */
public final class WDHF_Contexte
{
	/** The schema applied when the connection opens (assets of the app). */
	public static final String SCHEMA = "schema.sql";

	private static final WDHF_Contexte instance = new WDHF_Contexte();

	private final Map<String, HFFichier> fichiers = new HashMap<>();
	private final Map<String, ParsedRequest> requetes = new HashMap<>();
	private Set<String> tables;
	private WDHF_Connexion connexion;
	private DatabaseConnector analyse;
	private Context contexteAnalyse;

	private WDHF_Contexte()
	{
	}

	public static WDHF_Contexte getInstance()
	{
		return instance;
	}

	// ---- connection ----
	/**
	 * Opens the SQLite database nomBase.db of the app's database directory and applies the schema; false (and the HF
	 * error) when nomBase is empty or the database cannot be opened.
	 */
	public synchronized boolean ouvrirConnexion(String nomBase)
	{
		fermerConnexion();
		WDHF_Manager.razErreur();
		if (nomBase == null || nomBase.trim().isEmpty()) {
			WDHF_Manager.setErreur(70000, Messages.getMessage("#ERREUR_HF_CONNEXION_BASE", "", ""));
			return false;
		}
		SQLiteConnection db = new SQLiteConnection();
		try {
			if (!db.connect("", "", "", nomBase.trim() + ".db", "")) {
				return false;
			}
		}
		catch (RuntimeException e) {
			WDHF_Manager.setErreur(70000, e.getMessage());
			return false;
		}
		String[] schema = lireSchema();
		if (schema.length > 0 && !db.executeAll(schema)) {
			WDHF_Manager.setErreur(db.getLastErrorCode(), db.getLastErrorMessage());
			db.release();
			return false;
		}
		connexion = new WDHF_Connexion(nomBase, db);
		return true;
	}

	/** Closes the connection; the files will read their description again. */
	public synchronized void fermerConnexion()
	{
		if (connexion != null && connexion.getDBAccess() != null) {
			connexion.getDBAccess().release();
		}
		connexion = null;
		tables = null;
		fichiers.clear();
	}

	public WDHF_Connexion getConnexion()
	{
		return connexion;
	}

	/**
	 * Without a connection, the files are still described by the analysis: a database holding only the schema
	 * (wd_analyse.db), made once for the app's Context; null if it cannot be made.
	 */
	synchronized DatabaseConnector getAnalyse()
	{
		Context c = Application.getInstance().getContext();
		if (contexteAnalyse != c) {
			analyse = null;
			contexteAnalyse = c;
		}
		if (analyse == null && c != null) {
			SQLiteConnection db = new SQLiteConnection();
			try {
				if (db.connect("", "", "", "wd_analyse.db", "") && db.executeAll(lireSchema())) {
					analyse = db;
				}
			}
			catch (RuntimeException e) {
				analyse = null;
			}
		}
		return analyse;
	}

	/** Directory of the data files ($MAIN_HF_DIR$). */
	public String getRepertoireHF()
	{
		return Application.getInstance().getDatabaseDir().getPath();
	}

	/** The statements of the schema: the app's asset, else schema.sql on the classpath or in src/main/assets. */
	static String[] lireSchema()
	{
		String texte = null;
		Context c = Application.getInstance().getContext();
		try (InputStream in = c != null ? c.getAssets().open(SCHEMA) : null) {
			texte = lireTout(in);
		}
		catch (Exception e) {
			texte = null;
		}
		if (texte == null) {
			try (InputStream in = WDHF_Contexte.class.getResourceAsStream("/" + SCHEMA)) {
				texte = lireTout(in);
			}
			catch (Exception e) {
				texte = null;
			}
		}
		if (texte == null && new File("src/main/assets/" + SCHEMA).exists()) {
			try (InputStream in = new FileInputStream("src/main/assets/" + SCHEMA)) {
				texte = lireTout(in);
			}
			catch (Exception e) {
				texte = null;
			}
		}
		List<String> sql = new ArrayList<>();
		StringBuilder sb = new StringBuilder();
		for (String ligne : (texte == null ? "" : texte).split("\r?\n")) {
			if (!ligne.trim().startsWith("--")) {
				sb.append(ligne).append('\n');
			}
		}
		for (String s : sb.toString().split(";")) {
			if (!s.trim().isEmpty()) {
				sql.add(s.trim());
			}
		}
		return sql.toArray(new String[0]);
	}

	private static String lireTout(InputStream in) throws java.io.IOException
	{
		if (in == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		for (int n; (n = in.read(b)) > 0; ) {
			out.write(b, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	// ---- files and queries ----
	/** The data file or query of this name, made on first use; null if there is none. */
	public synchronized HFFichier findFichier(String nom, boolean fErreur)
	{
		String cle = HFFichier.cle(nom);
		HFFichier f = fichiers.get(cle);
		if (f == null) {
			ParsedRequest desc = chercherRequete(nom);
			if (desc != null) {
				f = new HFRequete(desc);
			}
			else if (connexion == null || getTables().contains(cle) || (tables = null) == null && getTables().contains(cle)) {
				f = new HFFichier(nom.trim());
			}
			if (f != null) {
				fichiers.put(cle, f);
			}
		}
		if (f == null && fErreur) {
			WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_FICHIER_INCONNU", nom));
		}
		return f;
	}

	/** Registers a file or query a list reads (keeps the one already known unless fRemplace). */
	public synchronized void addSource(HFDataSource source, boolean fRemplace)
	{
		String cle = HFFichier.cle(source.getNomLogiqueFichier());
		if (fRemplace || !fichiers.containsKey(cle)) {
			fichiers.put(cle, (HFFichier) source);
		}
	}

	/** The project's query class GWDR + name (made once), null if none. */
	public ParsedRequest chercherRequete(String nom)
	{
		ParsedRequest desc = requetes.get(HFFichier.cle(nom));
		Context c = Application.getInstance().getContext();
		if (desc == null && c != null) {
			try {
				desc = (ParsedRequest) Class.forName(c.getPackageName() + ".wdgen.GWDR" + HFFichier.cle(nom)).getDeclaredConstructor().newInstance();
				requetes.put(HFFichier.cle(nom), desc);
			}
			catch (ReflectiveOperationException | ClassCastException e) {
				desc = null;
			}
		}
		return desc;
	}

	/** Names of the database's tables and views (upper case). */
	private Set<String> getTables()
	{
		if (tables == null) {
			Set<String> t = new HashSet<>();
			DatabaseConnector db = connexion.getDBAccess();
			HFRubrique nom = new HFRubrique("name");
			final Map<String, HFRubrique> champs = new HashMap<>();
			champs.put("NAME", nom);
			RecordBuffer buffer = new RecordBuffer();
			if (db.execute("SELECT name FROM sqlite_master WHERE type IN ('table', 'view')", true)
					&& db.readAllRecords(new TableDescription<HFRubrique>()
					{
						@Override
						public Map<String, HFRubrique> getLstRubriques()
						{
							return champs;
						}

						@Override
						public String getNomLogiqueFichier()
						{
							return "sqlite_master";
						}
					}, buffer) >= 0) {
				for (int i = 0; i < buffer.size(); i++) {
					t.add(HFFichier.cle((String) buffer.getRecord(i)[0]));
				}
			}
			tables = t;
		}
		return tables;
	}

	/** The data file or query of this name; an unknown name is an error. */
	public HFFichier getFichier(String nom)
	{
		return findFichier(nom, true);
	}

	/** The query of this name; an unknown query is an error. */
	public HFRequete getRequete(String nom)
	{
		HFFichier f = findFichier(nom, false);
		if (!(f instanceof HFRequete)) {
			WDErreurManager.declencherErreur(Messages.getMessage("#REQUETE_INEXISTANTE", nom));
		}
		return (HFRequete) f;
	}

	public HFFichier findFichierParNom(String nom)
	{
		return findFichier(nom, false);
	}

	public HFFichier findFichierParAlias(String nom)
	{
		return findFichier(nom, false);
	}

	public HFFichier getFichierByName(String nom)
	{
		return findFichier(nom, false);
	}

	public HFFichier getFichierByAlias(String nom)
	{
		return findFichier(nom, false);
	}

	public HFFichier findFile(String nom, boolean fErreur)
	{
		return findFichier(nom, fErreur);
	}

	/** The file (not a query) of this name, null if none. */
	public HFFichier getFile(String nom)
	{
		HFFichier f = nom == null ? null : findFichier(nom, false);
		return f instanceof HFRequete ? null : f;
	}

	/** The query of this name, null if none. */
	public HFRequete getQuery(String nom)
	{
		HFFichier f = nom == null ? null : findFichier(nom, false);
		return f instanceof HFRequete ? (HFRequete) f : null;
	}

	/** The file if it is open, else null. */
	public HFFichier getFichierOuvert(String nom)
	{
		HFFichier f = fichiers.get(HFFichier.cle(nom));
		return f != null && f.fichierOuvert ? f : null;
	}
}
