package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Access to an SQL database behind the HF functions (also named DBAccess): connection, transactions, execution,
 * reading of the kept result, and the SQL dialect. Each method returns false (or -1, null) on failure and keeps the
 * database's error in lastErrorCode / lastErrorMessage.
 */
public abstract class DatabaseConnector
{
	/**
	 * Empty until a subclass sets it.
	 */
	protected String databaseName = "";
	protected int lastErrorCode = 0;
	protected String lastErrorMessage = "";
	protected String identifierQuote = null;

	public abstract boolean connect(String url, String user, String password, String databaseName, String driver);

	public abstract void disconnect();

	public abstract boolean closeConnection();

	public abstract boolean isConnected();

	public abstract boolean isConnectionOpen();

	public abstract boolean beginTransaction();

	public abstract boolean commitTransaction();

	public abstract boolean rollbackTransaction();

	/** Runs the SQL; a SELECT's result is kept for the read methods when keep is true. */
	public abstract boolean execute(String sql, boolean keep);

	/** Same as execute. */
	public boolean executeSql(String sql, boolean keep)
	{
		// Forwards only. Subclasses implement execute.
		return execute(sql, keep);
	}

	public abstract boolean executeAll(String[] sql);

	/** Runs an INSERT whose '?' take the parameters (binary memos); getGeneratedKey() then gives the new row's id. */
	public abstract boolean executeWithParameters(String sql, Object[] params);

	public abstract boolean executeUpdate(String sql, int mode);

	/** Runs a statement whose '?' take the parameters (binary memos). */
	public abstract boolean executeProcedure(String sql, int mode, Object[] params);

	/** Reads every row of the kept result into the buffer, one value per field of the description; -1 on error. */
	public abstract int readAllRecords(TableDescription table, RecordBuffer buffer);

	/** Reads the row of rank start (1-based) of the kept result. */
	public abstract Object[] readRecord(Object[] fields, int size, int start);

	/** The int of the column (1-based) of the next row of the kept result. */
	public abstract Integer readIntResult(int column, boolean close);

	public abstract Object getGeneratedKey();

	public abstract long getMaxValue(HFFichier file, HFRubrique field);

	public abstract boolean isAutoIncrement(HFFichier file, HFRubrique field);

	/** Quoted column names of the file's fields, in their order. */
	public abstract String[] getFileFields(HFFichier file);

	public abstract String buildFieldExpression(HFFichier file, HFRubrique field);

	public abstract String getQuotedName(String name);

	/** The condition extended (AND) with "column operator value"; options 1 ignores case. */
	public abstract String buildClause(String condition, String column, String operator, String value, int options);

	/** SELECT columns FROM source [WHERE where] orderBy, limited to count rows from start (count 0: all). */
	public abstract String buildLimitClause(String columns, String database, String source, String where, long start, long count,
			String orderBy, boolean withWhere);

	/** A value read from the database, converted for the field type. */
	public abstract Object convertValue(Object value, int type);

	/** SQL name of a WLangage function (by its code), null if the database has none. */
	public String getFunctionName(int function)
	{
		// By default the database has no SQL name for any function.
		return null;
	}

	public abstract String getDriverName();

	public abstract String getLikeEscapeClause();

	public abstract String getIdentifierQuote();

	public int getLastErrorCode()
	{
		return lastErrorCode;
	}

	public String getLastErrorMessage()
	{
		return lastErrorMessage;
	}

	public String getDatabaseName()
	{
		return databaseName;
	}

	/**
	 * Defaults: no batch, SQL-based, binary parameters accepted, no binary streams. Subclasses
	 * override them as needed.
	 */
	public boolean supportsBatch()
	{
		return false;
	}

	public boolean isSqlBased()
	{
		return true;
	}

	public boolean supportsBinaryParameters()
	{
		return true;
	}

	public boolean usesBinaryStreams()
	{
		return false;
	}

	public String buildSelectQuery(String columns, String table, String complement, String filter, int mode)
	{
		// complement and filter are appended with no space, so each must start with its own
		// separator. mode is not used here.
		return "SELECT " + columns + " FROM " + table + complement + filter;
	}

	public String applyMask(String value, String mask)
	{
		return value;
	}

	public int getDatabaseType()
	{
		return 0;
	}

	/** Name of a field as written in the SQL for a table alias. */
	public String qualifyFieldName(String field, String tableAlias)
	{
		// By default the alias is ignored and the name is returned unchanged.
		return field;
	}

	/** The value as an SQL literal (a numeric field takes a number). */
	public String formatSqlValue(HFRubrique field, Object value, int options)
	{
		// By default options are not used. field only decides whether the value is written as a
		// number.
		return litteral(field, value);
	}

	/** formatSqlValue of the connector, or the standard form without one. */
	public static String formaterValeur(DatabaseConnector db, Object value)
	{
		// With no connector, the value is formatted with no field, by its own type alone.
		return db != null ? db.formatSqlValue(null, value, 0) : litteral(null, value);
	}

	private static String litteral(HFRubrique field, Object value)
	{
		if (value == null) {
			// A Java null becomes the SQL NULL keyword, unquoted.
			return "NULL";
		}
		WDObjet v = WDObjet.toWD(value);
		// A value is written as a number if the field is numeric, the value is a Java Number, or
		// it is a numeric WLangage value.
		if (field != null && field.isNumeriqueSql() || value instanceof Number || v.isNumerique()) {
			return WDObjet.formaterReel(v.getDouble());
		}
		// Binary memos become a hex literal with two uppercase digits per byte: bytes 0x0A, 0xFF
		// give X'0AFF'.
		if (v.isMemoBinaire()) {
			StringBuilder sb = new StringBuilder("X'");
			for (byte b : v.getDonneeBinaire()) {
				sb.append(String.format("%02X", b));
			}
			return sb.append('\'').toString();
		}
		// Text is single-quoted with inner quotes doubled: O'Neil gives 'O''Neil'.
		return "'" + v.getString().replace("'", "''") + "'";
	}

	protected void resetError()
	{
		// Both the code and the message are cleared, so a later failure never shows a stale
		// message.
		lastErrorCode = 0;
		lastErrorMessage = "";
	}

	public void release()
	{
	}
}
