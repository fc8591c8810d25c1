package fr.pcsoft.wdjava.net.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/** Client side of Bluetooth: opens an RFCOMM connection to a device (android.bluetooth). */
public final class BluetoothManager
{
	private static final BluetoothManager instance = new BluetoothManager();

	private BluetoothManager()
	{
	}

	public static BluetoothManager getInstance()
	{
		return instance;
	}

	/** The default adapter, switched on; else a BluetoothException. */
	static BluetoothAdapter getAdaptateur() throws BluetoothException
	{
		// getDefaultAdapter gives null on a device with no Bluetooth.
		BluetoothAdapter adaptateur = BluetoothAdapter.getDefaultAdapter();
		if (adaptateur == null || !adaptateur.isEnabled()) {
			throw new BluetoothException("Bluetooth indisponible ou désactivé.");
		}
		return adaptateur;
	}

	/** Connects to the service uuid of the device at adresse (XX:XX:XX:XX:XX:XX). */
	public BluetoothSocket connect(String adresse, String uuid) throws BluetoothException, IOException
	{
		BluetoothAdapter adaptateur = getAdaptateur();
		if (!BluetoothAdapter.checkBluetoothAddress(adresse)) {
			throw new BluetoothException("Adresse Bluetooth invalide : " + adresse);
		}
		// A running discovery slows the connection down, so it is stopped first.
		adaptateur.cancelDiscovery();
		// UUID.fromString throws IllegalArgumentException on a malformed uuid.
		BluetoothSocket socket = adaptateur.getRemoteDevice(adresse).createRfcommSocketToServiceRecord(UUID.fromString(uuid));
		try {
			socket.connect();
		} catch (IOException e) {
			// The socket is closed so a failed one is not left open. The connect error is the one
			// rethrown.
			try {
				socket.close();
			} catch (IOException ignored) {
			}
			throw e;
		}
		return socket;
	}
}
