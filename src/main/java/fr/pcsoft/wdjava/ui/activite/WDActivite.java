package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The activity that shows a window (each window's nested WDActiviteFenetre, declared in the manifest): it builds the
 * window's views, then runs its opening code (declarerGlobale, init) on the WL thread. Back closes the window.
 */
public abstract class WDActivite extends Activity
{
	private WDFenetre fenetre;

	/** The project's object of the window this activity shows. */
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		if (Application.getInstance().getContext() == null) {
			Application.getInstance().setContext(this);
		}
		ActivityHolder.ajouter(this);
		fenetre = getFenetre();
		fenetre.attacher(this);
		UiThread.executerEvenement(fenetre, ChampContainer.EVT_INIT, fenetre::executerOuverture);
	}

	@Override
	public void onConfigurationChanged(Configuration configuration)
	{
		super.onConfigurationChanged(configuration);
		WDFenetre f = fenetre;
		if (f != null && f.getActivite() == this) {
			UiThread.executerEvenement(f, ChampContainer.EVT_ORIENTATION, f::changementOrientation);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ActivityHolder.ajouter(this);
		if (fenetre != null) {
			for (WDActivityListener l : fenetre.getEcouteursActivite()) {
				l.onResume(this);
			}
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (fenetre != null) {
			for (WDActivityListener l : fenetre.getEcouteursActivite()) {
				l.onPause(this);
			}
		}
	}

	/** The album's answer (AlbumPicker, request 4104) goes back to the picker as the broadcast it waits for. */
	@Override
	protected void onActivityResult(int requete, int code, Intent donnees)
	{
		super.onActivityResult(requete, code, donnees);
		if (requete == 4104) {
			sendBroadcast(new Intent("fr.pcsoft.wdandroid.ACTION_ALBUM").setPackage(getPackageName()).putExtra("WM_CODE_RETOUR_ACTIVITY", code)
					.putExtra("EXTRA_URI_ALBUM", donnees == null ? null : donnees.getData()));
		}
	}

	/** The window's main menu (WDActionBar). */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return fenetre != null && WDActionBar.creerMenu(fenetre, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return fenetre != null && WDActionBar.selectionnerMenu(fenetre, item) || super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed()
	{
		WDFenetre f = fenetre;
		ChampContainer menuCoulissant = f == null ? null : f.getSlidingMenu();
		if (menuCoulissant != null && menuCoulissant.isVisible()) {
			menuCoulissant.setVisible(false);
		}
		else if (f != null && f.getActivite() == this) {
			UiThread.executerEvenement(f, ChampContainer.EVT_FERMETURE, f::fermer);
		}
		else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy()
	{
		ActivityHolder.retirer(this);
		WDFenetre f = fenetre;
		if (f != null && f.getActivite() == this && !isChangingConfigurations()) {
			UiThread.executerEvenement(f, ChampContainer.EVT_FERMETURE, f::fermer);
		}
		super.onDestroy();
	}
}
