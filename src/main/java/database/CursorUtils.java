package database;

import android.database.Cursor;

/** Small helpers over android.database.Cursor. */
public final class CursorUtils
{
	private CursorUtils()
	{
	}

	/** Closes the cursor if open (null accepted). */
	public static void close(Cursor c)
	{
		if (c != null && !c.isClosed()) {
			c.close();
		}
	}

	/** The long of the named column of the current row, -1 when the column is absent or null. */
	public static long getLong(Cursor c, String colonne)
	{
		int i = c.getColumnIndex(colonne);
		return i < 0 || c.isNull(i) ? -1L : c.getLong(i);
	}
}
