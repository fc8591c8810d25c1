/*
 * Puts a media file or a drawing into the device's shared picture or movie storage, then asks the
 * system media scanner to index it. saveToGallery first checks storage permission on Marshmallow
 * and later, then the external storage state, and only then branches. A drawing is rendered to a
 * new PNG in the pictures directory. Any other object is read as a file path and copied under a
 * free name into the pictures or movies directory, chosen from its MIME type. Both branches end by
 * handing the written path to a one-shot MediaScanner.
 */
package fr.pcsoft.wdjava.album;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.permission.PermissionHelper;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.file.FileCopier;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.MimeUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.UiException;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.dessin.DrawingElement;
import fr.pcsoft.wdjava.ui.dessin.peintre.DrawingPainter;

import annotations.ApiRequirement.ApiLevel;

import java.io.File;
import java.io.IOException;

public class GalleryExporter extends AlbumPicker {
   /**
    * Scanner client: scan stores the path and the connection callback reads it back, so the path
    * must be set before connect is called.
    */
   private static class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
      private MediaScannerConnection connection;
      private String scannedPath;

      public final void reset() {
         this.connection = null;
         this.scannedPath = null;
      }

      public final void scan(final String path) {
         this.scannedPath = path;
         this.connection.connect();
      }

      public MediaScanner(final Context context) {
         this.connection = new MediaScannerConnection(context, this);
      }

      public void onMediaScannerConnected() {
         this.connection.scanFile(this.scannedPath, (String)null);
      }

      /**
       * Disconnects and clears both fields, so each instance handles a single scan and cannot be
       * reused afterwards.
       */
      public void onScanCompleted(final java.lang.String path, final Uri uri) {
         this.connection.disconnect();
         this.reset();
      }
   }

   public static final void saveToGallery(WDObjet wdObjet) throws MediaException, FileException {
      String nomFichierSource = "";
      if (DeviceVersion.isAtLeast(ApiLevel.MARSHMALLOW)) {
         try {
            PermissionHelper.checkStoragePermission();
         } catch (PermissionHelper.PermissionException e) {
            throw new FileException(101794, e.getMessage());
         }
      }
      // Any storage state other than 1 stops the export before any file is read or written.
      if (DeviceVersion.getExternalStorageState() != 1) {
         throw new MediaException(Messages.getMessage("#ERR_ECRITURE_MEMOIRE_EXTERNE", new String[0]));
      }
      DrawingElement dessin = wdObjet.checkType(DrawingElement.class);
      if (dessin == null) {
         String dir;
         File fichSrc = FileUtils.toFile(wdObjet.getString());
         if (!fichSrc.exists()) {
            throw new MediaException(Messages.getMessage("#FICHIER_INEXISTANT", fichSrc.getPath()));
         } else if (MimeUtils.isInGallery(fichSrc)) {
            // A file already in the gallery is neither copied nor rescanned, and the method
            // returns without error.
            return;
         } else {
            String mime = MimeUtils.getMimeType(fichSrc);
            // Only image and video MIME types are accepted; anything else fails with the file's
            // extension part in the message.
            if (mime.startsWith("image")) {
               dir = Environment.DIRECTORY_PICTURES;
            } else if (!mime.startsWith("video")) {
               throw new MediaException(Messages.getMessage("#EXTENSION_NON_RECONNUE", FileUtils.extractPathParts(fichSrc.getPath(), 8)));
            } else {
               dir = Environment.DIRECTORY_MOVIES;
            }
            File path = Environment.getExternalStoragePublicDirectory(dir);
            String base = FileUtils.extractPathParts(fichSrc.getPath(), 4);
            String ext = FileUtils.extractPathParts(fichSrc.getPath(), 8);
            // Find a free name in the public directory
            File destination = new File(path, base + ext);
            int i = 1;
            // If base plus extension is taken, the loop tries base_1, then base_2, and so on,
            // keeping the extension, so an existing file is never overwritten.
            while (destination.exists()) {
               destination = new File(path, base + "_" + i + ext);
               i++;
            }
            nomFichierSource = destination.getAbsolutePath();
            try {
               FileCopier.copy(fichSrc, destination, new FileCopier.CopyOptions());
            } catch (IOException e2) {
               throw new MediaException(e2.getMessage());
            }
         }
      } else {
         // A drawing always goes to the pictures directory under a fresh PNG name from
         // AlbumPicker.newImageName, with no collision loop.
         nomFichierSource = FileUtils.addTrailingSeparator(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()) + AlbumPicker.newImageName("png");
         DrawingPainter imagePeintre = dessin.getImagePeintre(1, false);
         try {
            imagePeintre.saveToFile(nomFichierSource, 0, -9999, "png");
         } catch (UiException e3) {
            throw new MediaException(e3.getMessage(), e3.getMesssageSysteme());
         }
      }
      // Reached by both the copy branch and the drawing branch; the scan finishes asynchronously
      // after this method returns.
      new MediaScanner(ActivityHolder.getCurrentContext()).scan(nomFichierSource);
   }
}
