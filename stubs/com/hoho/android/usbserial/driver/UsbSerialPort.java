/*
 * Stand-in for com.hoho.android.usbserial (usb-serial-for-android, not served by a registry): only the members
 * fr.pcsoft.wdjava.hardware.UsbSerialManager calls, working over the Android USB host API for CDC-ACM devices.
 */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

/** One serial port of a USB device. */
public interface UsbSerialPort
{
	int STOPBITS_1 = 1;
	int STOPBITS_1_5 = 3;
	int STOPBITS_2 = 2;
	int PARITY_NONE = 0;
	int PARITY_ODD = 1;
	int PARITY_EVEN = 2;
	int PARITY_MARK = 3;
	int PARITY_SPACE = 4;

	UsbDevice getDevice();

	int getPortNumber();

	void open(UsbDeviceConnection connection) throws IOException;

	void close() throws IOException;

	/** Reads into dest, waiting at most timeoutMs (0: no limit); returns the number of bytes read. */
	int read(byte[] dest, int timeoutMs) throws IOException;

	void write(byte[] src, int timeoutMs) throws IOException;

	void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

	void setDTR(boolean value) throws IOException;

	void setRTS(boolean value) throws IOException;

	void setBreak(boolean value) throws IOException;
}
