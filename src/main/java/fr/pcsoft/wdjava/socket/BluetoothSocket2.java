package fr.pcsoft.wdjava.socket;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

/**
 * Socket Bluetooth.
 * 
 * Actuellement, les méthodes suivantes sont interdites:
 * <ul>
 * <li><code>isOpen()</code></li>
 * <li><code>waitForData()</code></li>
 * <li><code>accept()</code></li>
 * </ul>.
 * 
 */
public class BluetoothSocket2 extends BaseSocket {

	/**
	 * Socket liée au serveur.
	 */
	private BluetoothServerSocket	bluetoothServer	= null;

	/**
	 * Socket liée à l'accepteur.
	 */
	private BluetoothSocket			bluetoothClient	= null;

	/**
	 * Kept here and applied only when isValid() waits for a client; it is not pushed to any
	 * socket.
	 */
	private int						timeout			= 0;

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#isOpen()
	 */
	@Override
	public boolean isOpen() throws IOException {
		// The Bluetooth socket only supports the server-side flow through isValid(), so this
		// raises an error and returns false.
		WDErreurManager.declencherErreur( Messages.getMessage( "#SOCKET_BLUETOOTH_FONCTION_INTERDITE" , new String[0] ) );
		return false;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#waitForData(int)
	 */
	@Override
	public boolean waitForData( int iTimeout ) throws IOException {
		WDErreurManager.declencherErreur( Messages.getMessage( "SOCKET_BLUETOOTH_FONCTION_INTERDITE" , new String[0] ) );
		return false;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#setTimeout(int)
	 */
	@Override
	public void setTimeout( int newTimeout ) throws SocketException {
		timeout = newTimeout;
	}

	/**
	 * Permet de créer une socket de type Bluetooth locale.
	 * 
	 * @param serviceName
	 * 				Nom de la socket    
	 * @param serviceUUID
	 * 				UUID associée au type de service local géré par la socket.
	 * @throws IOException
	 * 				Si une erreur est survenue lors de la création de la socket.
	 * @throws BluetoothException 
	 * 				Si une erreur Bluetooth est survenue.
	 */
	public BluetoothSocket2( String serviceName, String serviceUUID ) throws BluetoothException, IOException {
		// Only the server socket is created here; the client is accepted later, on the first call
		// to isValid().
		bluetoothServer = BluetoothHelper.getInstance().createServerSocket( serviceName, serviceUUID );
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#getPort()
	 */
	@Override
	public int getPort() {
		// Bluetooth has no port, so this always returns 0; getSocketInfo() then reports "0" rather
		// than an empty string.
		return 0;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#accept()
	 */
	@Override
	public TcpSocket accept() throws IOException {
		WDErreurManager.declencherErreur( Messages.getMessage( "#SOCKET_BLUETOOTH_FONCTION_INTERDITE" , new String[0] ) );
		return null;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#close()
	 */
	@Override
	public synchronized void close() throws IOException {
		// Server and client are closed separately and their IOException is ignored, so a failure
		// on one never skips the other.
		super.close();
		if ( bluetoothServer != null ) {
			try {
				bluetoothServer.close();
			} catch ( IOException e ) {
			}
		}
		if ( bluetoothClient != null ) {
			try {
				bluetoothClient.close();
			} catch ( IOException e ) {
			}
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#getAddress()
	 */
	@Override
	public String getAddress() {
		if ( bluetoothClient != null ) {
			BluetoothDevice device = bluetoothClient.getRemoteDevice();
			return device.getAddress();
		}
		// "0" is returned until a client has been accepted.
		return "0";
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#getInputStream()
	 */
	@Override
	public InputStream getInputStream() throws IOException {
		// The stream is cached, and stays null until isValid() has accepted a client.
		if ( inputStream == null ) {
			if ( bluetoothClient != null ) {
				inputStream = bluetoothClient.getInputStream();
			}
		}
		return inputStream;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#getOutputStream()
	 */
	@Override
	public OutputStream getOutputStream() throws IOException {
		if ( outputStream == null ) {
			if ( bluetoothClient != null ) {
				outputStream = bluetoothClient.getOutputStream();
			}
		}
		return outputStream;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#isValid()
	 */
	@Override
	public boolean isValid() throws IOException {
		if ( bluetoothClient == null ) {
			if ( bluetoothServer != null ) {
				// A timeout of 0 or less maps to -1, which makes accept wait without limit. Once a
				// client is held, later calls return true without waiting again.
				bluetoothClient = bluetoothServer.accept( ( timeout <= 0 ? -1 : timeout ) );
			}
		}
		return bluetoothClient != null;
	}

}
