/*
 * Carries a socket error message, optionally with a title, as a core exception.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.exception.CoreException;

public class SocketFailure extends CoreException {
   public SocketFailure(String message) {
      super(message);
   }

   public SocketFailure(String message, String title) {
      super(message, title);
   }
}
