/*
 * Keeps a table of open USB serial ports, keyed by integer handles, on top of the usb-serial
 * driver library. Port names come from listPorts as "deviceName#portNumber"; openPort resolves
 * such a name through findDriver, asks the user for USB permission if needed, opens the port at
 * 9600 baud, 8 data bits, 1 stop bit, no parity, and returns a handle. The other methods look the
 * handle up in the shared ports table and act on its driver; unknown handles give 0, false, an
 * empty array or no action. Reads go through BufferedPort, which keeps bytes the caller did not
 * ask for yet. The single instance closes and forgets every port when the application stops.
 */
package fr.pcsoft.wdjava.hardware;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.SparseArray;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import debug.Assert;
import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.application.ApplicationCallback;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.BlockingTask;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utilitaire pour gérer une connexion USB serial.
 * @exclude
 */
public final class UsbSerialManager
{
    /**
     * Broadcast action used both for the permission PendingIntent and for the receiver's filter,
     * so the two must stay identical.
     */
    private static final String USB_PERMISSION_ACTION = "fr.pcsoft.wdandroid.ACTION_USB_PERMISSION";
    /**
     * Handles are made by incrementAndGet from 0, so the first handle is 1 and 0 can mean failure
     * in openPort.
     */
    private final AtomicInteger nextPortId = new AtomicInteger(0);
    private static UsbSerialManager instance;
    
    /**
     * Shared by every public method and by the stop callback; a handle is present from a
     * successful openPort until closePort or application stop.
     */
    private final SparseArray<BufferedPort> ports = new SparseArray<BufferedPort>();
    
    /**
     * Wraps a driver port with the timeouts given at open time and a leftover buffer, so a read
     * that gets more bytes from the device than requested keeps the extra for the next read
     * instead of losing them.
     */
    private static class BufferedPort
    {
        private static final int BUFFER_SIZE = 16384;

        private final UsbSerialPort driver;

        private final int readTimeout;
        private final int writeTimeout;
        private final int option; //est-ce utile encore?

        /**
         * Bytes read from the device but not yet returned; valid from pendingOffset to the end, or
         * null when there are none.
         */
        private byte[] pending;
        private int pendingOffset;

        BufferedPort(UsbSerialPort driver, int readTimeout, int writeTimeout, int option)
        {
            this.driver = driver;
            this.readTimeout = readTimeout;
            this.writeTimeout = writeTimeout;
            this.option = option;
            pending = null;
            pendingOffset = 0;
        }

        void close() throws IOException
        {
            if (driver != null)
            {
                driver.close();
                // Leftover bytes are dropped on close so nothing stale is served.
                pending = null;
                pendingOffset = 0;
            }
        }

        /**
         * Fills buffer first from leftover bytes, then from one driver read, and returns how many
         * bytes of buffer are valid. Example: buffer of 10, 4 leftover bytes: the 4 are copied,
         * the driver reads into a 16384-byte array; if it returns 20 bytes, 6 fill the buffer, 14
         * become the new leftover and 10 is returned.
         */
        int read(byte[] buffer, int timeout) throws IOException
        {
            if (driver == null)
                return 0;

            final int size = buffer.length;
            int pendingCount = 0;

            // On traite l'éventuelle donnée en attente qui n'a pas été consommée
            // lors de la lecture précédente
            if (pending != null)
            {
                pendingCount = pending.length - pendingOffset;
                // Enough leftover bytes to fill buffer: no device read is done, and the offset
                // moves forward by size unless the leftover is used up exactly.
                if (size <= pendingCount) // le buffer est totalement alimenté à partir des données précédentes
                {
                    System.arraycopy(pending, pendingOffset, buffer, 0, size);
                    if (size == pendingCount)
                    {
                        pending = null;
                        pendingOffset = 0;
                    }
                    else
                        pendingOffset += buffer.length;
                    pendingCount = size;
                }
                else // ici pendingCount > 0 : nb de données en atente à recopier dans buffer
                {
                    System.arraycopy(pending, pendingOffset, buffer, 0, pendingCount);
                    // Le buffer pour le port est non totalement alimenté à partir des données précédentes
                    pending = null;
                    pendingOffset = 0;
                }
            }

            // On consomme les données présentes sur le port
            int portCount;
            // A driver read happens only when the leftover bytes left room in buffer.
            if (size > pendingCount)
            {
                // Reads at least BUFFER_SIZE bytes so one call can drain what the device has; the
                // surplus goes to pending.
                byte[] readBuffer = new byte[Math.max(BUFFER_SIZE, size - pendingCount)];
                portCount = driver.read(readBuffer, timeout);
                if (portCount > 0)
                {
                    if (portCount <= size - pendingCount)
                    {
                        // Toutes les données lues sont à recopier dans buffer
                        System.arraycopy(readBuffer, 0, buffer, pendingCount, portCount);
                        // Count now covers the leftover bytes copied first plus the new bytes.
                        portCount += pendingCount;
                    }
                    else
                    {
                        // Les données lues ne sont pas totalemet à recopier dans buffer
                        System.arraycopy(readBuffer, 0, buffer, pendingCount, size - pendingCount);
                        // Keeps the bytes beyond what buffer could hold; with 20 read and 6 free
                        // places this is 14 bytes.
                        pending = new byte[portCount - (size - pendingCount)];
                        System.arraycopy(readBuffer, size - pendingCount, pending, 0, pending.length);
                        pendingOffset = 0;
                        portCount = buffer.length; // le texte est copié en entier
                    }
                }
                else
                {
                    // Nothing or an error count from the device: only the leftover bytes, possibly
                    // 0, are valid.
                    portCount = pendingCount;
                }
            }
            else
            {
                // Buffer was fully served from leftover bytes, including the zero-length case.
                portCount = buffer.length;
            }

            return portCount;
        }
    }
    
