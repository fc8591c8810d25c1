package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.CodeBlock;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.application.ApplicationCallback;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.CoreException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

/**
 * Gère les sockets partagées au sein du programme.
 * Cette classe permet:
 * - d'enregistrer une socket sous un nom
 * - de retrouver une socket depuis son nom
 * - de gerer la fermeture de toutes les sockets.
 */
public class SocketRegistry {

	/**
	 * Liste de sockets enregistrées, indexées par leur nom.
	 */
	private static HashMap<String, TransportSocket>	sockets	= null;

	/**
	 * Permet d'autoriser la ré-utilisation des sockets.
	 * 
	 * Valeur par défaut: <code>true</code>
	 */
	public static boolean							allowReuse	= true;

	public static boolean							clientsEnabled	= true;
	
	static {
		// Every registered socket is closed when the application is released. The entries stay in
		// the map.
		Application.getInstance().addListener(new ApplicationCallback() {			
			@Override
			public void onRelease() {
				SocketRegistry.closeAllSockets();
			}
		});
	}
	
	/**
	 * Permet de récupérer une socket donnée depuis son nom enregistré en tant que clé.
	 * 
	 * Si aucune socket ne correspond à la clé, une erreur sera déclenchée si <b>generer</b> vaut <code>true</code>.
	 * 
	 * @param name
	 * 				Nom de la socket local.
	 * @param generate
	 * 				Vaut <code>true</code> pour que l'interpréteur déclenche une erreur si aucune socket correspondant au nom donné n'a été trouvé.
	 * @return
	 * 				Instance de type <code>fr.pcsoft.wdjava.socket.TransportSocket</code> ou <code>null</code> si introuvable.
	 */
	private synchronized static TransportSocket getSocket( String name , boolean generate ) {		
		// Returns null, without raising an error, when generate is false and no socket has been
		// registered yet.
		TransportSocket socket = null;

		if ( sockets != null ) {
			socket = sockets.get( name );
		}

		if ( socket == null && generate ) {
			WDErreurManager.declencherErreur( Messages.getMessage( "SOCKET_INEXISTANTE" , name ) );
		}

		return socket;
	}

	/**
	 * Execute l'instruction <code>SocketTransporteurAccepteDemande</code>.
	 * 
	 * La socket donnée doit être de type serveur et encore fonctionnelle.
	 * 
	 * @param socketName
	 * 				Nom de la socket serveur par laquelle passer les connexions.
	 * @return
	 * 				Nom associé à la socket nouvellement créée puis référencée dans la liste des sockets.
	 * 				Permet de la référencer pour les appels suivants.
	 * @throws SocketFailure
	 * 				Si une erreur Java a été levée à l'appel. 
	 */
	public final static String acceptPendingConnection( String socketName ) throws SocketFailure {
		// The new client socket gets a random 16-character name and is registered under it.
		// registerSocket() replaces any socket already stored under the same name.
		TransportSocket socket = getSocket( socketName , true );

		TcpSocket newSocket;
		try {
			newSocket = socket.accept();
			// A null result means no connection was pending. TcpSocket2.accept() only reads keys
			// left by an earlier select, such as waitForData(), and never selects itself.
			if ( newSocket == null ) {
				throw new SocketFailure( Messages.getMessage( "#AUCUNE_DEMANDE_CONNEXION" , socketName ) );
			}

			String name = StringUtils.randomString( 16 );
			registerSocket( name , newSocket );
			return name;
		} catch ( IOException e ) {
			throw new SocketFailure( Messages.getMessage( "#ECHEC_UTILISATION_SOCKET" , socketName ) , e.getMessage() );
		}
	}

	/**
	 * Libère une instance socket de la liste des sockets.
	 * 
	 * @param name
	 * 				Nom associée à la socket
	 */
	public final static synchronized void releaseSocket( String name ) {
		// The entry is removed first and then released. release() on TcpSocket2 only drops
		// references, so callers close the socket before this, as closeSocket() does.
		if ( sockets != null ) {
			TransportSocket socket = sockets.remove( name );

			if ( socket != null ) {
				socket.release();
			}
		}
	}

	/**
	 * Ferme toutes les sockets de la liste.
	 */
	private final static synchronized void closeAllSockets() {
		// Nothing to close before the first registration.
		if ( sockets == null ) {
			return;
		}

		// Exceptions are swallowed so one failing socket does not stop the others from closing.
		// The map is not cleared.
		for ( TransportSocket socket : sockets.values() ) {
			try {
				// Ferme la socket.
				socket.close();
			} catch ( Exception e ) {
			}
		}
	}

