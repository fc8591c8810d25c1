/*
 * Declares the transport operations a socket back end provides, namely waiting, timed reads,
 * sending objects or binary payloads, accepting, closing and releasing, so callers can drive a
 * native-handle socket such as JniSocket without knowing its kind.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.WDObjet;

import java.io.IOException;

public interface TransportSocket {
   boolean waitForData(int timeout) throws IOException;

   byte[] readBytes(int timeout, int count) throws IOException;

   void setModeAndTerminator(int mode, byte[] terminator) throws IOException;

   boolean sendObject(WDObjet data) throws IOException;

   void sendBinary(byte[] data, String format, int encoding) throws IOException;

   TcpSocket accept() throws IOException;

   boolean isOpen() throws IOException;

   void close() throws IOException;

   String getAddress();

   int getPort();

   void release();
}
