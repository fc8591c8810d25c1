package fr.pcsoft.wdjava.file;

/** Error on a file operation (also known as FichierException). */
public class FileException extends Exception
{
	public FileException(String message)
	{
		super(message);
	}

	public FileException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/** code: the WL error number of the failure (101794: a permission is missing). */
	public FileException(int code, String message)
	{
		super(message);
	}

	/** The system's message of the cause, "" when none. */
	public String getMesssageSysteme()
	{
		return getCause() != null && getCause().getMessage() != null ? getCause().getMessage() : "";
	}
}
