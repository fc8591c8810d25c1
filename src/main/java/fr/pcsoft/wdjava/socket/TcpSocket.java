/*
 * Java TCP socket behind the BaseSocket stream interface, either connecting out to an address and
 * port or wrapping an existing Socket. Reuse-address and no-delay settings come from static
 * SocketRegistry flags and are applied before the connection is made. Streams are taken from the
 * socket on first use and cached in the inherited fields. close shuts the inherited side and then
 * the socket, while release drops the reference so that isValid reports false.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public class TcpSocket extends BaseSocket {
   private Socket socket = null;

   public TcpSocket(int port, String adresseP2, int timeout) throws IOException {
      if (adresseP2.equals("")) {
         adresseP2 = "0.0.0.0";
      }

      this.socket = new Socket();
      // These options are set before connect so they apply to the new connection.
      this.socket.setReuseAddress(SocketRegistry.allowReuse);
      this.socket.setTcpNoDelay(SocketRegistry.clientsEnabled);
      InetSocketAddress socketAddress = new InetSocketAddress(adresseP2, port);
      // The timeout is a connect limit in milliseconds, where 0 means wait indefinitely; when it
      // expires java.net.Socket throws SocketTimeoutException.
      this.socket.connect(socketAddress, timeout);
   }

   @Override
   public int getPort() {
      // Gives the remote port, or -1 when no socket is held.
      return this.socket != null ? this.socket.getPort() : -1;
   }

   public TcpSocket(Socket data) {
      this.socket = data;
   }

   @Override
   public boolean waitForData(int timeout) throws IOException {
      throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
   }

   @Override
   public void setTimeout(int timeoutMs) throws SocketException {
      if (this.socket != null) {
         // SO_TIMEOUT caps each blocking read at this many milliseconds, after which
         // SocketTimeoutException is thrown; 0 disables the cap.
         this.socket.setSoTimeout(timeoutMs);
      }
   }

   @Override
   public TcpSocket accept() throws IOException {
      throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
   }

   @Override
   public boolean isOpen() throws IOException {
      return true;
   }

   @Override
   public synchronized void close() throws IOException {
      super.close();
      if (this.socket != null) {
         this.socket.close();
      }
   }

   @Override
   public String getAddress() {
      // Returns "0" when no socket is held.
      return this.socket != null ? this.socket.getInetAddress().getHostAddress() : "0";
   }

   @Override
   public InputStream getInputStream() throws IOException {
      // Cached after the first call; returns null if no socket is held and nothing was cached.
      if (this.inputStream == null && this.socket != null) {
         this.inputStream = this.socket.getInputStream();
      }

      return this.inputStream;
   }

   @Override
   public OutputStream getOutputStream() throws IOException {
      if (this.outputStream == null && this.socket != null) {
         this.outputStream = this.socket.getOutputStream();
      }

      return this.outputStream;
   }

   @Override
   public boolean isValid() throws IOException {
      return this.socket != null;
   }

   @Override
   public void release() {
      // The inherited release runs first, then the socket reference is dropped, so getPort returns
      // -1 and getAddress returns "0" afterwards.
      super.release();
      this.socket = null;
   }
}
