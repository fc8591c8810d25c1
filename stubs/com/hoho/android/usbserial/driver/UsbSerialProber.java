/* Stand-in for com.hoho.android.usbserial (not served): finds the attached CDC-ACM devices (see UsbSerialPort). */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

/** Finds the USB serial devices attached (CDC-ACM: a data interface of class 0x0A with two bulk endpoints). */
public class UsbSerialProber
{
	private static final UsbSerialProber defaut = new UsbSerialProber();

	public static UsbSerialProber getDefaultProber()
	{
		return defaut;
	}

	public List<UsbSerialDriver> findAllDrivers(UsbManager manager)
	{
		List<UsbSerialDriver> drivers = new ArrayList<>();
		for (UsbDevice device : manager.getDeviceList().values()) {
			CdcAcmSerialDriver d = new CdcAcmSerialDriver(device);
			if (!d.getPorts().isEmpty()) {
				drivers.add(d);
			}
		}
		return drivers;
	}
}
