package fr.pcsoft.wdjava.net.bluetooth;

/** A Bluetooth failure: no adapter, adapter off, bad address or UUID. */
public class BluetoothException extends Exception
{
	public BluetoothException(String message)
	{
		super(message);
	}
}
