package errors;

import fr.pcsoft.wdjava.core.exception.a_2;

public class SQLiteError extends a_2
{
	public SQLiteError(String message)
	{
		super(message);
	}

}
