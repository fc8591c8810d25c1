package fr.pcsoft.wdjava.net.bluetooth;

import android.bluetooth.BluetoothServerSocket;

import java.io.IOException;
import java.util.UUID;

/** Server side of Bluetooth: listens for RFCOMM connections on a named service (android.bluetooth). */
public final class BluetoothHelper
{
	private static final BluetoothHelper instance = new BluetoothHelper();

	private BluetoothHelper()
	{
	}

	public static BluetoothHelper getInstance()
	{
		return instance;
	}

	public BluetoothServerSocket createServerSocket(String nomService, String uuid) throws BluetoothException, IOException
	{
		return BluetoothManager.getAdaptateur().listenUsingRfcommWithServiceRecord(nomService, UUID.fromString(uuid));
	}
}
