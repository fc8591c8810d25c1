/*
 * Frames byte messages over an input and output stream pair that subclasses supply, in a mode
 * chosen by setModeAndTerminator. Modes 0 and 2 end each message with a terminator, mode 1 sends a
 * decimal length line before the payload, and mode 3 sends raw bytes. sendObject writes a value's
 * binary form with the matching framing and flushes. readBytes applies a timeout, checks isValid,
 * calls the reader for the current mode, and then sets the timeout back to 0. close and release
 * clear the shared stream fields.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public abstract class BaseSocket implements TransportSocket {
   private static final int BUFFER_SIZE = 4096;
   // 0: terminator (temporary buffer), 1: length line prefix, 2: terminator, 3: raw bytes
   protected int transmissionMode = 1;
   /**
    * Default terminator for modes 0 and 2; setModeAndTerminator replaces it.
    */
   protected byte[] terminator = ConversionUtils.stringToBytes("<EOF>");
   protected InputStream inputStream = null;
   protected OutputStream outputStream = null;

   // Reads until the terminator. With a temporary buffer the buffered wrapper is not kept,
   // so bytes received after the terminator are reported and lost.
   private byte[] readUntilTerminator(boolean temporaryBuffer) throws IOException {
      ByteArrayOutputStream output = null;

      try {
         InputStream source = this.getInputStream();
         if (source == null) {
            throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
         }

         BufferedInputStream input;
         if (temporaryBuffer) {
            input = new BufferedInputStream(source);
         } else if (source instanceof BufferedInputStream) {
            input = (BufferedInputStream)source;
         } else {
            input = new BufferedInputStream(source);
            // Kept in the field so that bytes buffered beyond the terminator stay available to the
            // next read in mode 2.
            this.inputStream = input;
         }

         output = new ByteArrayOutputStream();
         byte[] buffer = new byte[BUFFER_SIZE];
         byte[] marker = this.terminator;
         // border[n]: length of the longest end of the terminator's first n bytes that also starts it
         int[] border = new int[marker.length + 1];
         // Builds the border table: for "<EOF>" no byte repeats an earlier prefix, so every entry
         // stays 0; for "abab" the entries are 0,0,0,1,2.
         for (int i = 1, k = 0; i < marker.length; ++i) {
            while (k > 0 && marker[i] != marker[k]) k = border[k];
            if (marker[i] == marker[k]) ++k;
            border[i + 1] = k;
         }
         // The mark lets reset return to the start of the block about to be read, so skip(pos + 1)
         // lands just past the terminator.
         input.mark(BUFFER_SIZE);
         int matched = 0;
         boolean found = false;
         // terminator bytes matched at the end of the previous block, written out if the match fails
         int pending = 0;
         int read;

         while ((read = input.read(buffer, 0, BUFFER_SIZE)) >= 0) {
            int pos;
            for (pos = 0; pos < read; ++pos) {
               // on a mismatch, the match goes on from the longest end of the matched bytes that starts the terminator
               while (matched > 0 && buffer[pos] != marker[matched]) {
                  // Only bytes withheld from the previous block are written here; dropped bytes
                  // from this block still sit in buffer and go out with the block write below.
                  int dropped = Math.min(matched - border[matched], pending);
                  output.write(marker, 0, dropped);
                  pending -= dropped;
                  matched = border[matched];
               }

               if (buffer[pos] != marker[matched]) {
                  continue;
               }

               ++matched;
               if (matched < marker.length) {
                  continue;
               }

               // When the terminator ends before the block does, the rest of the block belongs to
               // the next message.
               if (pos < read - 1) {
                  if (temporaryBuffer) {
                     byte[] received = new byte[read];
                     System.arraycopy(buffer, 0, received, 0, read);
                     WDErreurManager.avertir(Messages.getMessage("#SOCKET_LIT_MARQUEUR_FIN", ConversionUtils.bytesToString(received)));
                  }

                  // give back the bytes following the terminator
                  input.reset();
                  input.skip(pos + 1);
               }

               found = true;
               break;
            }

            input.mark(BUFFER_SIZE);
            if (found) {
               // Writes the block up to the terminator's start. Example: block "abc<EOF>xyz"
               // matches at pos 7, so 7 - 5 + 1 = 3 bytes, "abc", are written. A terminator that
               // began in the previous block makes the count negative, hence 0, and its withheld
               // bytes are dropped.
               output.write(buffer, 0, Math.max(0, pos - matched + 1));
               break;
            }

            // A partial match at the end of the block is withheld, because the next block decides
            // whether it is data or terminator.
            pending = matched;
            output.write(buffer, 0, Math.max(0, read - matched));
         }

         // End of stream before any terminator gives null and discards what was collected.
         if (read == -1) {
            return null;
         }

         return output.toByteArray();
      } finally {
         if (output != null) {
            output.close();
         }
      }
   }

   @Override
   public byte[] readBytes(int timeout, int nbOctets) throws IOException {
      this.setTimeout(timeout);

      try {
         if (!this.isValid()) {
            throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
         }

         // Modes 0 and 2 share the terminator reader; only mode 2 keeps the buffered wrapper
         // between calls.
         switch (this.transmissionMode) {
            case 0:
               return this.readUntilTerminator(true);
            case 1:
               return this.readLengthPrefixed();
            case 2:
               return this.readUntilTerminator(false);
            case 3:
               // nbOctets is used only in mode 3.
               return this.readCount(nbOctets);
            default:
               throw new SocketException("Mode de transmission invalide");
         }
      } finally {
         // Only a positive timeout was applied, so only then is it set back to 0.
         if (timeout > 0) {
            this.setTimeout(0);
         }
      }
   }

   @Override
   public void setModeAndTerminator(int mode, byte[] terminator) {
      this.transmissionMode = mode;
      this.terminator = terminator;
   }

   @Override
   public boolean sendObject(WDObjet data) throws IOException {
      byte[] binary = data.getDonneeBinaire();
      if (!this.isValid()) {
         throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
      } else {
         OutputStream stream = this.getOutputStream();
         if (stream == null) {
            throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
         } else {
            // Each case writes the framing that the reader of the same mode expects.
            switch (this.transmissionMode) {
               case 0:
                  stream.write(binary);
                  stream.write(this.terminator);
                  break;
               case 1:
                  // Example: a 5-byte payload is preceded by the header "5\r\n".
                  byte[] header = ConversionUtils.stringToBytes(String.valueOf(binary.length) + "\r\n");
                  stream.write(header);
                  stream.write(binary);
                  break;
               case 2:
                  stream.write(binary);
                  stream.write(this.terminator);
                  break;
               case 3:
                  stream.write(binary);
                  break;
               default:
                  throw new SocketException("Mode de transmission invalide");
            }

            // flush pushes out any bytes held by a buffering stream before returning.
            stream.flush();
            return true;
         }
      }
   }

   @Override
   public void sendBinary(byte[] data, String fileName, int flags) throws IOException {
   }

   // Reads at most count bytes in a single read.
   private byte[] readCount(int count) throws IOException {
      if (count <= 0) {
         return null;
      } else {
         InputStream stream = this.getInputStream();
         if (stream == null) {
            throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
         } else {
            byte[] data = new byte[count];
            // A single read may return fewer than count bytes even before end of stream; the
            // result is then trimmed, not read again.
            int read = stream.read(data, 0, count);
            if (read >= 0) {
               if (read < count) {
                  byte[] truncated = new byte[read];
                  System.arraycopy(data, 0, truncated, 0, read);
                  data = truncated;
               }

               return data;
            } else {
               return null;
            }
         }
      }
   }

   // Reads a line holding the length, then exactly that many bytes.
   private byte[] readLengthPrefixed() throws IOException {
      InputStream stream = this.getInputStream();
      if (stream == null) {
         throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
      } else {
         DataInputStream dataStream = new DataInputStream(stream);
         // readLine stops at \n, \r or \r\n and yields null at end of stream.
         String line = dataStream.readLine();
         if (line == null) {
            return null;
         } else {
            int length = ConversionUtils.parseInt(line);
            // The timeout set by readBytes covers only the wait for the length line; the payload
            // is then read with timeout 0.
            this.setTimeout(0);
            byte[] data = new byte[length];
            // readFully waits until all length bytes arrive and throws EOFException if the stream
            // ends first.
            dataStream.readFully(data, 0, length);
            return data;
         }
      }
   }

   public abstract void setTimeout(int timeoutMs) throws SocketException;

   public abstract InputStream getInputStream() throws IOException;

   public abstract OutputStream getOutputStream() throws IOException;

   public abstract boolean isValid() throws IOException;

   @Override
   public synchronized void close() throws IOException {
      if (this.inputStream != null) {
         try {
            this.inputStream.close();
         } catch (IOException ignored) {
         }

         this.inputStream = null;
      }

      if (this.outputStream != null) {
         try {
            this.outputStream.close();
         } catch (IOException ignored) {
         }

         this.outputStream = null;
      }
   }

   @Override
   public void release() {
      // Drops the references without closing the streams; closing is left to close.
      this.terminator = null;
      this.inputStream = null;
      this.outputStream = null;
   }
}
