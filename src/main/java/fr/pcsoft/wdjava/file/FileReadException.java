package fr.pcsoft.wdjava.file;

/** A file could not be read. */
public class FileReadException extends FileException
{
	public FileReadException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
