package fr.pcsoft.wdjava.net.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/** HTTP settings of the runtime: timeout and the TLS checks of a security mode. */
public final class HttpConfig
{
	private static final int TIMEOUT = 20000;

	private HttpConfig()
	{
	}

	/** Connect and read timeout, in ms. */
	public static int getTimeout()
	{
		return TIMEOUT;
	}

	/** Host name check of the security mode (bit 2): the platform's. */
	public static HostnameVerifier getHostnameVerifier()
	{
		return HttpsURLConnection.getDefaultHostnameVerifier();
	}

	/** TLS sockets of the security mode: the platform's default factory. */
	public static SSLSocketFactory getSocketFactory(int mode)
	{
		return HttpsURLConnection.getDefaultSSLSocketFactory();
	}
}