    /**
     * Unknown handles are ignored; a failing close is only logged.
     */
    public final void closePort(int port)
    {
    	BufferedPort bufferedPort = ports.get(port);
    	if (bufferedPort != null)
    	{
    		try
			{
    			bufferedPort.close();    			
			}
			catch (IOException e)
			{
				Assert.logException("Erreur durant la fermeture du port série.", e);
			}
			finally
			{
				// The handle is removed even when close threw, so a failed close cannot leave a
				// dead entry.
				ports.remove(port);    			
			}
    	}
    }    
    
    /**
     * Parses a name built by listPorts and returns the matching port of a currently attached
     * device, or null.
     */
    private UsbSerialPort findDriver(String device)
    {
    	// Format : <nomperiph>#<numportxx>
    	int k = device.indexOf('#');
    	// Rejects a name with no '#', a '#' at the start (empty device name) or at the end (empty
    	// port number).
    	if (k <= 0 || k >= device.length() - 1)
    		return null;
    	
    	String nomPeripherique = device.substring(0,k);
    	int numeroPort = NumberUtils.parseInt(device.substring(k+1));
    	
    	UsbManager usbMgrInstance  = (UsbManager) Application.getInstance().getContext().getSystemService(Context.USB_SERVICE);
    	// Devices are probed again on each call, so a device unplugged since listPorts is not
    	// found.
    	List<UsbSerialDriver> drivers = UsbSerialProber.getDefaultProber().findAllDrivers(usbMgrInstance);
    	for (UsbSerialDriver driver : drivers) 
    	{
    		// On compare le nom du périphérique
    		if (driver.getDevice().getDeviceName().equals(nomPeripherique))
    		{
    			// On scanne les ports du périphérique
    			List<UsbSerialPort> ports = driver.getPorts();
    			for (UsbSerialPort port : ports) 
    			{
					// Si le numéro de port correspond ...
    				if (numeroPort == port.getPortNumber())
    					return port;
				}    			
    		}
    	}
    	
    	return null;
    }
    
    /**
     * Creates the instance lazily under a class lock; the constructor registers the application
     * stop callback once for that instance.
     */
    public static UsbSerialManager getInstance()
	{
		if (instance == null)
		{
			synchronized (UsbSerialManager.class)
			{
				if (instance == null)
					instance = new UsbSerialManager();
			}
		}
		return instance;
	}
    
