package fr.pcsoft.wdjava.ui.activite;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.function.Consumer;

/**
 * The activity that shows a window (each window's nested WDActiviteFenetre, declared in the manifest with an AppCompat
 * theme): it builds the window's views, then runs its opening code (declarerGlobale, init) on the WL thread, and tells
 * the window's activity listeners of its life and events. Back closes the window's open sliding menu, else the window.
 */
public abstract class WDActivite extends AppCompatActivity
{
	private WDFenetre fenetre;

	/** The project's object of the window this activity shows. */
	protected abstract WDFenetre getFenetre();

	/** The window the activity shows (null before its creation). */
	public WDFenetre getFenetreAffichee()
	{
		return fenetre;
	}

	/** Tells each activity listener of the window. */
	private void avertir(Consumer<ActivityListener> evenement)
	{
		if (fenetre != null) {
			for (ActivityListener l : fenetre.getEcouteursActivite()) {
				evenement.accept(l);
			}
		}
	}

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
		avertir(l -> l.onCreate(this, etat));
		UiThread.executerEvenement(fenetre, ChampContainer.EVT_INIT, fenetre::executerOuverture);
	}

	@Override
	public void onConfigurationChanged(Configuration configuration)
	{
		super.onConfigurationChanged(configuration);
		avertir(l -> l.onConfigurationChanged(this, configuration));
		WDFenetre f = fenetre;
		if (f != null && f.getActivite() == this) {
			UiThread.executerEvenement(f, ChampContainer.EVT_ORIENTATION, f::changementOrientation);
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		avertir(l -> l.onStart(this));
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ActivityHolder.ajouter(this);
		avertir(l -> l.onResume(this));
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		avertir(l -> l.onPause(this));
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		avertir(l -> l.onStop(this));
	}

	@Override
	public void finish()
	{
		avertir(l -> l.onFinish(this));
		super.finish();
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
		avertir(l -> l.onActivityResult(this, requete, code, donnees));
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		avertir(l -> l.onNewIntent(this, intent));
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		avertir(l -> l.onLowMemory(this));
	}

	@Override
	protected void onSaveInstanceState(Bundle etat)
	{
		super.onSaveInstanceState(etat);
		avertir(l -> l.onSaveInstanceState(this, etat));
	}

	/** The window's main menu (WDActionBar); true even without options, or AppCompat ignores the bar's home button. */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		if (fenetre != null) {
			WDActionBar.creerMenu(fenetre, menu);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		avertir(l -> l.onSelectOption(this, item));
		return fenetre != null && WDActionBar.selectionnerMenu(fenetre, item) || super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed()
	{
		WDFenetre f = fenetre;
		ChampContainer menuCoulissant = f == null ? null : f.getSlidingMenu();
		if (f != null) {
			for (ActivityListener l : f.getEcouteursActivite()) {
				if (l.onBackPressed()) {
					return;
				}
			}
		}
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
		avertir(l -> l.onDestroy(this));
		WDFenetre f = fenetre;
		if (f != null && f.getActivite() == this && !isChangingConfigurations()) {
			UiThread.executerEvenement(f, ChampContainer.EVT_FERMETURE, f::fermer);
		}
		super.onDestroy();
	}
}
