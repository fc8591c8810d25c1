/*
 * Runs the WL SQL functions over a local WDSoapDB server backed by SQLite: connect, create and
 * fill a table, read rows by name, and read an error. Each query is identified by the name passed
 * to sqlExec. sqlInfoGene fills the shared fields NbLig, TitreCol, Erreur and MesErreur for that
 * name, so the fields must be read right after it.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.application.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import wdsoapdb.WDSoapDBServer;

/** SQL functions over the WDSoapDB web service (its stand-in on localhost, on SQLite): rows read, an SQL error in SQL.Erreur. */
@RunWith(RobolectricTestRunner.class)
public class WDAPISQLTest
{
	@Test
	public void requetesParLeServiceWeb() throws Exception
	{
		Application.getInstance().setContext(RuntimeEnvironment.getApplication());
		// The server stores its database in a fresh temporary directory, so each run starts
		// without tables.
		WDSoapDBServer service = WDSoapDBServer.demarrer(Files.createTempDirectory("wdsoapdb").toFile());
		try {
			// A positive value means the connection succeeded.
			assertTrue(WDAPISQL.sqlConnecteWS(service.getUrl(), "", "", "", "stock.db", "SQLite", "", "").getInt() > 0);
			assertTrue(WDAPISQL.sqlExec("CREATE TABLE article (ref TEXT, qte INTEGER)", "C"));
			assertTrue(WDAPISQL.sqlExec("INSERT INTO article VALUES ('vis', 100), ('clou', NULL)", "I"));

			// The descending order makes vis the first row and clou the second.
			assertTrue(WDAPISQL.sqlExec("SELECT ref, qte FROM article ORDER BY ref DESC", "R"));
			WDAPISQL.sqlInfoGene("R");
			assertEquals(2, WDAPISQL.NbLig.getInt());
			// Column titles are indexed from 1, so qte is entry 2.
			assertEquals("qte", WDAPISQL.TitreCol.get(2).getString());
			assertTrue(WDAPISQL.sqlFetch("R"));
			assertEquals("vis", WDAPISQL.sqlLitCol("R", 1).getString());
			assertEquals(100, WDAPISQL.sqlLitCol("R", 2).getInt());
			assertTrue(WDAPISQL.sqlFetch("R"));
			assertEquals("clou", WDAPISQL.sqlLitCol("R", 1).getString());
			// The NULL quantity is read back as an empty string.
			assertEquals("", WDAPISQL.sqlLitCol("R", 2).getString());
			// sqlFetch returns false once the rows are exhausted.
			assertFalse(WDAPISQL.sqlFetch("R"));
			WDAPISQL.sqlFerme("R");

			// A failing query makes sqlExec return false; the error text is read only after
			// sqlInfoGene.
			assertFalse(WDAPISQL.sqlExec("SELECT * FROM absente", "E"));
			WDAPISQL.sqlInfoGene("E");
			assertFalse(WDAPISQL.Erreur.getString().isEmpty());
			assertTrue(WDAPISQL.MesErreur.getString(), WDAPISQL.MesErreur.getString().contains("no such table: absente"));
			WDAPISQL.sqlDeconnecte();
		}
		finally {
			// Stopping the server in finally frees it even when an assertion fails.
			service.arreter();
		}
	}
}
