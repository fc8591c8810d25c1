package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.exception.CoreException;

/** Error of a media function (album, gallery), with its message and, when known, its system message or WL error code. */
public class MediaException extends CoreException
{
	private final int code;

	public MediaException(String message)
	{
		this(message, 0);
	}

	public MediaException(String message, int code)
	{
		super(message);
		this.code = code;
	}

	public MediaException(String message, String messageSysteme)
	{
		super(message, messageSysteme);
		this.code = 0;
	}

	@Override
	public int getCodeErreur()
	{
		return code;
	}
}
