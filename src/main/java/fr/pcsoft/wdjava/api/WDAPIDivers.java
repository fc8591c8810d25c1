package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.FocusInterruptError;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;

/** WLangage miscellaneous functions: Sablier, NavigateurLanceAppli, DonneFocusEtRetourUtilisateur. */
public class WDAPIDivers
{
	private static volatile boolean sablier = false;

	/** Sablier(activé): the busy state the program shows while a long treatment runs (nothing is drawn). */
	public static void sablier(int active)
	{
		sablier = active != 0;
	}

	/** True while Sablier(Vrai) is in force. */
	public static boolean isSablier()
	{
		return sablier;
	}

	/** NavigateurLanceAppli(url): opens the address in the device's browser; False when no application can show it. */
	public static WDObjet navigateurLanceAppli(String url)
	{
		return lancerActivite(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/**
	 * DonneFocusEtRetourUtilisateur(champ): stops the running code and gives the focus to the control (the WL thread's
	 * event loop catches the interruption and gives the focus).
	 */
	public static void donneFocusEtRetourUtilisateur(WDObjet champ)
	{
		ChampContainer c = champ == null ? null : champ.checkType(ChampContainer.class);
		if (c == null) {
			WDErreurManager.declencherErreur("DonneFocusEtRetourUtilisateur : le paramètre 1 doit être un champ.");
		}
		throw new FocusInterruptError(c);
	}

	/** Starts an activity of another application from the current window; False when none can take the intent. */
	static WDObjet lancerActivite(Intent intent)
	{
		return new WDBooleen(UiThread.executer(() -> {
			Context c = ActivityHolder.getCurrentContext();
			if (c == null) {
				return false;
			}
			if (!(c instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			try {
				c.startActivity(intent);
				return true;
			}
			catch (ActivityNotFoundException e) {
				return false;
			}
		}));
	}
}
