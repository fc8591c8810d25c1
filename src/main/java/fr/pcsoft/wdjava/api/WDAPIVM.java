package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** WLangage functions of the virtual machine: Nation… */
public class WDAPIVM
{
	/** Current language (Nation): 5 is French, 12 Dutch. */
	private static int nation = WDChaineMultilangue.NATION_FRANCAIS;

	public static WDObjet nation()
	{
		return new WDEntier4(nation);
	}

	/** Changes the current language; returns the previous one. */
	public static WDObjet nation(int nouvelle)
	{
		int ancienne = nation;
		// Static, so one language for the whole program and every thread.
		nation = nouvelle;
		return new WDEntier4(ancienne);
	}

	/** Multitâche: lets the UI thread show the pending view changes, then waits n hundredths of a second (n > 0). */
	public static void multitache(WDObjet centiemes)
	{
		if (fr.pcsoft.wdjava.thread.UiThread.isThreadWL()) {
			// Only from the WL thread: the empty task queues behind the UI work already pending.
			fr.pcsoft.wdjava.thread.UiThread.runOnUiThread(() -> {
			});
		}
		if (centiemes.getInt() > 0) {
			try {
				// Hundredths to milliseconds as a long: 50 gives 500 ms.
				Thread.sleep(centiemes.getInt() * 10L);
			}
			catch (InterruptedException e) {
				// Keeps the interrupt flag for the caller.
				Thread.currentThread().interrupt();
			}
		}
	}

	/** FinProgramme: closes every window and stops the running code. */
	public static void finProgramme()
	{
		fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.fermerTout();
		fr.pcsoft.wdjava.thread.UiThread.terminerProgramme();
		// Thrown after closing so that the running code stops here; this method never returns
		// normally.
		throw new fr.pcsoft.wdjava.core.exception.InterruptError();
	}

	/** EnModeArrièrePlan: true when no activity of the app is shown (the code runs in the background). */
	public static WDObjet enModeArrierePlan()
	{
		return new fr.pcsoft.wdjava.core.types.WDBooleen(fr.pcsoft.wdjava.ui.activite.ActivityHolder.getCurrentActivity() == null);
	}

	/** ExceptionInfo: the last error's message; 19 (errComplet) adds its code and the system's message. */
	public static WDObjet exceptionInfo(int info)
	{
		fr.pcsoft.wdjava.core.erreur.WDErreur e = fr.pcsoft.wdjava.core.erreur.WDErreurManager.getDerniereErreur();
		if (e == null) {
			return new fr.pcsoft.wdjava.core.types.WDChaineU("");
		}
		String s = e.getMessage();
		// Always adds the code; the system message is added only when it is not empty.
		if (info == 19) {
			s += "\r\nCode : " + e.getCode() + (e.getMessageSysteme().isEmpty() ? "" : "\r\n" + e.getMessageSysteme());
		}
		return new fr.pcsoft.wdjava.core.types.WDChaineU(s);
	}

	/** ExecuteTraitement: runs the code of one of the control's events (18: click). */
	public static void executeTraitement(fr.pcsoft.wdjava.ui.champs.ChampContainer champ, int evenement)
	{
		champ.declencherTraitement(evenement);
	}
}
