package fr.pcsoft.wdjava.api;

import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** WLangage system functions: SysInfoAppareil, SysVersionAndroid. */
public class WDAPISys
{
	/** sysInfoModèle and sysInfoFabricant. */
	public static final int SYS_INFO_MODELE = 1, SYS_INFO_FABRICANT = 2;

	/** SysInfoAppareil(information): the device's model (1) or manufacturer (2). */
	public static WDObjet sysInfoAppareil(int information)
	{
		switch (information) {
			case SYS_INFO_MODELE:
				return new WDChaineU(Build.MODEL);
			case SYS_INFO_FABRICANT:
				return new WDChaineU(Build.MANUFACTURER);
			default:
				WDErreurManager.declencherErreur("SysInfoAppareil : l'information " + information + " n'est pas disponible.");
				return null;
		}
	}

	/** SysVersionAndroid(): the Android version (e.g. "14"). */
	public static WDObjet sysVersionAndroid()
	{
		return new WDChaineU(Build.VERSION.RELEASE);
	}
}
