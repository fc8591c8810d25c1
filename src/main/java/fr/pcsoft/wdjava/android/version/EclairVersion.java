/*
 * Adds the Eclair-level overrides to VersionCompat: drawables are rebuilt from a constant state
 * using the given resources, and the pointer count comes from the event instead of the fixed base
 * value 1.
 */
package fr.pcsoft.wdjava.android.version;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * <code>EclairVersion</code> code spécifique propre à la version Eclair du SDK Android.
 */
public class EclairVersion extends VersionCompat {

	public EclairVersion() {
		super();
	}

    @Override
    public Drawable newDrawable(android.graphics.drawable.Drawable.ConstantState p_oConstantState, Resources p_oRessource) {
        return p_oConstantState.newDrawable(p_oRessource);
    }

    @Override
    public int getPointerCount(MotionEvent motionEvent) {
    	return motionEvent.getPointerCount();
    }
}
