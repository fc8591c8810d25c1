package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.DatabaseConnector;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description of a query of the project (generated GWDR class): its SQL code, its files and its parsed tree.
 * genererCodeSQL() makes the SQL to run from the code and the parameter values: a condition whose parameter
 * has no value is left out (WLangage behaviour), found through the tree of the WHERE clause.
 */
public abstract class WDDescRequeteWDR implements ParsedRequest
{
	private static final Pattern PARAM = Pattern.compile("(%?)\\{([^{}#]+)(?:#\\d+)?\\}(%?)");
	private static final String[] MOTS_CLES = { "FROM", "WHERE", "GROUP BY", "HAVING", "ORDER BY" };

	private Requete racine;
	private boolean arbreLu = false;

	/** Builds the tree of the query. */
	public abstract Requete initArbre() throws WDInvalidSQLException;

	/** Id of the WDR resource of the query. */
	public abstract int getIdWDR();

	/** The tree of the query (built once), null if it cannot be built. */
	public Requete getRacineArbreSQL()
	{
		if (!arbreLu) {
			arbreLu = true;
			try {
				racine = initArbre();
			}
			catch (WDInvalidSQLException e) {
				racine = null;
			}
		}
		return racine;
	}

	/**
	 * The SQL to run: the query's code with the parameter values written in; a file listed twice in FROM is kept once;
	 * the conditions on a parameter without value are left out.
	 */
	public String genererCodeSQL(DatabaseConnector db, Map<String, WDObjet> params)
	{
		String sql = getCodeSQLOriginal();
		int[][] pos = new int[MOTS_CLES.length][];
		for (int i = 0; i < MOTS_CLES.length; i++) {
			pos[i] = chercherMotCle(sql, MOTS_CLES[i]);
		}
		StringBuilder sb = new StringBuilder(remplacer(db, partie(sql, -1, pos), params));
		if (pos[0] != null) {
			sb.append(" FROM ").append(sansDoublon(partie(sql, 0, pos)));
		}
		if (pos[1] != null) {
			String where = partie(sql, 1, pos);
			Requete r = getRacineArbreSQL();
			Where w = r != null ? r.getClause(Where.class) : null;
			where = w != null && parametreManquant(where, params) ? w.genererSQL(db, params) : remplacer(db, where, params);
			if (where != null && !where.trim().isEmpty()) {
				sb.append(" WHERE ").append(where);
			}
		}
		int debutOrderBy = -1;
		for (int i = 2; i < MOTS_CLES.length; i++) {
			if (pos[i] != null) {
				debutOrderBy = i == 4 ? sb.length() : debutOrderBy;
				sb.append(' ').append(MOTS_CLES[i]).append(' ').append(remplacer(db, partie(sql, i, pos), params));
			}
		}
		Requete r = getRacineArbreSQL();
		OrderBy o = r != null ? r.getClause(OrderBy.class) : null;
		if (o != null) {
			o.positionDebut = debutOrderBy < 0 ? sb.length() : debutOrderBy;
			o.positionFin = sb.length();
		}
		return sb.toString();
	}

	/** Text of the clause i (-1: the SELECT part) without its keyword. */
	private static String partie(String sql, int i, int[][] pos)
	{
		int debut = i < 0 ? 0 : pos[i][1];
		int fin = sql.length();
		for (int j = i + 1; j < pos.length; j++) {
			if (pos[j] != null) {
				fin = pos[j][0];
				break;
			}
		}
		return sql.substring(debut, fin).trim();
	}

	/** Start and end of the keyword at the top level of the SQL (outside parentheses and quotes), null if absent. */
	private static int[] chercherMotCle(String sql, String mot)
	{
		Matcher m = Pattern.compile("(?<![A-Za-z0-9_])" + mot.replace(" ", "\\s+") + "(?![A-Za-z0-9_])", Pattern.CASE_INSENSITIVE).matcher(sql);
		while (m.find()) {
			int prof = 0;
			boolean quote = false;
			for (int i = 0; i < m.start(); i++) {
				char c = sql.charAt(i);
				quote ^= c == '\'';
				prof += quote ? 0 : c == '(' ? 1 : c == ')' ? -1 : 0;
			}
			if (prof == 0 && !quote) {
				return new int[] { m.start(), m.end() };
			}
		}
		return null;
	}

	private static String sansDoublon(String from)
	{
		List<String> vus = new ArrayList<>();
		StringBuilder sb = new StringBuilder();
		for (String f : from.split(",")) {
			String t = f.trim();
			if (!t.isEmpty() && !vus.contains(t.toUpperCase())) {
				vus.add(t.toUpperCase());
				sb.append(sb.length() > 0 ? ", " : "").append(t);
			}
		}
		return sb.toString();
	}

	private static WDObjet valeur(Map<String, WDObjet> params, String nom)
	{
		if (params != null) {
			for (Map.Entry<String, WDObjet> e : params.entrySet()) {
				if (e.getKey().equalsIgnoreCase(nom.trim())) {
					return e.getValue();
				}
			}
		}
		return null;
	}

	private static boolean parametreManquant(String texte, Map<String, WDObjet> params)
	{
		Matcher m = PARAM.matcher(texte);
		while (m.find()) {
			if (valeur(params, m.group(2)) == null) {
				return true;
			}
		}
		return false;
	}

