package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

/**
 * WLangage dialog boxes: Info, Erreur, Avertissement, OuiNon, Confirmer. Each shows an AlertDialog over the current
 * window and returns only when the user has answered (the WL thread waits, see UiThread).
 */
public class WDAPIDialogue
{
	public static void info(String message)
	{
		demander(null, message, android.R.drawable.ic_dialog_info, "OK");
	}

	public static void erreur(String message)
	{
		demander(nl() ? "Fout" : "Erreur", message, android.R.drawable.ic_dialog_alert, "OK");
	}

	public static void avertissement(String message)
	{
		demander(nl() ? "Waarschuwing" : "Avertissement", message, android.R.drawable.ic_dialog_alert, "OK");
	}

	/** OuiNon: True for yes. */
	public static WDObjet ouiNon(String message)
	{
		return new WDBooleen(demander(null, message, 0, nl() ? "Ja" : "Oui", nl() ? "Nee" : "Non") == 0);
	}

	/** Confirmer: 1 yes, 0 no, 2 cancel. */
	public static WDObjet confirmer(String message)
	{
		int r = demander(null, message, 0, nl() ? "Ja" : "Oui", nl() ? "Nee" : "Non", nl() ? "Annuleren" : "Annuler");
		// Maps buttons 0, 1, 2 to 1 (yes), 0 (no), 2 (cancel).
		return new WDEntier4(r == 0 ? 1 : r == 1 ? 0 : 2);
	}

	private static boolean nl()
	{
		return WDAPIVM.nation().getInt() == WDChaineMultilangue.NATION_NEERLANDAIS;
	}

	/** Shows the dialog and waits for the button pressed: 0 the first (positive), 1 the second, 2 the third. */
	private static int demander(String titre, String message, int icone, String... boutons)
	{
		// Read on the UI thread. With no activity the message is only logged and 0 is returned, so
		// OuiNon gives True and Confirmer 1.
		Activity a = UiThread.executer(ActivityHolder::getCurrentActivity);
		if (a == null) {
			// no window to show it over
			DeviceVersion.logMessage(message);
			return 0;
		}
		// Stays -1 until a button is pressed; the array lets the listeners write it.
		int[] reponse = {-1};
		UiThread.post(() -> {
			// Not cancelable: pressing a button is the only way out, otherwise the wait below
			// would never end.
			AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message).setCancelable(false);
			if (titre != null) {
				b.setTitle(titre);
			}
			if (icone != 0) {
				b.setIcon(icone);
			}
			b.setPositiveButton(boutons[0], (d, w) -> repondre(reponse, 0));
			if (boutons.length > 1) {
				b.setNegativeButton(boutons[1], (d, w) -> repondre(reponse, 1));
			}
			if (boutons.length > 2) {
				b.setNeutralButton(boutons[2], (d, w) -> repondre(reponse, 2));
			}
			b.show();
		});
		// Blocks the calling thread until a button sets the answer.
		UiThread.attendre(() -> reponse[0] >= 0);
		return reponse[0];
	}

	/** The answer (UI thread) goes to the waiting WL thread as an event. */
	private static void repondre(int[] reponse, int bouton)
	{
		UiThread.executerEvenement(null, 0, () -> reponse[0] = bouton);
	}
}
