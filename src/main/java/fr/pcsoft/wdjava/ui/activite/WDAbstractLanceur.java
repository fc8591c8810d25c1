package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;

/**
 * The launcher activity of the app (MAIN/LAUNCHER in the manifest): gives its Context to the runtime, then runs the
 * project's start as WL code. It stays under the first window; FinProgramme finishes it.
 */
public abstract class WDAbstractLanceur extends Activity
{
	/** The project's start (WL thread): its initialisation, its first window, its closing code. */
	protected abstract void lancer();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		Application.getInstance().setContext(this);
		ActivityHolder.ajouter(this);
		if (etat == null) {
			Application.getInstance().compterLancement();
			UiThread.executerEvenement(null, ChampContainer.EVT_INIT, this::lancer);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ActivityHolder.ajouter(this);
	}

	@Override
	protected void onDestroy()
	{
		ActivityHolder.retirer(this);
		super.onDestroy();
	}
}
