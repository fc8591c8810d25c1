package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.junit.Test;

import java.net.ServerSocket;

import static org.junit.Assert.*;

public class SocketRegistryTest
{
	private static int portLibre() throws Exception
	{
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/** SocketCrée / SocketConnecte / SocketAttendConnexion / SocketAccepte / SocketEcrit / SocketLit on 127.0.0.1. */
	@Test
	public void echangeClientServeur() throws Exception
	{
		int port = portLibre();
		assertTrue(SocketRegistry.createSocket("srv", "127.0.0.1", port, false));
		assertTrue(SocketRegistry.createClientSocket("cli", 0, port, "127.0.0.1", 2000));
		assertTrue(SocketRegistry.waitForData("srv", 2000));
		String acceptee = SocketRegistry.acceptPendingConnection("srv");
		// default mode 1: the length then the data
		assertTrue(SocketRegistry.writeObject("cli", new WDChaine("bonjour")));
		assertEquals("bonjour", ConversionUtils.bytesToString(SocketRegistry.readData(acceptee, false, 2000, 0)));
		// mode 2: up to the first terminator, both ends; a message ending with the terminator's first bytes
		SocketRegistry.writeData("cli", 2, ConversionUtils.stringToBytes("--FIN--"));
		SocketRegistry.writeData(acceptee, 2, ConversionUtils.stringToBytes("--FIN--"));
		SocketRegistry.writeObject(acceptee, new WDChaine("qté -"));
		SocketRegistry.writeObject(acceptee, new WDChaine("ok"));
		assertEquals("qté -", ConversionUtils.bytesToString(SocketRegistry.readData("cli", false, 2000, 0)));
		assertEquals("ok", ConversionUtils.bytesToString(SocketRegistry.readData("cli", false, 2000, 0)));
		assertEquals("127.0.0.1", SocketRegistry.getSocketInfo(acceptee, 1));
		// nothing sent: the wait runs out and no data comes back
		assertNull(SocketRegistry.readData("cli", false, 200, 0));
		SocketRegistry.closeSocket("cli");
		SocketRegistry.closeSocket(acceptee);
		SocketRegistry.closeSocket("srv");
		assertFalse(SocketRegistry.hasSocket("srv"));
	}

	/** The client of a server read directly hangs up: the reads fail while the server drops it, then it takes the next client. */
	@Test
	public void leServeurLaissePartirSonClient() throws Exception
	{
		int port = portLibre();
		assertTrue(SocketRegistry.createSocket("srv2", "127.0.0.1", port, false));
		SocketRegistry.createClientSocket("c1", 0, port, "127.0.0.1", 2000);
		SocketRegistry.writeObject("c1", new WDChaine("un"));
		assertEquals("un", ConversionUtils.bytesToString(SocketRegistry.readData("srv2", false, 2000, 0)));
		SocketRegistry.closeSocket("c1");
		for (int i = 0; i < 2; i++) {
			try {
				SocketRegistry.readData("srv2", false, 2000, 0);
				fail();
			}
			catch (SocketFailure e) {
			}
		}
		SocketRegistry.createClientSocket("c2", 0, port, "127.0.0.1", 2000);
		SocketRegistry.writeObject("c2", new WDChaine("deux"));
		assertEquals("deux", ConversionUtils.bytesToString(SocketRegistry.readData("srv2", false, 2000, 0)));
		SocketRegistry.closeSocket("c2");
		SocketRegistry.closeSocket("srv2");
	}

	@Test
	public void erreurs() throws Exception
	{
		int port = portLibre();
		SocketRegistry.createSocket("dbl", "127.0.0.1", port, false);
		try {
			SocketRegistry.createSocket("dbl", "127.0.0.1", port + 1, false);
			fail();
		}
		catch (WDException e) {
			assertTrue(e.getMessage().contains("dbl"));
		}
		SocketRegistry.closeSocket("dbl");
		try {
			SocketRegistry.readData("inconnue", false, 10, 0);
			fail();
		}
		catch (WDException e) {
		}
		// no server any more: the connection is refused
		try {
			SocketRegistry.createClientSocket("cli2", 0, port, "127.0.0.1", 1000);
			fail();
		}
		catch (SocketFailure e) {
		}
	}
}
