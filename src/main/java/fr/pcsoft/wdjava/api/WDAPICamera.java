package fr.pcsoft.wdjava.api;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** WLangage camera functions: PhotoLanceAppli. */
public class WDAPICamera
{
	/**
	 * PhotoLanceAppli(): opens the device's camera application and waits for the photo. The photo goes to the device's
	 * album (MediaStore); the result is the path of a copy of it in the app's cache, "" when the user cancels. Where the
	 * album cannot be written (before Android 10 without the storage permission) the camera's thumbnail is kept.
	 */
	public static WDObjet photoLanceAppli()
	{
		WDObjet.ErreurDetectee.setValeur(false);
		ContentResolver cr = Application.getInstance().getContext().getContentResolver();
		Uri sortie = null;
		try {
			ContentValues v = new ContentValues();
			v.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
			v.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			sortie = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
		}
		catch (RuntimeException e) {
			// the album cannot be written: the thumbnail the camera returns
		}
		Intent prise = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (sortie != null) {
			prise.putExtra(MediaStore.EXTRA_OUTPUT, sortie).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		Intent r = ActiviteResultat.demander(prise);
		try {
			if (r == null) {
				if (sortie != null) {
					cr.delete(sortie, null, null);
				}
				return new WDChaineU("");
			}
			if (sortie != null) {
				return new WDChaineU(ActiviteResultat.copierDansCache(sortie, "photo", ".jpg"));
			}
			Bitmap vignette = r.getParcelableExtra("data");
			if (vignette == null) {
				throw new IOException("L'application photo n'a rendu aucune image.");
			}
			File f = new File(Application.getInstance().getContext().getCacheDir(), "photo" + System.currentTimeMillis() + ".jpg");
			try (OutputStream out = new FileOutputStream(f)) {
				vignette.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			return new WDChaineU(f.getPath());
		}
		catch (IOException | RuntimeException e) {
			DeviceVersion.logError("PhotoLanceAppli : " + e);
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDChaineU("");
		}
	}
}
