package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

/** Told by a window's activity (WDActivite) of its life and events (WDFenetre.ajouterEcouteurActivite). */
public interface ActivityListener
{
	void onCreate(Activity activity, Bundle savedInstanceState);

	void onStart(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onStop(Activity activity);

	void onDestroy(Activity activity);

	/** The activity is finishing (finish()). */
	void onFinish(Activity activity);

	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

	void onNewIntent(Activity activity, Intent intent);

	void onConfigurationChanged(Activity activity, Configuration newConfig);

	void onLowMemory(Activity activity);

	void onSaveInstanceState(Activity activity, Bundle outState);

	/** An option of the activity's menu (or its action bar's home button) was chosen. */
	void onSelectOption(Activity activity, MenuItem item);

	/** Back was pressed: true when the listener took it. */
	boolean onBackPressed();
}
