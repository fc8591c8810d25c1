package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/** Told by a window's activity when it is paused or resumed (WDFenetre.ajouterEcouteurActivite). */
public abstract class WDActivityListener
{
	public void onPause(Activity activite)
	{
	}

	public void onResume(Activity activite)
	{
	}
}