	/**
	 * Execute l'instruction <code>SocketTransporteurInfo</code>.
	 * 
	 * @param socketName
	 * 				Nom associé à la socket dans la liste des sockets locales.
	 * @param socketMode
	 * 				Détermine l'information que l'on souhaite retrouver: 1 pour l'adresse du client, 2 pour son port.
	 * @return
	 * 				Information demandée sous forme de texte, ou une chaine vide si elle n'est pas disponible.
	 */
	public static String getSocketInfo( String socketName , int socketMode ) {
		String sInfo = "";
		TransportSocket socket = getSocket( socketName , true );

		// Locks the same monitor as the sockets' synchronized close(), so the info is not read
		// while a close is in progress.
		synchronized ( socket ) {

			switch ( socketMode ) {
				// Adresse du client.
				case 1:
					sInfo = socket.getAddress();
					break;

				// Port du client.
				case 2: {
					int iPort = socket.getPort();
					// A negative port, such as TcpSocket2's -1 with no client, leaves the result
					// as an empty string.
					if ( iPort >= 0 ) {
						sInfo = String.valueOf( iPort );
					}
				}
					break;

				default:
					WDErreurManager.declencherErreur( Messages.getMessage( "#PARAM_INVALIDE_SOCKET_CLIENT_INFO" , new String[0] ) );
					break;
			}
		}

		return sInfo;
	}

	/**
	 * Permet d'enregistrer une instance de socket dans la liste des sockets.
	 * Une socket déjà enregistrée sous le même nom est remplacée.
	 * 
	 * @param socketName
	 * 				Doit absolument être non null.
	 * @param socket
	 * 				Instance de socket déjà configurée et apte à être utilisée via la liste des sockets gérées par cette classe.
	 */
	public synchronized static void registerSocket( String socketName , TransportSocket socket ) {
		if ( sockets == null ) {
			sockets  = new HashMap<String, TransportSocket>();
		}
		
		sockets.put( socketName , socket );
	}

	/**
	 * Permet de tester la disponibilité des données pour la lecture de la socket.
	 * 		
	 * @param socketName
	 * 				Nom associée à la socket dans la liste des sockets locales.
	 * @param timeout
	 * 				Durée maximale d'attente des données à lire en millisecondes.
	 * @return
	 * 				<code>false</code> si le délai d'attente a expiré ou qu'une erreur est survenue.
	 * @throws SocketFailure
	 * 				Erreur Java survenue lors de l'appel de la méthode. 
	 */
	public final static boolean waitForData( String socketName , int timeout ) throws SocketFailure {
		TransportSocket socket = getSocket( socketName , true );

		try {
			// A negative timeout is clamped to 0. For TcpSocket2, Selector.select(0) then blocks
			// until a connection request arrives.
			return socket.waitForData( Math.max( 0 , timeout ) );
		} catch ( IOException e ) {
			throw new SocketFailure( Messages.getMessage( "#ECHEC_UTILISATION_SOCKET" , socketName ) , e.getMessage() );
		}

	}

	/**
	 * Définit le mode de transmission et la terminaison d'une socket.
	 * 		
	 * @param socketName
	 * 				Nom associée à la socket dans la liste des sockets locales.
	 * @param transmitType
	 * 				Mode de transmission, compris entre 0 et 3.
	 * @param socketData
	 * 				Terminaison associée au mode de transmission.
	 */
	public static void writeData( String socketName , int transmitType , byte[] socketData ) {

		TransportSocket socket = getSocket( socketName , true );

		// Valid transmission modes are 0 to 3 inclusive.
		if ( transmitType < 0 || transmitType > 3 ) {
			WDErreurManager.declencherErreur( Messages.getMessage( "#SOCKET_TYPE_TRANSMISSION_INVALIDE" , new String[0] ) );
		}

		synchronized ( socket ) {
			try {
				// An IOException from the socket is ignored and the call returns normally.
				socket.setModeAndTerminator( transmitType , socketData );
			} catch ( IOException e ) {
			}
		}
	}

