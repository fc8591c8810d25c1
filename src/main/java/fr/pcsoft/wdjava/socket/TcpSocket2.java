package fr.pcsoft.wdjava.socket;

import debug.Assert;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.util.Iterator;
import java.util.Set;

/**
 * Socket TCP mise sur écoute d'un port local.
 */
public class TcpSocket2 extends BaseSocket {

	/**
	 * Selecteur de connexion pour le serveur de connexions.
	 */
	private Selector		selector			= null;
	private ServerSocket	serverSocket		= null;

	/**
	 * Socket cliente lorsqu'un client est connecté.
	 */
	private Socket			clientSocket		= null;

	/**
	 * Délai d'attente d'une connexion entrante, en millisecondes.
	 */
	private int				timeout				= 0;
	
	
	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#getPort()
	 */
	@Override
	public int getPort() {
		if ( clientSocket != null ) {
			return clientSocket.getPort();
		}
		return -1;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#isOpen()
	 */
	@Override
	public boolean isOpen() throws IOException {
		// Ferme les demandes de connexion en attente.
		if ( selector != null && serverSocket != null ) {
			selector.selectNow();
			Set<SelectionKey> matches = selector.selectedKeys();

			if ( matches != null && matches.size() > 0 ) {
				Iterator<SelectionKey> it = matches.iterator();
				while ( it.hasNext() ) {
					SelectionKey nextKey = it.next();
					it.remove();
					if ( nextKey.isAcceptable() ) {
						serverSocket.accept().close();
					}
				}
			}
		}
		return true;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#waitForData(int)
	 */
	@Override
	public boolean waitForData( int iTimeout ) throws IOException {
		if ( selector != null ) {
			return selector.select( iTimeout ) > 0;
		}
		return false;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#setTimeout(int)
	 */
	@Override
	public void setTimeout( int newTimeout ) throws SocketException {
		timeout = newTimeout;
		if ( clientSocket != null ) {
			clientSocket.setSoTimeout( newTimeout );
		}
	}

	/**
	 * Permet de créer une socket TCP via un numéro de port donné.
	 * 
	 * @param port
	 * 				Numéro de port d'écoute local utilisé par la socket.
	 * @param host
	 * 				Adresse de serveur local de création de la socket.
	 * @throws IOException
	 * 				Si une erreur s'est produite lors de la création.
	 */
	public TcpSocket2( final int port, final String host ) throws IOException {
		super();
		ServerSocketChannel serverSocketChannel = ServerSocketChannel.open();
		serverSocketChannel.configureBlocking( false );
		InetSocketAddress sockaddr = new InetSocketAddress( InetAddress.getByName( host ), port );
		serverSocket = serverSocketChannel.socket();
		serverSocket.setReuseAddress( SocketRegistry.allowReuse );
		serverSocket.bind( sockaddr );
		selector = Selector.open();
		serverSocketChannel.register( selector, SelectionKey.OP_ACCEPT );
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#accept()
	 */
	@Override
	public TcpSocket accept() throws IOException {
		TcpSocket result = null;
		if ( selector == null || serverSocket == null ) {
			return result;
		}

		Set<SelectionKey> matches = selector.selectedKeys();

		if ( matches != null && matches.size() > 0 ) {
			Iterator<SelectionKey> it = matches.iterator();
			while ( it.hasNext() ) {
				SelectionKey nextKey = it.next();
				it.remove();
				if ( nextKey.isAcceptable() ) {
					Socket clientSocket = serverSocket.accept();
					if ( clientSocket == null ) {
						continue;
					}
					result = new TcpSocket( clientSocket );
					result.setModeAndTerminator( transmissionMode, terminator );
					break;
				}
			}
		}

		return result;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#close()
	 */
	@Override
	public synchronized void close() throws IOException {
		super.close();

		if ( serverSocket != null ) {
			if ( serverSocket.getChannel() != null ) {
				serverSocket.getChannel().close();
			}
			serverSocket.close();
		}

		if ( selector != null ) {
			try {
				selector.close();
			} catch ( NullPointerException e ) {
				Assert.logException( "NPE en fermeture du sélecteur de socket.", e );
			}
		}

		if ( clientSocket != null ) {
			clientSocket.close();
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#getAddress()
	 */
	@Override
	public String getAddress() {
		if ( clientSocket != null ) {
			return clientSocket.getInetAddress().getHostAddress();
		}

		return "0";
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#getInputStream()
	 */
	@Override
	public InputStream getInputStream() throws IOException {
		if ( inputStream == null ) {
			if ( clientSocket != null ) {
				// Le client a coupé la connexion (fin du flux) : on ferme la lecture, pour que isValid() le supprime.
				inputStream = new FilterInputStream( clientSocket.getInputStream() ) {
					@Override
					public int read() throws IOException {
						return finDeFlux( super.read() );
					}

					@Override
					public int read( byte[] b, int off, int len ) throws IOException {
						return finDeFlux( super.read( b, off, len ) );
					}
				};
			}
		}
		return inputStream;
	}

	private int finDeFlux( int lu ) throws IOException {
		if ( lu < 0 && clientSocket != null ) {
			clientSocket.shutdownInput();
		}
		return lu;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#getOutputStream()
	 */
	@Override
	public OutputStream getOutputStream() throws IOException {
		if ( outputStream == null ) {
			if ( clientSocket != null ) {
				outputStream = clientSocket.getOutputStream();
			}
		}

		return outputStream;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#isValid()
	 */
	@Override
	public boolean isValid() throws IOException {
		if ( clientSocket != null ) {
			// On teste si le client est toujours actif
			if ( clientSocket.isClosed() || !clientSocket.isConnected() || clientSocket.isInputShutdown() ) {
				// Il est deconnecte, on le supprime le client.
				if ( inputStream != null ) {
					inputStream.close();
					inputStream = null;
				}
				if ( outputStream != null ) {
					outputStream.close();
					outputStream = null;
				}
				clientSocket.close();
				clientSocket = null;
			}
		}
		else {
			if ( selector != null && serverSocket != null ) {
				// On attend une demande de connexion (sans limite si timeout <= 0)
				if ( timeout > 0 ) {
					selector.select( timeout );
				}
				else {
					selector.select();
				}
				Set<SelectionKey> matches = selector.selectedKeys();

				if ( matches != null && matches.size() > 0 ) {
					Iterator<SelectionKey> it = matches.iterator();
					while ( it.hasNext() ) {
						SelectionKey nextKey = it.next();
						it.remove();
						if ( nextKey.isAcceptable() ) {
							// Accepte la connexion entrante.
							clientSocket = serverSocket.accept();
						}
					}
				}
			}
		}
		return clientSocket != null;
	}

	/**
	 * @see fr.pcsoft.wdjava.socket.BaseSocket#release()
	 */
	@Override
	public void release() {
		super.release();
		serverSocket = null;
		selector = null;
		clientSocket = null;
	}
}
