/*
 * Exercises SqliteJdbcDriver directly on a temporary file: connect, batch and single statements,
 * integer and record reads, and the error codes it reports for a missing table and a duplicate
 * key.
 */
package fr.pcsoft.wdjava.database.hf.jdbc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;

/** The JDBC SQLite connector connects through the xerial driver, writes and reads. */
public class SqliteJdbcDriverTest
{
	@Test
	public void connecteEtLit() throws Exception
	{
		File base = File.createTempFile("hfjdbc", ".db");
		SqliteJdbcDriver d = new SqliteJdbcDriver();
		assertTrue(d.connect(base.getPath(), "", "", "", ""));
		assertTrue(d.executeAll(new String[] { "CREATE TABLE t (id TEXT, n INTEGER)", "INSERT INTO t VALUES ('a', 1), ('b', 2)" }));
		assertTrue(d.execute("SELECT COUNT(*), SUM(n) FROM t", true));
		// Column 1 is COUNT(*), so the result is 2; the SUM, 3, sits in column 2.
		assertEquals(Integer.valueOf(2), d.readIntResult(1, true));
		assertTrue(d.execute("SELECT id FROM t WHERE n = 2", true));
		fr.pcsoft.wdjava.database.hf.HFRubrique id = new fr.pcsoft.wdjava.database.hf.HFRubrique("id");
		assertArrayEquals(new Object[] { "b" }, d.readRecord(new Object[] { id }, 1, 1));
		// If the SELECT succeeded the expression yields 0 and the assertion fails; otherwise the
		// driver's last error code must be 70018.
		assertEquals(70018, d.execute("SELECT * FROM absente", true) ? 0 : d.getLastErrorCode());
		// a duplicate key: HF error 1
		assertTrue(d.execute("CREATE UNIQUE INDEX t_id ON t (id)", false));
		// Once the unique index exists, a second 'a' must fail with code 1.
		assertEquals(1, d.execute("INSERT INTO t VALUES ('a', 3)", false) ? 0 : d.getLastErrorCode());
		d.disconnect();
		base.delete();
	}
}
