package fr.pcsoft.wdjava.api;

import be.norsario.MobileMDR.BuildConfig;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** WLangage executable functions: ExeInfo. */
public class WDAPIExe
{
	/** ExeInfo(information): "VERSION" (exeVersion) gives the app's version name. */
	public static WDObjet exeInfo(String information)
	{
		if ("VERSION".equalsIgnoreCase(information)) {
			return new WDChaineU(BuildConfig.VERSION_NAME);
		}
		WDErreurManager.declencherErreur("ExeInfo : l'information " + information + " n'est pas disponible.");
		return null;
	}
}