	/**
	 * Réalise la création d'une socket mise sur écoute.
	 * 
	 * Si le nom local fourni est déjà utilisé par une autre socket, une erreur sera déclenchée.
	 * 
	 * @param name
	 * 				Nom de la socket à créer s'il n'est pas vide.
	 * @param host
	 *  			Adresse d'hôte local ou null pour utiliser l'adresse par défaut.
	 * @param port
	 * 				Port local via lequel la socket sera mise sur écoute.
	 * @param udpFlag
	 * 				Vaut <code>true</code> si la socket crée doit être de type UDP et <code>false</code> pour du TCP.
	 * @return
	 * 				<code>true</code> si la socket a pu être créée avec succès.
	 * @throws SocketFailure
	 * 				Si une erreur Java est survenue lors de la création.
	 */
	public static final synchronized boolean createSocket( String name, String host, int port, boolean udpFlag ) throws SocketFailure {
		// The whole method is synchronized on the class, like hasSocket() and registerSocket(), so
		// the duplicate check and the registration happen as one step.
		if ( name == null || name.equals( "" ) ) {
			WDErreurManager.declencherErreur( Messages.getMessage( "#NOM_SOCKET_VIDE", //$NON-NLS-1$
				new String[0] ) );
		}

		// Valid ports are 1 to 65535; 0 is rejected here.
		if ( port < 1 || port > 65535 ) {
			WDErreurManager.declencherErreur( Messages.getMessage( "#NUM_PORT_INVALIDE", //$NON-NLS-1$
					String.valueOf( port ) ) );
		}

		if ( SocketRegistry.hasSocket( name ) ) {
			WDErreurManager.declencherErreur( Messages.getMessage( "#SOCKET_EXISTANTE", name ) ); //$NON-NLS-1$
		}

		try {
			TransportSocket wsTmp;
			if ( udpFlag ) {
				wsTmp = new UdpSocket( port , host );
			}
			else {
				wsTmp = new TcpSocket2( port , host );
			}

			registerSocket( name , wsTmp );

			return true;
		} catch ( IOException e ) {
			String message = Messages.getMessage( "#ECHEC_CREATION_SOCKET" , name ); //$NON-NLS-1$
			// An unresolvable host appends a second line giving the port and the host to the
			// message.
			if ( e instanceof UnknownHostException ) {
				message = message + "\n" + Messages.getMessage( "#ECHEC_ASSOCIATION_SOCKET" , String.valueOf( port ) , host ); //$NON-NLS-1$ //$NON-NLS-2$
			}
			throw new SocketFailure( message , e.getMessage() );
		}
	}

	/**
	 * Execute l'instruction <code>SocketTransporteurEcritObjet</code>.
	 * 	
	 * @param socketName
	 * 				Nom associée à la socket dans la liste des sockets locales.
	 * @param dataToSend
	 * 				Donnée à écrire dans la socket.
	 * @return
	 * 				Champ valant <code>true</code> si l'opération à réussi ou <code>false</code> en cas d'échec binaire de l'écriture.
	 * @throws SocketFailure
	 * 				Si une erreur Java est survenue lors de l'appel de l'écriture.
	 */
	public static boolean writeObject( String socketName , WDObjet dataToSend ) throws SocketFailure {
		TransportSocket socket = getSocket( socketName , true );

		try {
			return socket.sendObject( dataToSend );
		} catch ( IOException e ) {
			throw new SocketFailure( Messages.getMessage( "#ECHEC_ECRITURE_SOCKET" , new String[0] ) , e.getMessage() );
		}
	}

	/**
	 * Permet d'envoyer une trame au domaine donné via le protocle UDP via une socket de type UDP.
	 * 
	 * @param socketName
	 * 				Nom de la socket UDP à utiliser pour l'envoi de la trame UDP.
	 * @param datagramContent
	 * 				Contenu du datagramme à envoyer	
	 * @param addressHost
	 * 				Hote (adresse IP) referençant le destinataire de la trame UDP.
	 * @param portUdp
	 * 				Port udp sur lequel envoyer la trame.
	 * @throws SocketFailure
	 * 				Si une erreur Java est survenue lors de l'appel de la méthode d'envoi.
	 */
	public final static void sendPacket( String socketName , byte[] datagramContent , String addressHost , int portUdp ) throws SocketFailure {
		TransportSocket socket = getSocket( socketName , true );
		try {
			socket.sendBinary( datagramContent , addressHost , portUdp );
		} catch ( IOException e ) {
			throw new SocketFailure( Messages.getMessage( "#ECHEC_ECRITURE_SOCKET" , socketName ) , e.getMessage() );
		}
	}

