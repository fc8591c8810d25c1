/*
 * Wraps an Android BluetoothSocket behind the BaseSocket stream interface, either adopting an
 * already connected socket or opening one through the BluetoothManager singleton. Reads go through
 * readBytes, which polls the input stream before handing off to the inherited reader, because the
 * Bluetooth socket has no read timeout of its own. Streams are fetched from the wrapped socket on
 * first use and cached in the inherited fields. close shuts the inherited side first, then the
 * Bluetooth socket; waitForData and accept always throw.
 */
package fr.pcsoft.wdjava.socket;

import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public class BluetoothConnection extends BaseSocket {
   private BluetoothSocket bluetoothSocket = null;

   public BluetoothConnection(BluetoothSocket socket) {
      this.bluetoothSocket = socket;
   }

   /**
    * Connection errors from BluetoothManager.connect, as BluetoothException or IOException,
    * propagate to the caller unchanged.
    */
   public BluetoothConnection(String attribute, String data, int timeout) throws BluetoothException, IOException {
      BluetoothManager bluetoothManager = BluetoothManager.getInstance();
      this.bluetoothSocket = bluetoothManager.connect(attribute, data);
   }

   @Override
   public boolean waitForData(int timeout) throws IOException {
      throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
   }

   @Override
   public byte[] readBytes(int timeout, int maxLength) throws IOException {
      if (!this.isValid()) {
         throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
      } else {
         // A timeout of zero or less skips polling and goes straight to the inherited read.
         if (timeout > 0) {
            // the Bluetooth socket has no read timeout, so poll until data arrives
            InputStream stream = this.getInputStream();
            long start = System.currentTimeMillis();
            boolean isTimeout = false;

            // Example with timeout 120: each empty check sleeps 50 ms, and once more than 120 ms
            // have elapsed the loop breaks with isTimeout set; if bytes arrive first the loop ends
            // with isTimeout false.
            while (stream.available() == 0) {
               isTimeout = System.currentTimeMillis() - start > (long)timeout;
               if (isTimeout) {
                  break;
               }

               try {
                  // Math.min keeps a short timeout such as 20 ms from sleeping a full 50 ms per
                  // pass.
                  Thread.sleep(Math.min(50, timeout));
               } catch (InterruptedException ignored) {
               }
            }

            if (isTimeout) {
               throw new IOException(Messages.getMessage("#ERR_TIMEOUT"));
            }
         }

         // The same timeout is passed on, so the inherited reader applies its own handling once
         // data is available.
         return super.readBytes(timeout, maxLength);
      }
   }

   @Override
   public int getPort() {
      return 0;
   }

   @Override
   public TcpSocket accept() throws IOException {
      throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
   }

   /**
    * Has no effect here; the only read deadline is the polling in readBytes.
    */
   @Override
   public void setTimeout(int timeoutMs) throws SocketException {
   }

   @Override
   public boolean isOpen() throws IOException {
      return true;
   }

   @Override
   public synchronized void close() throws IOException {
      super.close();
      if (this.bluetoothSocket != null) {
         this.bluetoothSocket.close();
      }
   }

   @Override
   public String getAddress() {
      // Returns "0" when no socket is wrapped.
      return this.bluetoothSocket != null ? this.bluetoothSocket.getRemoteDevice().getAddress() : "0";
   }

   @Override
   public InputStream getInputStream() throws IOException {
      // The stream is cached after the first call; with no wrapped socket and nothing cached, this
      // returns null.
      if (this.inputStream == null && this.bluetoothSocket != null) {
         this.inputStream = this.bluetoothSocket.getInputStream();
      }

      return this.inputStream;
   }

   @Override
   public OutputStream getOutputStream() throws IOException {
      if (this.outputStream == null && this.bluetoothSocket != null) {
         this.outputStream = this.bluetoothSocket.getOutputStream();
      }

      return this.outputStream;
   }

   @Override
   public boolean isValid() throws IOException {
      // True whenever a socket object is wrapped, whether or not it is still connected.
      return this.bluetoothSocket != null;
   }
}
