package fr.pcsoft.wdjava.database.hf;

/** SQL dialect of a JDBC database: the DatabaseConnector members a driver overrides for its database. */
public interface IDatabaseDriver
{
	String getDriverName();

	String getQuotedName(String name);

	String buildLimitClause(String columns, String database, String source, String where, long start, long count, String orderBy,
			boolean withWhere);

	long getMaxValue(HFFichier file, HFRubrique field);
}
