/*
 * Extends HoneycombVersion with scroll checks delegated to View and a screen size query that can
 * return the raw display size. getScreenSize reads the current activity's default display. The raw
 * size is fetched by reflection, and on failure the method falls back to the inherited
 * metrics-based size.
 */
package fr.pcsoft.wdjava.android.version;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

import debug.Assert;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

/**
 * Contient le code spécifique propre à la version Ice Cream Sandwich et supérieures du SDK Android.
 */
public class IceCreamSandwichVersion extends HoneycombVersion {

	public IceCreamSandwichVersion() {
		super();
	}

    @Override
    public final boolean canScrollHorizontally(View _view,int _direction) {
        return _view.canScrollHorizontally(_direction);
    }

    @Override
    public final boolean canScrollVertically(View _view,int _direction) {
        return _view.canScrollVertically(_direction);
    }

	public Point getScreenSize(boolean p_bRaw) {
		Point pointResolution = new Point();
		Activity activite = ActivityHolder.getCurrentActivity();
		// With no current activity the returned point stays at (0, 0).
		if (activite != null)  {
			Display display = activite.getWindowManager().getDefaultDisplay();
			if (p_bRaw) {
				try {
					// getRawWidth and getRawHeight are called through reflection; any exception is
					// logged, and the inherited DisplayMetrics result then replaces the point.
					pointResolution.x = (Integer)Display.class.getMethod("getRawWidth",new Class<?>[0]).invoke(display, new Object[0]);
					pointResolution.y = (Integer)Display.class.getMethod("getRawHeight",new Class<?>[0]).invoke(display,new Object[0]);
				} catch (Exception e) {
					Assert.logException("Erreur durant la récupération de la résolution d'écran par introspection.", e);
					pointResolution = super.getScreenSize(p_bRaw);
				}
			} else {
				display.getSize(pointResolution);
			}
		}
		return pointResolution;
	}
}
