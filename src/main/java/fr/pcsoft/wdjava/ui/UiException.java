package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.exception.CoreException;

/** An error of a UI or drawing operation, with its message. */
public class UiException extends CoreException
{
	public UiException(String message)
	{
		super(message);
	}
}
