package fr.pcsoft.wdjava.core.exception;

/**
 * Exception portant un message.
 *
 */
public class MessageException extends CoreException
{
	public MessageException(String p_strMessage) {
		super(p_strMessage);
	}
}
