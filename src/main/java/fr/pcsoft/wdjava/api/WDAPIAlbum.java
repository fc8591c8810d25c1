package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.album.AlbumPicker;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.media.MediaException;

/** WLangage album functions: AlbumSélecteur. */
public class WDAPIAlbum
{
	/**
	 * AlbumSélecteur(albumImage or albumVidéo): lets the user pick an image or a video of the device's album and waits
	 * (AlbumPicker); the path of the picked file, "" when the user cancels (ErreurDétectée when it cannot be had).
	 */
	public static WDObjet albumSelecteur(WDObjet mode)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			return new WDChaineU(AlbumPicker.pickMedia(mode.getInt()));
		}
		catch (MediaException e) {
			DeviceVersion.logError("AlbumSélecteur : " + e + " " + e.getMesssageSysteme());
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDChaineU("");
		}
	}
}
