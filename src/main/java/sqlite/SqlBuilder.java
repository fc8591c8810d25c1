package sqlite;

import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.HFRubrique;

import java.util.ArrayList;
import java.util.List;

/** The SQLite dialect shared by the SQLite connectors (Android and JDBC). */
public final class SqlBuilder
{
	private SqlBuilder()
	{
	}

	/** A name as an SQLite identifier: in double quotes. */
	public static String getQuotedName(String nom)
	{
		return "\"" + nom.replace("\"", "\"\"") + "\"";
	}

	public static String buildFieldExpression(HFFichier fichier, HFRubrique rubrique)
	{
		return getQuotedName(rubrique.getNomSQL(false, null));
	}

	/** The quoted columns of the file's items, in their order. */
	public static String[] getFileFields(HFFichier fichier)
	{
		List<String> l = new ArrayList<>();
		for (HFRubrique r : fichier.getLstRubriques().values()) {
			l.add(buildFieldExpression(fichier, r));
		}
		return l.toArray(new String[0]);
	}

	/** The condition extended (AND) with "column operator value"; options 1 compares without case. */
	public static String buildClause(String condition, String colonne, String operateur, String valeur, int options)
	{
		String c = colonne + ((options & 1) != 0 ? " COLLATE NOCASE " : " ") + operateur + " " + valeur;
		return condition == null || condition.isEmpty() ? c : condition + " AND " + c;
	}

	/** SELECT columns FROM source [WHERE where] orderBy [LIMIT count OFFSET start]; count 0 reads everything. */
	public static String buildLimitClause(String colonnes, String base, String source, String where, long debut, long nombre,
			String orderBy, boolean avecWhere)
	{
		StringBuilder sb = new StringBuilder("SELECT ").append(colonnes).append(" FROM ").append(source);
		if (avecWhere && where != null && !where.isEmpty()) {
			sb.append(" WHERE ").append(where);
		}
		sb.append(orderBy == null ? "" : orderBy);
		if (nombre > 0) {
			sb.append(" LIMIT ").append(nombre);
			if (debut > 0) {
				sb.append(" OFFSET ").append(debut);
			}
		}
		return sb.toString();
	}

	/** A value read from SQLite for a field type: SQLite keeps WinDev dates and times as text, nothing to convert. */
	public static Object convertValue(Object valeur, int type)
	{
		return valeur;
	}
}
