package fr.pcsoft.wdjava.file;

/** A resource of the application can't be found, read or extracted: a message and its detail. */
public class ResourceException extends FileException
{
	private final String detail;

	public ResourceException(String message)
	{
		this(message, null);
	}

	public ResourceException(String message, String detail)
	{
		super(detail == null || detail.isEmpty() ? message : message + "\n" + detail);
		this.detail = detail;
	}

	public String getDetail()
	{
		return detail;
	}
}
