package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.ScanListener;
import fr.pcsoft.wdjava.core.context.ContexteFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.media.MediaManager;

public class WDAPIScanner
{
   /**
    * Scanne un document à partir d'une caméra.
    *
    * @param scanlistener
    *          (ScanListener) : objet qui implémente ScanListener.
    */
   public static void scanDocumentDepuisCamera(final ScanListener scanlistener)
   {
      WDContexte contexte= ContexteFactory.creerContexteAvecMode("SCAN_DOCUMENT_DEPUIS_CAMERA",8);
      try
      {
         MediaManager.getScanner().scan(scanlistener);
      }
      finally
      {
         contexte.liberer();
      }
   }
}
