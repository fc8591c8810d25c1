/*
 * Lets the user pick an image or video from an album app and returns a local file path for it,
 * either blocking through SelectTask or asynchronously through a procedure callback. Both entry
 * points check storage permission on Marshmallow and later, then call startPicker. startPicker
 * registers a receiver for the album broadcast and opens a GET_CONTENT chooser. When the broadcast
 * arrives, resolveResult turns the chosen Uri into a path: queryDataPath looks it up in the media
 * store, and the copy helpers write the content to a new file when needed. Each receiver
 * unregisters itself after its first broadcast.
 */
package fr.pcsoft.wdjava.album;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.application.permission.PermissionHelper;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.BlockingTask;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.utils.TextDrawUtils;

import annotations.ApiRequirement.ApiLevel;
import debug.Assert;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AlbumPicker {
   /**
    * Modes are tested as bits against MODE_VIDEO, so MIN_VALUE & 2 is 0 and MODE_NONE behaves as
    * an image request; mode 3 would count as video.
    */
   public static final int MODE_NONE = Integer.MIN_VALUE;
   public static final int MODE_IMAGE = 1;
   public static final int MODE_VIDEO = 2;
   
   /**
    * Runs the picker as a blocking task whose result is set by its inner receiver when the album
    * broadcast arrives.
    */
   static class SelectTask extends BlockingTask {
      final int mode;
      
      @Override
      protected void onExecute() {
         // The receiver keeps this task so it can hand over the result or the error and end the
         // task.
         final SelectReceiver receiver = new SelectReceiver(this);
         try {
            AlbumPicker.startPicker(this.mode, receiver);
         } catch (final MediaException e) {
            // A missing album app is reported through the task instead of being thrown from
            // onExecute.
            fail(e);
         }
      }
      
      SelectTask(final int mode) {
         super();
         this.mode = mode;
      }
      
      class SelectReceiver extends BroadcastReceiver {
         final SelectTask owner;
         
         @Override
         public void onReceive(final Context context, final Intent intent) {
            try {
               this.owner.setResult(AlbumPicker.resolveResult(intent, this.owner.mode));
            } catch (Exception e) {
               this.owner.fail(e);
            } finally {
               // Unregistering and finishing sit in finally so the task ends on both success and
               // failure, and the receiver handles only one broadcast.
               context.unregisterReceiver(this);
               this.owner.finish();
            }
         }

         SelectReceiver(final AlbumPicker.SelectTask t2) {
            super();
            this.owner = t2;
         }
      }
   }

   /**
    * Always produces a new file: it is named after the media store path s when one is known,
    * otherwise after the image type sniffed from the content. Any non-image content with no path
    * fails with an IOException.
    */
   private static final String copyUriToFile(final Uri uri, final String s) throws IOException, FileException {
      BufferedInputStream bufferedInputStream = null;
      try {
         InputStream inputStream = Application.getInstance().getContentResolver().openInputStream(uri);
         bufferedInputStream = new BufferedInputStream(inputStream, 8192);
         File file = null;
         if (!StringUtils.isEmpty(s)) {
            // makeUnique avoids overwriting an existing file that has the same name as the media
            // store entry.
            file = FileUtils.makeUnique(FileUtils.toFile(FileUtils.extractPathParts(s, 12)));
            FileUtils.createFile(file.getPath(), false);
         } else {
            // Detect the image type from the stream content, then rewind it
            bufferedInputStream.mark(Integer.MAX_VALUE);
            String mime = TextDrawUtils.detectImageType(bufferedInputStream, 1);
            if (StringUtils.isEmpty(mime)) {
               throw new IOException(Messages.getMessage("#ERR_FICHIER_NON_IMAGE", new String[0]));
            }
            bufferedInputStream.reset();
            file = FileUtils.createFile(newImageName(mime), false);
         }
         StreamUtils.copy(bufferedInputStream, file);
         return file.getPath();
      } finally {
         if (bufferedInputStream != null) {
            try {
               bufferedInputStream.close();
            } catch (IOException ie) {
               /* ignore */
            }
         }
      }
   }

   /**
    * Used only for videos that have no media store path; the content goes to a temp file named by
    * newVideoName with an empty suffix.
    */
   private static final String copyVideoUri(final Uri uri) throws IOException, FileException {
      BufferedInputStream localBufferedInputStream = null;
      try {
         InputStream localInputStream = Application.getInstance().getContentResolver().openInputStream(uri);
         localBufferedInputStream = new BufferedInputStream(localInputStream, 8192);
         final File localAndroidFile = FileUtils.createTempFile(newVideoName(), "", null);
         StreamUtils.copy(localBufferedInputStream, localAndroidFile);
         return localAndroidFile.getPath();
      } finally {
         if (localBufferedInputStream != null) {
            try {
               localBufferedInputStream.close();
            } catch (IOException localIOException) {
            }
         }
      }
   }

   /**
    * With a clock value of 123 and type "JPEG" this yields "image123.jpeg"; names made within the
    * same millisecond collide.
    */
   protected static final String newImageName(final String str) {
      return StringUtils.format("image%1.%2", new String[] { String.valueOf(System.currentTimeMillis()), StringUtils.toLowerCase(str) });
   }

   protected static final String newVideoName() {
      return StringUtils.format("video%1", new String[] { String.valueOf(System.currentTimeMillis()) });
   }

   /**
    * Throws before registering anything if no activity can handle GET_CONTENT for the type, so no
    * receiver is left behind on that path.
    */
   private static final void startPicker(final int mode, final BroadcastReceiver receiver) throws MediaException {
      final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
      final boolean video = (mode & MODE_VIDEO) != 0;
      intent.setType(video ? "video/*" : "image/*");
      final List<ResolveInfo> activities = Application.getInstance().getAppPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
      if(activities==null || activities.isEmpty()) {
         throw new MediaException(Messages.getMessage("#NO_APPLICATION_ALBUM", new String[0]));
      }
      final Activity activity = ActivityHolder.getCurrentActivity();
      // The receiver is registered on the current activity before the chooser opens, so the result
      // broadcast cannot arrive before anyone is listening.
      Application.registerReceiver(activity, receiver, new IntentFilter("fr.pcsoft.wdandroid.ACTION_ALBUM"), 1);
      final String action = Application.getInstance().getChooserTitle();
      // An app-wide chooser title takes priority over the default image or video title; 4104 is
      // the request code passed with the chooser.
      activity.startActivityForResult(Intent.createChooser(intent, (action == null) ? Messages.getMessage(video ? "#SELECT_VIDEO" : "#SELECT_IMAGE", new String[0]) : action), 4104);
   }

   /**
    * Returns an empty string unless the broadcast carries result code -1, which is
    * Activity.RESULT_OK. Videos reuse their media store path when one exists, while images are
    * always copied.
    */
   private static final String resolveResult(final Intent intent, final int mode) throws FileException, IOException {
      if (intent.getIntExtra("WM_CODE_RETOUR_ACTIVITY", 0) == -1) {
         final Uri uri = (Uri)intent.getParcelableExtra("EXTRA_URI_ALBUM");
         if ((mode & MODE_VIDEO) != 0) {
            final String path = queryDataPath(uri, MODE_VIDEO);
            if(StringUtils.isEmpty(path)) {
               return copyVideoUri(uri);
            }
            return path;
         }
         return copyUriToFile(uri, queryDataPath(uri, MODE_IMAGE));
      }
      return "";
   }

   /**
    * Tries three lookups in order and stops at the first that yields a path: the external store by
    * media id, the internal store by the same id, then the _data column of the Uri itself. Returns
    * null if none of them gives a path.
    */
   private static final String queryDataPath(final Uri uri, final int mode) {
      final String[] nomsColonnes = {"_data"};
      Cursor cursor = null;
      String path = null;
      try {
         final Application application = Application.getInstance();
         cursor = application.getContentResolver().query(uri, null, null, null, null);
         // The media id follows the last ':' of the first column
         String id = null;
         if (cursor.moveToFirst()) {
            // For a first column value of "image:42", lastIndexOf gives the colon and id becomes
            // "42"; a value without a colon leaves id null and skips both store lookups.
            String string = cursor.getString(0);
            int lastIndex = -1;
            if (string != null) {
               lastIndex = string.lastIndexOf(":");
            }
            if (lastIndex >= 0) {
               id = string.substring(lastIndex + 1);
            }
         }
         // Each cursor is closed before the variable is reused, because the finally block only
         // sees the last one.
         if (!cursor.isClosed()) {
            cursor.close();
         }
         if (!StringUtils.isEmpty(id)) {
            Uri externalUri;
            if (mode == MODE_VIDEO) {
               externalUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
               externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            cursor = application.getContentResolver().query(externalUri, nomsColonnes, "_id = ? ", new String[] {id}, null);
            if (cursor.moveToFirst()) {
               path = cursor.getString(cursor.getColumnIndex(nomsColonnes[0]));
            }
            if (!cursor.isClosed()) {
               cursor.close();
            }
            if (path == null) {
               Uri internalUri;
               if (mode == MODE_VIDEO) {
                  internalUri = MediaStore.Video.Media.INTERNAL_CONTENT_URI;
               } else {
                  internalUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
               }
               cursor = application.getContentResolver().query(internalUri, nomsColonnes, "_id = ? ", new String[] {id}, null);
               if (cursor.moveToFirst()) {
                  path = cursor.getString(cursor.getColumnIndex(nomsColonnes[0]));
               }
               if (!cursor.isClosed()) {
                  cursor.close();
               }
            }
         }
         if (path == null) {
            // The last fallback tolerates a null cursor, unlike the earlier queries.
            cursor = application.getContentResolver().query(uri, nomsColonnes, null, null, null);
            if ((cursor != null) && cursor.moveToFirst()) {
               path = cursor.getString(cursor.getColumnIndex("_data"));
            }
            if ((cursor != null) && !cursor.isClosed()) {
               cursor.close();
            }
         }
      } finally {
         // Closes whichever cursor is still open if a query or read threw part-way.
         if ((cursor != null) && !cursor.isClosed()) {
            cursor.close();
         }
      }
      return path;
   }

   /**
    * The returned string comes from the task result, so an empty string means the user cancelled
    * rather than an error.
    */
   public static final String pickMedia(final int mode) throws MediaException {
      if (DeviceVersion.isAtLeast(ApiLevel.MARSHMALLOW)) {
         try {
            PermissionHelper.checkStoragePermission();
         } catch (PermissionHelper.PermissionException e) {
            // Permission refusal is re-raised as a MediaException with error code 101794.
            throw new MediaException(e.getMessage(), 101794);
         }
      }
      final SelectTask task = new SelectTask(mode);
      try {
         task.execute();
      } catch (Exception e2) {
         // Any failure during the task, including picker or copy errors, is wrapped with the
         // generic album selection message and keeps the cause's text.
         throw new MediaException(Messages.getMessage("#ERR_SELECT_ALBUM", new String[0]), e2.getMessage());
      }
      return task.getResult().toString();
   }

   /**
    * The callback is created before the permission check, so a permission failure still throws
    * here instead of being reported through the procedure.
    */
   public static final void pickMediaAsync(final int mode, final ProcedureReference procedure) throws MediaException {
      final WDCallback callback = WDCallback.create(procedure, -1, true);
      if (DeviceVersion.isAtLeast(ApiLevel.MARSHMALLOW)) {
         try {
            PermissionHelper.checkStoragePermission();
         } catch (PermissionHelper.PermissionException e) {
            throw new MediaException(e.getMessage(), 101794);
         }
      }
      final BroadcastReceiver receiver = new BroadcastReceiver() {
         @Override
         public void onReceive(final Context context, final Intent intent) {
            try {
               final String resolveResult = resolveResult(intent, mode);
               // A cancelled pick gives an empty result and the procedure is not called.
               if (!StringUtils.isEmpty(resolveResult)) {
                  callback.execute(new WDObjet[] { new WDChaine(resolveResult) });
               }
            } catch (WDException e) {
               // WDException is rethrown from the receiver while every other error is only logged;
               // the finally block still unregisters the receiver in both cases.
               throw e;
            } catch (Exception ex) {
               Assert.logException("Erreur durant la s\u00e9lection d'une photo ou d'une vid\u00e9o.", ex);
            } finally {
               context.unregisterReceiver(this);
            }
         }      };
   
      try {
         startPicker(mode, receiver);
      } catch (MediaException e3) {
         // Only the album-app lookup failure is wrapped here; later errors happen inside onReceive
         // after this method has returned.
         throw new MediaException(Messages.getMessage("#ERR_SELECT_ALBUM", new String[0]), e3.getMessage());
      }
   }
}
