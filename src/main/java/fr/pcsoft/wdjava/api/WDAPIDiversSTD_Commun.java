package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.context.ContexteFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;

import java.io.File;
import java.util.Random;

/** Miscellaneous standard WLangage functions shared by the platforms: Hasard, InitHasard, EntierVersHexa, HexaVersEntier, LanceAppliAssociee. */
public class WDAPIDiversSTD_Commun
{
	private static Random hasard = new Random();

	/** Hasard(min, max): a random integer between the two bounds, both included. */
	public static WDObjet hasard(int min, int max)
	{
		return new WDEntier4(Math.min(min, max) + hasard.nextInt(Math.abs(max - min) + 1));
	}

	/** InitHasard(): a new random sequence. */
	public static void initHasard()
	{
		hasard = new Random();
	}

	/** EntierVersHexa: hexadecimal upper case, on 8 digits (16 beyond a 4-byte integer). */
	public static WDObjet entierVersHexa(WDObjet entier)
	{
		long n = entier.getLong();
		return new WDChaine(n == (int) n ? String.format("%08X", (int) n) : String.format("%016X", n));
	}

	/** HexaVersEntier: the integer written in hexadecimal (8 digits at most give a 4-byte integer); 0 when it is not hexadecimal. */
	public static WDObjet hexaVersEntier(String hexa)
	{
		String h = hexa.trim();
		if (!h.matches("[0-9A-Fa-f]{1,16}")) {
			return new WDEntier4(0);
		}
		long n = Long.parseUnsignedLong(h, 16);
		return h.length() <= 8 ? new WDEntier4((int) n) : new WDEntier8(n);
	}

	/** LanceAppliAssociee: opens the file or URL with the app Android associates with it (ACTION_VIEW). */
	public static WDObjet lanceAppliAssociee(String fichier)
	{
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("LANCE_APPLI_ASSOCIEE", 32);
		try {
			Uri uri = fichier.matches("[a-zA-Z][a-zA-Z0-9+.-]*:.*") ? Uri.parse(fichier) : WDAppUtils.getUriForFile(new File(fichier));
			Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			Application.getInstance().getContext().startActivity(intent);
			return new WDBooleen(true);
		}
		catch (RuntimeException e) {
			WDErreurManager.signalerErreurSysteme(e);
			return new WDBooleen(false);
		}
		finally {
			contexte.liberer();
		}
	}
}