	/**
	 * Permet de lire une donnée binaire depuis une socket donnée sous la forme d'un tableau d'octets.
	 * 
	 * @param socketName
	 * 				Nom de la socket à utiliser pour les lectures des octets
	 * @param readUntil
	 * 				Si vaut <code>true</code>, la lecture attend sans limite de durée.
	 * @param readTime
	 * 				Si 'readUntil' est <code>false</code>, durée maximale d'attente
	 * @param readByteCount
	 * 				Nombre d'octets à lire depuis la socket
	 * @return
	 * 				Données lues depuis la socket sous la forme d'un tableau d'octets, ou <code>null</code> si le délai d'attente a expiré.
	 * @throws SocketFailure
	 * 				Si une erreur Java est survenue lors de la réception.
	 */
	public static byte[] readData( String socketName , boolean readUntil , int readTime , int readByteCount ) throws SocketFailure {
		byte[] lRetour = null;

		// Zero means wait without limit. A negative time is made positive, so -500 waits 500 ms.
		int iWaitTime = readUntil ? 0 : Math.abs( readTime );

		TransportSocket socket = getSocket( socketName , true );

		try {
			lRetour = socket.readBytes( iWaitTime , readByteCount );
			// A null result from readBytes() is treated as a read failure.
			if ( lRetour == null ) {
				throw new SocketFailure( Messages.getMessage( "ECHEC_LECTURE_SOCKET" , new String[0] ) );
			}
		} catch ( SocketTimeoutException e ) {
			// Délai dépassé : aucune donnée retournée.
		} catch ( IOException e ) {
			throw new SocketFailure( Messages.getMessage( "#ECHEC_LECTURE_SOCKET" , new String[0] ) , e.getMessage() );
		}

		return lRetour;
	}

	/**
	 * Opens a client socket and registers it under socketName. Mode 0 opens a local TcpSocket; any
	 * other mode connects through JNI. Returns false when the JNI connection reports failure.
	 */
	public static boolean createClientSocket( String socketName , int connectionMode , int port , String host , int timeout ) throws SocketFailure , WDJNIException {

		if ( socketName == null || socketName.equals( "" ) ) {
			WDErreurManager.declencherErreur( Messages.getMessage( "#NOM_SOCKET_VIDE" , new String[0] ) );
		}

		if ( port < 1 || port > 65535 ) {
			WDErreurManager.declencherErreur( Messages.getMessage( "#NUM_PORT_INVALIDE" , String.valueOf( port ) ) );
		}

		if ( SocketRegistry.hasSocket( socketName ) ) {
			WDErreurManager.declencherErreur( Messages.getMessage( "#SOCKET_EXISTANTE" , socketName ) );
		}

		TransportSocket socket = null;

		// The JNI branch registers a JniSocket only when the native call returns true.
		if ( connectionMode != 0 ) {
			// Connexion via JNI.
			if ( WDJNIHelper.callBoolean( 10 , 263 , socketName , port , host , connectionMode , timeout ) ) {
				socket = new JniSocket( socketName );
			}
		}
		else {
			// Connexion TCP locale.
			// Côté client
			try {
				// A connection failure throws SocketFailure, so nothing is registered. An unknown
				// host gets its own message.
				socket = new TcpSocket( port , host , timeout );
			} catch ( IOException e ) {
				String message;
				if ( e instanceof UnknownHostException ) {
					message = Messages.getMessage( "#SOCKET_ADRESSE_INCONNUE" , new String[0] );
				}
				else {
					message = Messages.getMessage( "#ECHEC_CONNEXION_SOCKET" , new String[0] );
				}
				throw new SocketFailure( message , e.getMessage() );
			}
		}

		// Only sockets that were actually created are registered.
		if ( socket != null ) {
			// On a bien créé une socket associée, il est maintenant temps de l'enregistrer dans la liste des sockets afin
			// qu'elle soit retrouvées par les commandes d'écritures/lectures.
			registerSocket( socketName , socket );
			return true;
		}

		return false;
	}

	/**
	 * Synchronous JNI connection with login and password. A non-zero mode is passed on as an extra
	 * argument. The socket is registered only when the call returns true.
	 */
	public static boolean createJniSocket( String socketName , int connectionMode , String host , int port , String login , String password , int timeout )
			throws WDJNIException {
		if ( SocketRegistry.hasSocket( socketName ) ) {
			WDErreurManager.declencherErreur( Messages.getMessage( "SOCKET_EXISTANTE" , socketName ) );
		}

		boolean lRetour;

		if ( connectionMode != 0 ) {
			lRetour = WDJNIHelper.callBoolean( 10 , 483 , socketName , host , port , login , password , connectionMode , timeout );
		}
		else {
			lRetour = WDJNIHelper.callBoolean( 10 , 482 , socketName , host , port , login , password , timeout );
		}

		if ( lRetour ) {
			registerSocket( socketName , new JniSocket( socketName ) );
		}

		return lRetour;
	}

