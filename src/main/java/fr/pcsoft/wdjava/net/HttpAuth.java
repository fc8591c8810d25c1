package fr.pcsoft.wdjava.net;

import java.nio.charset.StandardCharsets;

/** HTTP authentication headers. */
public final class HttpAuth
{
	private HttpAuth()
	{
	}

	/** The Basic Authorization value of a user and password. */
	public static String buildAuthorization(String user, String password)
	{
		String s = (user == null ? "" : user) + ":" + (password == null ? "" : password);
		return "Basic " + java.util.Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}
}
