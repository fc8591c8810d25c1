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
}