	/**
	 * Asynchronous JNI connection. Nothing is registered here; the wrapped callback registers the
	 * socket when it reports status 0 and releases it when it reports status 2.
	 */
	public static void createSocketAsync( final String socketName , final int connectionMode , final CodeBlock callbackMethod , final String host , final int port , final String login ,
			final String password ) throws WDJNIException {
		if ( SocketRegistry.hasSocket( socketName ) ) {
			WDErreurManager.declencherErreur( Messages.getMessage( "SOCKET_EXISTANTE" , socketName ) );
		}

		WDCallback callback = WDCallback.create( callbackMethod , -1 , true );
		callback.prepare();
		// Updates the registry before the user callback runs, so code in the callback can already
		// use the socket name.
		WDCallback cb = new WDCallback( callback ) {
			@Override
			protected WDObjet execute( int id , CoreException erreur , WDObjet ... callbackParams ) {
				if ( callbackParams.length > 0 ) {
					int iConnectionSatus = callbackParams[0].getInt();
					if ( iConnectionSatus == 0 ) {
						// Connexion établie : la socket est enregistrée.
						registerSocket( socketName , new JniSocket( socketName ) );
					}
					else if ( iConnectionSatus == 2 ) {
						// Other status values leave the registry unchanged.
						releaseSocket( socketName );
					}
					// Parameters are marked internal before being forwarded to the user callback.
					for ( WDObjet object : callbackParams ) {
						// Marque les paramètres comme internes.
						object.setInternal( true );
					}
				}
				return super.execute( id , erreur , callbackParams );
			}
		};

		if ( connectionMode != 0 ) {
			WDJNIHelper.callBoolean( 10 , 483 , socketName , cb , host , port , login , password , connectionMode );
		}
		else {
			WDJNIHelper.callBoolean( 10 , 482 , socketName , cb , host , port , login , password );
		}
	}

	/**
	 * Delegates entirely to JNI. It does not check for the name or register anything here.
	 */
	public static void associateSocket( String socketName , int port , String host , String socketToUse ) throws WDJNIException {
		WDJNIHelper.callVoid( 10 , 484 , socketName , port , host , socketToUse );
	}

	/**
	 * Execute l'instruction <code>SocketTransporteurFerme</code>.
	 * 
	 * @param socketName
	 * 				Nom associée à la socket dans la liste des sockets locales.
	 * @throws SocketFailure
	 * 				Si une erreur Java est survenue lors de l'appel de la méthode.
	 */
	public static final void closeSocket( String socketName ) throws SocketFailure {
		// If close() throws, releaseSocket() is skipped and the name stays registered.
		TransportSocket socket = getSocket( socketName , true );

		try {
			socket.close();
			releaseSocket( socketName );
		} catch ( IOException e ) {
			throw new SocketFailure( Messages.getMessage( "#ECHEC_UTILISATION_SOCKET" , socketName ) , e.getMessage() );
		}
	}

	/**
	 * Vérifie si la socket associée au nom donné est valide ou pas.
	 * 
	 * @param socketName
	 * 				Nom associé à la socket à tester dans la liste des sockets locales.
	 * @return
	 * 				<code>true</code> si la socket associée est valide sinon <code>false</code>.
	 * @throws SocketFailure
	 * 				Si une erreur Java est survenue lors de l'appel de la méthode.
	 */
	public static final boolean checkSocket( String socketName ) throws SocketFailure {
		TransportSocket socket = getSocket( socketName , true );

		try {
			// TcpSocket2.isOpen() always returns true and discards pending connection requests.
			// The UDP and Bluetooth sockets raise an error instead.
			return socket.isOpen();
		} catch ( IOException e ) {
			throw new SocketFailure( Messages.getMessage( "#ECHEC_UTILISATION_SOCKET" , socketName ) , e.getMessage() );
		}

	}

	/**
	 * Permet de vérifier si la liste des sockets gérées contient bien le nom associé à la socket donné.
	 * 
	 * @param socketName
	 * 				Nom associé à la socket
	 * @return
	 * 				<code>true</code> si la socket est présente dans la liste des sockets sinon <code>false</code> si introuvable.
	 */
	public final synchronized static boolean hasSocket( String socketName ) {
		// Returns false until the first socket is registered.
		return sockets == null ? false : sockets.containsKey( socketName );
	}
}