	/** The text with each {parameter} replaced by its SQL value ({p}% and %{p} give LIKE patterns). */
	static String remplacer(DatabaseConnector db, String texte, Map<String, WDObjet> params)
	{
		Matcher m = PARAM.matcher(texte);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			WDObjet v = valeur(params, m.group(2));
			String sql;
			if (v == null) {
				sql = m.group();
			}
			else if (m.group(1).isEmpty() && m.group(3).isEmpty()) {
				sql = DatabaseConnector.formaterValeur(db, v);
			}
			else {
				sql = DatabaseConnector.formaterValeur(db, m.group(1) + v.getString() + m.group(3));
			}
			m.appendReplacement(sb, Matcher.quoteReplacement(sql));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	// ---- nodes of the tree ----

	/** A node of the tree: its sub-elements and its options. */
	public static class Element
	{
		protected final List<Element> elements = new ArrayList<>();
		protected final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);

		public void ajouterElement(Element e)
		{
			elements.add(e);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			options.put(option, valeur);
		}

		public int getNbElement()
		{
			return elements.size();
		}

		public Element getElement(int i)
		{
			return elements.get(i);
		}

		/** SQL of the node, null when it is left out. */
		String genererSQL(DatabaseConnector db, Map<String, WDObjet> params)
		{
			return null;
		}
	}

	/** A clause of the query (SELECT, FROM, WHERE, GROUP BY, ORDER BY). */
	public static class Clause extends Element
	{
	}

	/** Root of the tree: the clauses of the query. */
	public static class Requete extends Element
	{
		private final int type;

		public Requete(int type)
		{
			this.type = type;
		}

		public int getType()
		{
			return type;
		}

		public void ajouterClause(Element clause)
		{
			ajouterElement(clause);
		}

		public <T> T getClause(Class<T> classe)
		{
			for (Element e : elements) {
				if (classe.isInstance(e)) {
					return classe.cast(e);
				}
			}
			return null;
		}
	}

	/** SELECT clause; type 0 = DISTINCT, 1 = ALL. */
	public static class Select extends Clause
	{
		private int type = 1;

		public void setType(int type)
		{
			this.type = type;
		}

		public int getType()
		{
			return type;
		}
	}

	public static class From extends Clause
	{
	}

	/** WHERE clause: its conditions are joined by AND. */
	public static class Where extends Clause
	{
		@Override
		String genererSQL(DatabaseConnector db, Map<String, WDObjet> params)
		{
			return Expression.joindre(elements, "AND", db, params);
		}
	}

	public static class GroupBy extends Clause
	{
	}

	/** ORDER BY clause; its position in the last SQL made by genererCodeSQL. */
	public static class OrderBy extends Clause
	{
		int positionDebut = 0, positionFin = 0;

		public int getPositionDebut()
		{
			return positionDebut;
		}

		public int getPositionFin()
		{
			return positionFin;
		}

		/** Name (or alias) of the first sorted item. */
		public String getNomOuAliasPremierFichier()
		{
			for (Element e : elements) {
				if (e instanceof Rubrique) {
					Rubrique r = (Rubrique) e;
					return r.getAlias() != null ? r.getAlias() : r.getNom();
				}
			}
			return null;
		}
	}

	/** An item (of a file, or an alias of the result). */
	public static class Rubrique extends Element
	{
		private String nom, alias, nomFichier, aliasFichier;

		public void setNom(String nom)
		{
			this.nom = nom;
		}

		public String getNom()
		{
			return nom;
		}

		public void setAlias(String alias)
		{
			this.alias = alias;
		}

		public String getAlias()
		{
			return alias;
		}

		public void setNomFichier(String nomFichier)
		{
			this.nomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			this.aliasFichier = aliasFichier;
		}
	}

	/** A data file of the FROM clause. */
	public static class Fichier extends Element
	{
		private String nom, alias;

		public void setNom(String nom)
		{
			this.nom = nom;
		}

		public void setAlias(String alias)
		{
			this.alias = alias;
		}
	}

	/** An expression: an operator (code and text), its operands, and its SQL text with {parameters}. */
	public static class Expression extends Element
	{
		private final int code;
		private final String operateur, texte;
		private String alias;

		public Expression(int code, String operateur, String texte)
		{
			this.code = code;
			this.operateur = operateur;
			this.texte = texte;
		}

		/** Name of the expression's column in the result. */
		public void setAlias(String alias)
		{
			this.alias = alias;
		}

		@Override
		String genererSQL(DatabaseConnector db, Map<String, WDObjet> params)
		{
			if ("AND".equalsIgnoreCase(operateur) || "OR".equalsIgnoreCase(operateur)) {
				return joindre(elements, operateur.toUpperCase(), db, params);
			}
			return parametreManquant(texte, params) ? null : remplacer(db, texte, params);
		}

		static String joindre(List<Element> elements, String op, DatabaseConnector db, Map<String, WDObjet> params)
		{
			List<String> parties = new ArrayList<>();
			for (Element e : elements) {
				String s = e.genererSQL(db, params);
				if (s != null && !s.trim().isEmpty()) {
					parties.add(s);
				}
			}
			if (parties.isEmpty()) {
				return null;
			}
			return parties.size() == 1 ? parties.get(0) : "(" + String.join(") " + op + " (", parties) + ")";
		}
	}

	/** A {parameter} of the query. */
	public static class Parametre extends Element
	{
		private String nom;

		public void setNom(String nom)
		{
			this.nom = nom;
		}
	}

	/** A constant value; typeWL is its WLangage type. */
	public static class Literal extends Element
	{
		private String valeur;
		private int typeWL;

		public void setValeur(String valeur)
		{
			this.valeur = valeur;
		}

		public void setTypeWL(int typeWL)
		{
			this.typeWL = typeWL;
		}
	}
}
