package fr.pcsoft.wdjava.android.version;

import android.animation.LayoutTransition;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

/**
 * <code>JellyBeanVersion</code> regroupe les méthodes pour la version Jelly Bean du SDK Android. Et 
 * pour toutes les versions supérieures.
 */
public class JellyBeanVersion extends IceCreamSandwichVersion {

	public JellyBeanVersion() {
		super();
	}

    public void disableTransitionType(LayoutTransition p_layoutTransition,	int p_transition) {
        p_layoutTransition.disableTransitionType(p_transition);
    }
    
    public void enableTransitionType(LayoutTransition p_layoutTransition,int p_transition) {
        p_layoutTransition.enableTransitionType(p_transition);
    }
    
    public Drawable getSeekBarThumb(SeekBar p_oSeekBar) {
        return p_oSeekBar.getThumb();
    }

}
