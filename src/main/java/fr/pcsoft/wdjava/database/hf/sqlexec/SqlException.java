/*
 * Subclass of CoreException whose constructors pass either one message or a short and long message
 * pair to its parent.
 */
package fr.pcsoft.wdjava.database.hf.sqlexec;

import fr.pcsoft.wdjava.core.exception.CoreException;

public class SqlException extends CoreException {
	public SqlException(String _message) {
		super(_message);
	}
	public SqlException(String _messageCourt, String _messageLong) {
		super(_messageCourt, _messageLong);     
	}
}
