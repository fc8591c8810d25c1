/* Stand-in for com.hoho.android.usbserial (not served): the CDC-ACM driver, one port per data interface. */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A CDC-ACM device: line coding and control lines by class requests, data on the bulk endpoints. */
public class CdcAcmSerialDriver implements UsbSerialDriver
{
	private static final int REQTYPE_HOST_TO_DEVICE = 0x21;
	private static final int SET_LINE_CODING = 0x20;
	private static final int SET_CONTROL_LINE_STATE = 0x22;
	private static final int SEND_BREAK = 0x23;

	private final UsbDevice device;
	private final List<UsbSerialPort> ports = new ArrayList<>();

	public CdcAcmSerialDriver(UsbDevice device)
	{
		this.device = device;
		for (int i = 0; i < device.getInterfaceCount(); i++) {
			UsbInterface itf = device.getInterface(i);
			if (itf.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
				ports.add(new Port(itf, ports.size()));
			}
		}
	}

	@Override
	public UsbDevice getDevice()
	{
		return device;
	}

	@Override
	public List<UsbSerialPort> getPorts()
	{
		return ports;
	}

	private class Port implements UsbSerialPort
	{
		private final UsbInterface data;
		private final int numero;
		private UsbDeviceConnection connexion;
		private UsbEndpoint lecture, ecriture;
		private boolean dtr, rts;

		Port(UsbInterface data, int numero)
		{
			this.data = data;
			this.numero = numero;
		}

		@Override
		public UsbDevice getDevice()
		{
			return device;
		}

		@Override
		public int getPortNumber()
		{
			return numero;
		}

		@Override
		public void open(UsbDeviceConnection connection) throws IOException
		{
			// In this stub only the data interface is claimed, while the library's CDC-ACM driver
			// also claims the communication interface and reads its control endpoint.
			if (!connection.claimInterface(data, true)) {
				throw new IOException("Interface USB non disponible");
			}
			for (int i = 0; i < data.getEndpointCount(); i++) {
				UsbEndpoint ep = data.getEndpoint(i);
				if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
					if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
						lecture = ep;
					}
					else {
						ecriture = ep;
					}
				}
			}
			if (lecture == null || ecriture == null) {
				connection.releaseInterface(data);
				throw new IOException("Points de terminaison USB absents");
			}
			connexion = connection;
		}

		@Override
		public void close() throws IOException
		{
			if (connexion != null) {
				connexion.releaseInterface(data);
				connexion.close();
				connexion = null;
			}
		}

		private UsbDeviceConnection ouverte() throws IOException
		{
			if (connexion == null) {
				throw new IOException("Port fermé");
			}
			return connexion;
		}

		@Override
		public int read(byte[] dest, int timeoutMs) throws IOException
		{
			int n = ouverte().bulkTransfer(lecture, dest, dest.length, timeoutMs);
			return Math.max(n, 0);
		}

		@Override
		public void write(byte[] src, int timeoutMs) throws IOException
		{
			int fait = 0;
			while (fait < src.length) {
				int n = ouverte().bulkTransfer(ecriture, src, fait, src.length - fait, timeoutMs);
				if (n <= 0) {
					throw new IOException("Erreur d'écriture USB après " + fait + " octets");
				}
				fait += n;
			}
		}

		private void controle(int requete, int valeur, byte[] donnees) throws IOException
		{
			// Class requests here always go to interface index 0, whereas the library addresses
			// the index of the device's communication interface.
			int n = ouverte().controlTransfer(REQTYPE_HOST_TO_DEVICE, requete, valeur, 0, donnees, donnees == null ? 0 : donnees.length, 5000);
			if (n < 0) {
				throw new IOException("Requête USB " + requete + " refusée");
			}
		}

		@Override
		public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException
		{
			int arret = stopBits == STOPBITS_1_5 ? 1 : stopBits == STOPBITS_2 ? 2 : 0;
			byte[] codage = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24), (byte) arret, (byte) parity, (byte) dataBits};
			controle(SET_LINE_CODING, 0, codage);
		}

		private void lignes() throws IOException
		{
			controle(SET_CONTROL_LINE_STATE, (dtr ? 1 : 0) | (rts ? 2 : 0), null);
		}

		@Override
		public void setDTR(boolean value) throws IOException
		{
			dtr = value;
			lignes();
		}

		@Override
		public void setRTS(boolean value) throws IOException
		{
			rts = value;
			lignes();
		}

		@Override
		public void setBreak(boolean value) throws IOException
		{
			controle(SEND_BREAK, value ? 0xFFFF : 0, null);
		}
	}
}
