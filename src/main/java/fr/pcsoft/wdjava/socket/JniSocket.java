/*
 * Forwards socket operations to native code through WDJNIHelper, identifying the native socket by
 * the string handle given to the constructor. Every WDJNIException from a native call is rethrown
 * as an IOException carrying the same message, so callers deal with a single exception type.
 * release only drops the handle, so close must be called first to shut the native socket. Port,
 * address and open state are fixed values rather than queried.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import java.io.IOException;
import java.net.SocketException;

public class JniSocket implements TransportSocket {
   private String numeroSocket = null;

   @Override
   public boolean waitForData(int timeout) throws IOException {
      throw new SocketException(Messages.getMessage("SOCKET_INVALIDE"));
   }

   @Override
   public byte[] readBytes(int timeout, int nbOctets) throws IOException {
      try {
         // The boolean argument is true exactly when timeout is 0 and is passed along with the
         // timeout itself and the requested byte count.
         return WDJNIHelper.invoke(10, 79, this.numeroSocket, timeout == 0, timeout, nbOctets);
      } catch (WDJNIException e) {
         throw new IOException(e.getMessage());
      }
   }

   @Override
   public void setModeAndTerminator(int mode, byte[] terminator) throws IOException {
      try {
         WDJNIHelper.invoke(10, 87, this.numeroSocket, mode, terminator);
      } catch (WDJNIException e) {
         throw new IOException(e.getMessage());
      }
   }

   @Override
   public boolean sendObject(WDObjet data) throws IOException {
      try {
         // Binary memo values are sent as raw bytes and any other value as its string form, both
         // through the same native operation that sendBinary uses.
         return data.isMemoBinaire()
            ? WDJNIHelper.invoke(10, 78, this.numeroSocket, data.getDonneeBinaire())
            : WDJNIHelper.invoke(10, 78, this.numeroSocket, data.getString());
      } catch (WDJNIException e) {
         throw new IOException(e.getMessage());
      }
   }

   @Override
   public void sendBinary(byte[] data, String fileName, int flags) throws IOException {
      try {
         WDJNIHelper.invoke(10, 78, this.numeroSocket, data, fileName, flags);
      } catch (WDJNIException e) {
         throw new IOException(e.getMessage());
      }
   }

   public JniSocket(String data) {
      this.numeroSocket = data;
   }

   @Override
   public int getPort() {
      return 0;
   }

   @Override
   public TcpSocket accept() throws IOException {
      throw new SocketException(Messages.getMessage("SOCKET_INVALIDE"));
   }

   @Override
   public boolean isOpen() throws IOException {
      return true;
   }

   @Override
   public void close() throws IOException {
      try {
         // Uses execute instead of invoke because no result is needed.
         WDJNIHelper.execute(10, 80, this.numeroSocket);
      } catch (WDJNIException e) {
         throw new IOException(e.getMessage());
      }
   }

   @Override
   public String getAddress() {
      return "";
   }

   @Override
   public void release() {
      // After this, any further native call receives a null handle.
      this.numeroSocket = null;
   }
}
