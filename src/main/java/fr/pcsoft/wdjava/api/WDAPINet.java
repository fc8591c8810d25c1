package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/** WLangage network functions: NetAdresseIP. */
public class WDAPINet
{
	/** NetAdresseIP: the device's IPv4 address (the first of an interface that is up and not the loopback), else 127.0.0.1. */
	public static WDObjet netAdresseIP()
	{
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!ni.isUp() || ni.isLoopback()) {
					continue;
				}
				for (InetAddress a : Collections.list(ni.getInetAddresses())) {
					if (a instanceof Inet4Address && !a.isLoopbackAddress()) {
						return new WDChaineU(a.getHostAddress());
					}
				}
			}
		}
		catch (SocketException | NullPointerException e) {
			// no interface can be read: the loopback
		}
		return new WDChaineU("127.0.0.1");
	}
}
