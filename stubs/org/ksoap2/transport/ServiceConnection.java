// Stand-in for ksoap2's ServiceConnection (ksoap2 is served by no registry): an HttpURLConnection.
package org.ksoap2.transport;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/** The HTTP(S) connection of one SOAP call. */
public class ServiceConnection
{
	final HttpURLConnection connexion;

	/**
	 * Unlike ksoap2, where ServiceConnection is an interface, this stub is a class that opens one
	 * HttpURLConnection, set up for POST, when constructed.
	 */
	public ServiceConnection(String url, int timeout) throws IOException
	{
		connexion = (HttpURLConnection) new URL(url).openConnection();
		connexion.setConnectTimeout(timeout);
		connexion.setReadTimeout(timeout);
		connexion.setDoOutput(true);
		connexion.setDoInput(true);
		connexion.setUseCaches(false);
		connexion.setRequestMethod("POST");
	}

	public void setHostnameVerifier(HostnameVerifier verifier)
	{
		if (connexion instanceof HttpsURLConnection) ((HttpsURLConnection) connexion).setHostnameVerifier(verifier);
	}

	public void setSSLSocketFactory(SSLSocketFactory factory)
	{
		if (connexion instanceof HttpsURLConnection) ((HttpsURLConnection) connexion).setSSLSocketFactory(factory);
	}
}