    /**
     * Returns a new handle on success and 0 when the device cannot be opened or configured; throws
     * when the name matches no port or permission is refused.
     */
    public int openPort(String nomPort, int ReadTimeOut, int WriteTimeOut, int Options) throws HardwareException
    {
		final UsbSerialPort port = findDriver(nomPort);
    	if (port == null)
		{
			throw new HardwareException(Messages.getMessage("PORT_SERIE_INVALIDE")) ;
		}
		
		// Get UsbDeviceConnection
		UsbDevice device = port.getDevice();
		final UsbManager usbMgrInstance  = (UsbManager) Application.getInstance().getContext().getSystemService(Context.USB_SERVICE);
		if (!usbMgrInstance.hasPermission(device))
		{
			// Asks the user for USB permission and blocks until the broadcast answer arrives; the
			// result of the task is the grant.
			BlockingTask<Boolean> permissionRequestTask = new BlockingTask<Boolean>(){
				@Override
				protected void perform()
				{																																			
					Context ctx = Application.getInstance().getContext();
					
					Intent intent = new Intent(USB_PERMISSION_ACTION);
					intent.setPackage(ctx.getPackageName());									
					// FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for this request, so
					// the answer belongs to the current request.
					final PendingIntent permissionIntent = Application.createBroadcastPendingIntent(ctx, 0,intent, PendingIntent.FLAG_CANCEL_CURRENT, true);					
					final IntentFilter intentFilter = new IntentFilter(USB_PERMISSION_ACTION);									
					Application.registerReceiver(ctx,new BroadcastReceiver() {
		                @Override
		                public void onReceive(Context context, Intent intent) 
		                {                	
		                	boolean permissionAccepted = false;
		                	String action = intent.getAction();
		                    // Any broadcast that is not this action, lacks a device, or names
		                    // another device counts as a refusal.
		                    if (action != null && action.equals(USB_PERMISSION_ACTION))
		                    {                    	
		                    	UsbDevice usbDevice = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
		                    	if (usbDevice != null)
		                    	{	                    			
		                            if (usbDevice.equals(device))
		                            {                            	
		                                // Le gestionnaire renvoie les permissions
		                                permissionAccepted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
		                            }
		                    	}
		                    }  		                    
		                    if (permissionAccepted)
		                    	complete(true);
		                    else// L'autorisation de connexion au périphérique a été refusée
		                    {		                    	
		                    	// Refusal stores false as the result before failing the task, so
		                    	// getResult below sees false.
		                    	complete(false);
		                    	fail((Exception)null);
		                    }
		                }
		            }, intentFilter, 1);
					
					
					// Envoi de la demande d'autorisation de connexion au gestionnaire USB
					usbMgrInstance.requestPermission(device, permissionIntent);					
				}
			};			
			try 
			{
				// Errors while sending the request are reported through the error manager; the
				// result is still read afterwards.
				permissionRequestTask.execute();
			} 
			catch (Exception e) {
				WDErreurManager.traiterErreur(e);
			}						
			// Attente du résultat de la tâche de demande d'autorisation
			if (!permissionRequestTask.getResult())
				throw new HardwareException(Messages.getMessage("PERMISSION_CONNEXION_PORT_REFUSEE")) ;		
		}
		
		// Ouverture du port
		UsbDeviceConnection usbPortConnection = usbMgrInstance.openDevice(device);
    	// openDevice can return null, for instance when the device was removed; that path returns
    	// 0.
    	if (usbPortConnection != null)
    	{    		
    		try
			{
    			port.open(usbPortConnection);
    			// Fixed defaults; configurePort changes them after opening.
    			port.setParameters(9600, 8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE);
    			
				// Ouverture du port : renvoi d'un handle ou 0
				int portId = nextPortId.incrementAndGet();
				// The handle is recorded only after open and setParameters succeeded, so a failure
				// here leaves the table unchanged.
				ports.put(portId, new BufferedPort(port, ReadTimeOut, WriteTimeOut, Options));
	    		return portId;			
			}
			catch (IOException e)
			{
				Assert.logThrowable(e);				
			}
    	}
		return 0;
    }    
    
    /**
     * Returns at most nbCar bytes, fewer if the timeout ended first, and an empty array for an
     * unknown handle or a negative count.
     */
    public byte[] readPort(int hPort, int nbCar) throws HardwareException
    {
        BufferedPort buffer = ports.get(hPort);
        if (buffer != null)
        {
            // A negative nbCar gives a zero-length buffer, which read answers with 0.
            byte[] data = new byte[Math.max(0, nbCar)];

            try
            {
                // Negative timeouts from openPort are passed to the driver as 0.
                int byteRead = buffer.read(data, Math.max(buffer.readTimeout, 0));
                if (byteRead == nbCar)
                    return data; // optim
                // Copies out only the valid prefix when fewer bytes arrived than requested.
                if (byteRead > 0)
                {
                    byte[] result = new byte[byteRead];
                    System.arraycopy(data, 0, result, 0, byteRead);
                    return result;
                }
                return new byte[0];
            }
            catch (IOException e)
            {
                throw new HardwareException(Messages.getMessage("ERR_LECTURE_PORT", String.valueOf(hPort)), e.getMessage());
            }
        }
        return new byte[0];
    }    
    
