/*
 * Carries an SQLite error message as a CoreException, with no added state.
 */
package errors;

import fr.pcsoft.wdjava.core.exception.CoreException;

public class SQLiteError extends CoreException
{
	public SQLiteError(String message)
	{
		// The message passes to CoreException unchanged.
		super(message);
	}

}
