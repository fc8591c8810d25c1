package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.core.exception.CoreException;

/** Raised when the tree of a query cannot be built. */
public class WDInvalidSQLException extends CoreException
{
	public WDInvalidSQLException(String message)
	{
		super(message);
	}
}