    /**
     * Maps a control command, case-insensitive, to a DTR, RTS or break change on the driver;
     * returns true when applied, false for an unknown handle, and throws for an unknown command or
     * a driver error.
     */
    public boolean setLine(int hPort, String CtrlLine) throws HardwareException
    {
    	BufferedPort port = ports.get(hPort);
    	if (port != null)
    	{
    		try
			{
    			boolean appeldriver = false;
    			// Internal code linking each command name to a switch branch; the values only need
    			// to match the cases below.
    			int typeLine = -1;
    			String ligne = CtrlLine.toUpperCase();
    			if ("SETDTR".equals(ligne))
    			{
    				typeLine = 4;
    				appeldriver = true;
    			}
    			else if ("CLRDTR".equals(ligne))
    			{
    				typeLine = 1;
    				appeldriver = true;
    			}
    			else if ("SETRTS".equals(ligne))
    			{
    				typeLine = 5;
    				appeldriver = true;
    			}
    			else if ("CLRRTS".equals(ligne))
    			{
    				typeLine = 2;
    				appeldriver = true;
    			}    			
    			else if ("SETBREAK".equals(ligne))
    			{
    				typeLine = 3;
    				appeldriver = true;
    			}
    			else if ("CLRBREAK".equals(ligne))
    			{
    				typeLine = 0;
    				appeldriver = true;
    			}
    			
    			if (appeldriver)
    			{
	    			switch(typeLine)
	    			{
						case 0 :
						{
							port.driver.setBreak(false);
							break;
						}
						case 1 :
						{
							port.driver.setDTR(false);
							break;
						}
						case 2 :
						{
							port.driver.setRTS(false);
							break;
						}
						
						case 3 :
						{
							port.driver.setBreak(true);
							break;
						}
						case 4 :
						{
							port.driver.setDTR(true);
							break;
						}
						case 5 :
						{
							port.driver.setRTS(true);
							break;
						}
						default :
						{
							throw new HardwareException(Messages.getMessage("CONSTANTE_INVALIDE_2",CtrlLine)) ;
						}
	    			}
    			}
    			else
    			{
					throw new HardwareException(Messages.getMessage("CONSTANTE_INVALIDE_2",CtrlLine)) ;
    			}
			}
			catch (IOException e)
			{
				throw new HardwareException(Messages.getMessage("ERR_MANIP_PORT"), e.getMessage());
			}
    	}
    	else
    	{
    		return false;
    	}
    	return true;
    }
    
    
    /**
     * The caller's argument order differs from the driver's: BaudRate, nbBitsCar, nbBitsArret,
     * Parity are passed as baud, data bits, stop bits, parity. Unknown handles are ignored without
     * error.
     */
    public final void configurePort(int port, int BaudRate, int Parity, int nbBitsCar, int nbBitsArret) throws HardwareException
    {
    	BufferedPort portInfo = ports.get(port);
    	if (portInfo != null)
    	{
    		try 
    		{
        		portInfo.driver.setParameters(BaudRate, nbBitsCar, nbBitsArret, Parity);			
			}
    		catch (IllegalArgumentException e)
			{
				throw new HardwareException(Messages.getMessage("ERR_PARAMETRE_INCORRECT"), e.getMessage());
			}
    		catch (Exception e) 
			{
				throw new HardwareException(Messages.getMessage("ERR_MANIP_PORT"), e.getMessage());
			}
    	}    	
    }   
    
    /**
     * Returns the length of Data after a write without error, and 0 for an unknown handle; a
     * negative write timeout is sent as 0.
     */
    public final int writePort(int port, byte[] Data) throws HardwareException
    {
    	BufferedPort portInfo = ports.get(port);
    	if (portInfo != null)
    	{
    		try 
			{
    			portInfo.driver.write(Data, Math.max(portInfo.writeTimeout, 0));
			}
			catch (IOException e)
			{
				throw new HardwareException(Messages.getMessage("ERR_ECRITURE_PORT", String.valueOf(port)), e.getMessage());
			}
    	}
    	else 
    		return 0;
    	return Data.length;
    }
	
    
	/**
	 * Private so that getInstance controls creation.
	 */
	private UsbSerialManager()
	{
		// On s'inscrit à l'arrêt de l'application pour libérer les ressources
		Application.getInstance().addApplicationCallback(new ApplicationCallback() {
			@Override
			public void onApplicationStop()
			{
				// On ferme les ports
				int nb = ports.size();
				for (int i=0;i<nb;i++)
				{
					try
					{
						ports.valueAt(i).close();
					}
					catch (IOException e)
					{
						Assert.logThrowable(e);
					}
				}
				// On supprime la liste
				ports.clear();
			}			
		});				
	}
	
    /**
     * Lists each port of every attached serial-capable device as "deviceName#portNumber", the
     * format findDriver parses, so listed names can be passed to openPort.
     */
    public final List<String> listPorts()
    {
    	// On charge les ports disponibles
       	List<String> ports = new LinkedList<String>();
    	
    	UsbManager usbMgrInstance  = (UsbManager) Application.getInstance().getContext().getSystemService(Context.USB_SERVICE);
    	List<UsbSerialDriver> drivers = UsbSerialProber.getDefaultProber().findAllDrivers(usbMgrInstance);
    	for (UsbSerialDriver driver : drivers) 
    	{
			List<UsbSerialPort> devices = driver.getPorts();
			for (UsbSerialPort device : devices) 
			{
				ports.add(driver.getDevice().getDeviceName()+"#"+device.getPortNumber());
			}
		}
    	
    	return ports;    	
    }
}
