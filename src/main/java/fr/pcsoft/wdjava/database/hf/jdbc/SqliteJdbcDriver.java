/*
 * Adapts the shared JDBC layer to SQLite. SQL text building and value conversion go to
 * sqlite.SqlBuilder, error messages are mapped to numeric codes, and connect turns a provider name
 * or partial URL into a jdbc:sqlite URL before the parent opens it with the org.sqlite.JDBC driver
 * class. The two metadata queries use the inherited connection. On failure they leave the
 * SQLException's code and message in lastErrorCode and lastErrorMessage for getLastErrorCode to
 * report.
 */
package fr.pcsoft.wdjava.database.hf.jdbc;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.database.hf.IDatabaseDriver;

import java.sql.SQLException;
import java.sql.Statement;

public class SqliteJdbcDriver extends AbstractJdbcDatabase implements IDatabaseDriver {

	@Override
	protected int getErrorCode( SQLException e ) {
		// Codes are chosen by substring of the trimmed message, not by the vendor code: a missing
		// table gives 70018, either wording of a uniqueness violation gives 1, and anything else
		// gives 99.
		String msgerr = StringUtils.trim( e.getMessage() );
		if(msgerr.contains( "no such table" ))
			return 70018;
		else if(msgerr.indexOf( "must be unique" ) >= 0 || msgerr.contains( "UNIQUE constraint failed" ))
			return 1;
		return 99;
	}

	@Override
	public Object convertValue( Object v, int genre ) {
		return sqlite.SqlBuilder.convertValue( v, genre );
	}

	@Override
	public String getFunctionName( int m ) {
		// Identifiers 42 and 44 both map to SUBSTR; every other identifier keeps the parent's
		// name.
		switch(m) {
		case 42:
		case 44:
			return "SUBSTR";

		default:
			return super.getFunctionName( m );
		}
	}

	@Override
	public boolean supportsBatch() {
		return true;
	}

	@Override
	public boolean supportsBinaryParameters() {
		return false;
	}

	@Override
	public boolean usesBinaryStreams() {
		return false;
	}

	@Override
	public String buildFieldExpression( HFFichier f, HFRubrique r ) {
		return sqlite.SqlBuilder.buildFieldExpression( f, r );
	}

	@Override
	public String[] getFileFields( HFFichier f ) {
		return sqlite.SqlBuilder.getFileFields( f );
	}

	@Override
	public String buildClause( String sToModif, String newRoot, String fullRoot, String joins, int compLevel ) {
		return sqlite.SqlBuilder.buildClause( sToModif, newRoot, fullRoot, joins, compLevel );
	}

	@Override
	public String buildLimitClause( String query, String db, String tables, String where, long start, long end, String joins, boolean useWhere ) {
		return sqlite.SqlBuilder.buildLimitClause( query, db, tables, where, start, end, joins, useWhere );
	}

	@Override
	public String getDriverName() {
		return "WinDevJavaJDBC_SQLite";
	}

	@Override
	public String getQuotedName( String name ) {
		return sqlite.SqlBuilder.getQuotedName( name );
	}

	@Override
	public boolean connect( String driverURL, String provider, String user, String pass, String options ) {
		// With an empty URL, an empty provider becomes the application name plus ".db" and a
		// provider with no dot gets ".db" appended, so "stock" yields "jdbc:sqlite:stock.db" while
		// "stock.sqlite" is kept. A non-empty URL not starting with "jdbc:" after trimming gets
		// "jdbc:sqlite:" prefixed.
		if(driverURL.equals( "" )) {
			if(provider.equals( "" )) {
				provider = Application.getInstance().getName() + ".db";
			}
			if(provider.indexOf( '.' ) == -1) {
				provider = provider + ".db";
			}
			driverURL = "jdbc:sqlite:" + provider;
		} else if(!StringUtils.trim( driverURL ).startsWith( "jdbc:" )) {
			driverURL = "jdbc:sqlite:" + driverURL;
		}
		return super.connect( driverURL, user, pass, provider, "org.sqlite.JDBC" );
	}

	@Override
	public int getLastErrorCode() {
		return lastErrorCode;
	}

	@Override
	public boolean isAutoIncrement( HFFichier f, HFRubrique r ) {
		Statement stmt = null;
		try {
			final StringBuffer sb = new StringBuffer( "SELECT " );
			// LIMIT 0 returns no rows but still exposes column metadata, so the flag of the single
			// selected column, index 1, is read without scanning the table.
			sb.append( r.getNomSQL( true, this ) ).append( " FROM " ).append( f.getNomPhysiqueFichier( true, this ) ).append(
					" LIMIT 0" );
			stmt = connection.createStatement();
			stmt.executeQuery( sb.toString() );
			return stmt.getResultSet().getMetaData().isAutoIncrement( 1 );
		} catch(SQLException e) {
			lastErrorCode = e.getErrorCode();
			lastErrorMessage = e.getLocalizedMessage();
			return false;
		} finally {
			if(stmt != null) {
				try {
					stmt.close();
				} catch(SQLException e) {
					lastErrorCode = e.getErrorCode();
					lastErrorMessage = e.getLocalizedMessage();
				}
			}
		}
	}

	@Override
	public long getMaxValue( HFFichier f, HFRubrique r ) {
		Statement stmt = null;
		try {
			final StringBuffer sb = new StringBuffer( "SELECT MAX(" );
			sb.append( r.getNomSQL( true, this ) ).append( ") FROM " )
					.append( f.getNomPhysiqueFichier( true, this ) );
			stmt = connection.createStatement();
			stmt.executeQuery( sb.toString() );
			// MAX over an empty table yields one row holding SQL NULL, which getLong reads as 0.
			return stmt.getResultSet().next() ? stmt.getResultSet().getLong( 1 ) : 0;
		} catch(SQLException e) {
			lastErrorCode = e.getErrorCode();
			lastErrorMessage = e.getLocalizedMessage();
			// -1 marks failure, distinct from the 0 of an empty table.
			return -1;
		} finally {
			if(stmt != null) {
				try {
					stmt.close();
				} catch(SQLException e) {
					lastErrorCode = e.getErrorCode();
					lastErrorMessage = e.getLocalizedMessage();
					// a failed close invalidates the result
					return -1;
				}
			}
		}
	}
}
