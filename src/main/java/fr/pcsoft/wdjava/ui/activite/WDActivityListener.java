/*
 * Gives each ActivityListener event an empty body; WDActivite hands every lifecycle call, result
 * and menu choice to all of a window's listeners in turn.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

/** An ActivityListener that does nothing: a listener overrides the events it wants. */
public abstract class WDActivityListener implements ActivityListener
{
	// @formatter:off
	@Override public void onCreate(Activity activite, Bundle etat) {}
	@Override public void onStart(Activity activite) {}
	@Override public void onResume(Activity activite) {}
	@Override public void onPause(Activity activite) {}
	@Override public void onStop(Activity activite) {}
	@Override public void onDestroy(Activity activite) {}
	/**
	 * WDActivite calls this inside finish(), before the activity really finishes, so a listener
	 * still sees a live activity.
	 */
	@Override public void onFinish(Activity activite) {}
	@Override public void onActivityResult(Activity activite, int requete, int resultat, Intent donnees) {}
	@Override public void onNewIntent(Activity activite, Intent intent) {}
	@Override public void onConfigurationChanged(Activity activite, Configuration configuration) {}
	@Override public void onLowMemory(Activity activite) {}
	@Override public void onSaveInstanceState(Activity activite, Bundle etat) {}
	@Override public void onSelectOption(Activity activite, MenuItem item) {}
	/**
	 * False lets WDActivite ask the next listener, then close the open sliding menu or else close
	 * the window.
	 */
	@Override public boolean onBackPressed() { return false; }
	// @formatter:on
}
