package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

/**
 * Implémentation d'une socket qui utilise le protocole UDP pour la connexion.
 * 
 * Actuellement, les méthodes suivantes sont interdites:
 * <ul>
 * <li><code>isOpen()</code></li>
 * <li><code>waitForData()</code></li>
 * <li><code>accept()</code></li>
 * <li><code>setModeAndTerminator()</code></li>
 * <li><code>sendObject()</code></li>
 * </ul>
 * 
 * De plus, les paquets envoyés ne doivent pas dépasser 65000 octets.
 * 
 */
public class UdpSocket extends BaseSocket {

	/**
	 * Both the maximum send size and the receive buffer size. A longer incoming datagram is
	 * truncated to this length.
	 */
	private final static int		MAX_PACKET_SIZE		= 65000;		// 65 Ko

	private DatagramSocket			datagramSocket		= null;
	/**
	 * Sender of the last datagram received. Reset to 0 and "" by close().
	 */
	private int						remotePort			= 0;
	private String					remoteHost			= "";
	


	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#getPort()
	 */
	@Override
	public int getPort() {
		// 0 until a datagram has been received, and again after close().
		return remotePort;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#isOpen()
	 */
	@Override
	public boolean isOpen() throws IOException {
		WDErreurManager.declencherErreur( Messages.getMessage( "#SOCKET_UDP_FONCTION_INTERDITE" , new String[0] ) );
		return false;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#waitForData(int)
	 */
	@Override
	public boolean waitForData( int iTimeout ) throws IOException {
		WDErreurManager.declencherErreur( Messages.getMessage( "#SOCKET_UDP_FONCTION_INTERDITE" , new String[0] ) );
		return false;
	}
	
	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#setTimeout(int)
	 */
	@Override
	public void setTimeout( int newTimeout ) throws SocketException {
		if ( datagramSocket != null ) {
			// A value of 0 makes receive() wait without limit.
			datagramSocket.setSoTimeout( newTimeout );
		}
	}
	
	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#readBytes(int, int)
	 */
	@Override
	public byte[] readBytes( int iTimeout, int iCount ) throws IOException{
		byte[] result;
		
		// The timeout applies to this call only; the finally block resets it to 0 when a positive
		// timeout was set.
		setTimeout( iTimeout );
		try {
			if ( !isValid() ) {
				throw new SocketException( Messages.getMessage( "#SOCKET_INVALIDE" , new String[0] ) );
			}
			
			byte[] data = new byte[MAX_PACKET_SIZE];
			DatagramPacket udpPacket = new DatagramPacket( data , MAX_PACKET_SIZE );
			datagramSocket.receive( udpPacket );
			int readSize = udpPacket.getLength();
			// The buffer is trimmed to the received length, so 12 bytes give a 12-byte array. A
			// full 65000-byte read returns the buffer itself.
			if ( readSize < MAX_PACKET_SIZE ) {
				result = new byte[readSize];
				System.arraycopy( udpPacket.getData() , 0 , result , 0 , readSize );
			}
			else {
				result = udpPacket.getData();
			}
			// Records the sender so getAddress() and getPort() report where the last datagram came
			// from.
			remoteHost = udpPacket.getAddress().getHostAddress();
			remotePort = udpPacket.getPort();
		}
		finally {
			if ( iTimeout > 0 ) {
				setTimeout( 0 );
			}
		}		
		return result;
	}
	
	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#setModeAndTerminator(int, byte[])
	 */
	@Override
	public void setModeAndTerminator( int iTransmitType, byte[] terminaison ) {
		WDErreurManager.declencherErreur( Messages.getMessage( "#SOCKET_UDP_FONCTION_INTERDITE" , new String[0] ) );
	}
	
	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#sendObject(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public boolean sendObject( WDObjet chaineEnvoi ) throws IOException {
		WDErreurManager.declencherErreur( Messages.getMessage( "#SOCKET_UDP_SYNTAXE_INTERDITE" , new String[0] ) );
		return false;
	}
	
	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#sendBinary(byte[], java.lang.String, int)
	 */
	@Override
	public void sendBinary( byte[] chaineEnvoi , String adresseDistante , int portDistant ) throws IOException {
		if ( !isValid() ) {
			throw new SocketException( Messages.getMessage( "#SOCKET_INVALIDE" , new String[0] ) );
		}
		// Sizes up to 65000 bytes are accepted. Anything larger fails before any data is sent.
		if ( chaineEnvoi.length > MAX_PACKET_SIZE ) {
			throw new SocketException( Messages.getMessage( "#SOCKET_TAILLE_PAQUET_UDP" , new String[0] ) );
		}
		// The destination host is resolved again on every send.
		DatagramPacket packet = new DatagramPacket( chaineEnvoi , chaineEnvoi.length , InetAddress.getByName( adresseDistante ) , portDistant );
		datagramSocket.send( packet );
	}
	
	/**
	 * Permet de créer une socket qui sera crée via un numéro de port donné.
	 * 
	 * @param port
	 * 				Numéro de port via lequel le datagramme va écouter les connexions entrantes. 
	 * @param host
	 * 				Adresse de serveur local via lequel passer pour la création du datagramme.
	 * @throws IOException
	 * 				Si une erreur s'est produite lors de la création.
	 */
	public UdpSocket( final int port, final String host ) throws IOException {
		super();

		InetSocketAddress elt = new InetSocketAddress( host, port );
		if ( SocketRegistry.allowReuse ) {
			// A MulticastSocket enables SO_REUSEADDR before binding, which lets several sockets
			// share the port.
			datagramSocket = new MulticastSocket( elt );
		}
		else {
			datagramSocket = new DatagramSocket( elt );
		}

	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#accept()
	 */
	@Override
	public TcpSocket accept() throws IOException {
		WDErreurManager.declencherErreur( Messages.getMessage( "#SOCKET_UDP_FONCTION_INTERDITE" , new String[0] )  );
		return null;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#close()
	 */
	@Override
	public synchronized void close() throws IOException {
		// Also clears the last sender, so getPort() returns 0 and getAddress() returns "".
		super.close();
		if ( datagramSocket != null ) {
			datagramSocket.close();
		}
		remoteHost = "";
		remotePort = 0;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#getAddress()
	 */
	@Override
	public String getAddress() {
		return remoteHost;		
	}


	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#getInputStream()
	 */
	@Override
	public InputStream getInputStream() throws SocketException {
		// UDP has no streams; readBytes() and sendBinary() are overridden to work on datagrams
		// directly.
		return null;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#getOutputStream()
	 */
	@Override
	public OutputStream getOutputStream() throws SocketException {		
		return null;
	}
	
	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#isValid()
	 */
	@Override
	public boolean isValid() throws IOException {
		// Still true after close(); only release() clears the reference.
		return datagramSocket != null;
	}
	
	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#release()
	 */
	@Override
	public void release() {
		super.release();
		datagramSocket = null;
		remoteHost = null;
	}

}
