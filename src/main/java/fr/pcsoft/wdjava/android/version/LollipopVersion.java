package fr.pcsoft.wdjava.android.version;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * <code>LollipopVersion</code> contient le code spécifique à la version Lollipop
 * et supérieure du SDK Android.
 */
public class LollipopVersion extends JellyBeanMr1Version {

	public LollipopVersion() {
		super();
	}

    public void resetDecorView(Activity _activity) {
    	Window window = _activity.getWindow();
        View decorView = window!=null?window.getDecorView():null;
        if (decorView != null) {
            decorView.setElevation(0);
            decorView.setZ(0);
            decorView.setClipToOutline(false);
        }
    }
    
    public void setStatusBarColor(Window _window,int p_statusBarColor) {
    	// La valeur -2 indique qu'aucune couleur n'est imposée à la barre de statut
    	if (p_statusBarColor==-2) {
    		// Supprimer l'indicateur
    		_window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    	} else {
    		// Indicateur
    		_window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    		_window.setStatusBarColor(p_statusBarColor);
    	}
    }
}
