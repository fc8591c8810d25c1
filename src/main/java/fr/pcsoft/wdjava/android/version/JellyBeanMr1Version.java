package fr.pcsoft.wdjava.android.version;

import android.app.Activity;
import android.graphics.Point;
import android.view.WindowManager;

import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

/**
 * <code>JellyBeanMr1Version</code> regroupe les méthodes pour la version Jelly Bean MR1 du SDK Android. Et 
 * pour toutes les versions supérieures.
 */
public class JellyBeanMr1Version extends JellyBeanVersion {

	public JellyBeanMr1Version() {
		super();
	}

    @Override
    public Point getScreenSize(boolean p_bRaw) {
        // Raw size comes from getRealSize, which includes the system bars. The point stays at 0,0
        // when there is no current activity or window manager.
        if (p_bRaw) {
			Point pointResolution = new Point();
			Activity activite = ActivityHolder.getCurrentActivity();
			WindowManager windowManager = null; 
	        if (activite != null)  {
	        	windowManager = activite.getWindowManager();
	        }
	        if (windowManager != null) {
	        	windowManager.getDefaultDisplay().getRealSize(pointResolution);
	        }
			return pointResolution;
        }
        // The non-raw size is left to the parent class.
        return super.getScreenSize(p_bRaw);
    }
}
