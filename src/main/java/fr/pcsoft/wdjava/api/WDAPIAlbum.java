package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;

import java.io.IOException;

/** WLangage album functions: AlbumSélecteur. */
public class WDAPIAlbum
{
	/**
	 * AlbumSélecteur(albumImage): lets the user pick an image of the device's album and waits; the path of a copy of it
	 * in the app's cache, or "" when the user cancels (ErreurDétectée if the image cannot be read).
	 */
	public static WDObjet albumSelecteur(WDObjet mode)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		Intent choix = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
		Intent r = ActiviteResultat.demander(choix);
		if (r == null || r.getData() == null) {
			return new WDChaineU("");
		}
		String ext = null;
		try {
			ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(Application.getInstance().getContext().getContentResolver().getType(r.getData()));
		}
		catch (RuntimeException e) {
			// no type known: a photo
		}
		try {
			return new WDChaineU(ActiviteResultat.copierDansCache(r.getData(), "image", ext == null ? ".jpg" : "." + ext));
		}
		catch (IOException | RuntimeException e) {
			DeviceVersion.logError("AlbumSélecteur : " + e);
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDChaineU("");
		}
	}
}
