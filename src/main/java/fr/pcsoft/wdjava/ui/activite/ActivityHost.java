package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** What shows a window in an activity: the activity (null while none shows it) and the window. */
public interface ActivityHost
{
	Activity getActivity();

	WDFenetre getFenetre();
}
