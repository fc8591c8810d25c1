/* Stand-in for com.hoho.android.usbserial (not served): a USB device seen as serial ports (see UsbSerialPort). */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.util.List;

/** A USB serial device and its ports. */
public interface UsbSerialDriver
{
	UsbDevice getDevice();

	List<UsbSerialPort> getPorts();
}
