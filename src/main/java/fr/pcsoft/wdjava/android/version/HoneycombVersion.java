/*
 * Extends FroyoVersion with calls that exist from Honeycomb on: bitmap mutability, view layer
 * types, layout transitions, thread-pool AsyncTask execution and finish-on-touch-outside. The base
 * methods for these features either throw VersionException or do nothing, and are overridden here
 * with the real View, ViewGroup and Activity calls.
 */
package fr.pcsoft.wdjava.android.version;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.exception.VersionException;

/**
 * Contient le code spécifique propre à la version Honeycomb et supérieures du SDK Android.
 */
public class HoneycombVersion extends FroyoVersion {

	/**
	 * Copies of View's layer type constants, used by the layer methods below.
	 */
	public static final int LAYER_TYPE_NONE = View.LAYER_TYPE_NONE;

	public static final int LAYER_TYPE_SOFTWARE = View.LAYER_TYPE_SOFTWARE;

	public static final int LAYER_TYPE_HARDWARE = View.LAYER_TYPE_HARDWARE;

	public HoneycombVersion() {
		super();
	}

	public void setBitmapMutable(BitmapFactory.Options p_oBitmapFactoryOptions, boolean p_bMutable) throws VersionException {
		p_oBitmapFactoryOptions.inMutable = p_bMutable;
	}		

    @Override
    public void setLayerType(View _view, int p_layerType, Paint p_paint) throws VersionException {
        _view.setLayerType(p_layerType, p_paint);
    }

    @Override
    public int getLayerType(View _view) throws VersionException {
        return _view.getLayerType();
    }

    @Override
    public void setSoftwareLayer(View _view) {
        // Switches only when the view is not already a software layer, so repeated calls leave the
        // view as it is.
        if (_view.getLayerType()!=LAYER_TYPE_SOFTWARE) {
            _view.setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    @Override
    public void setHardwareLayer(View _view) {
        _view.setLayerType(LAYER_TYPE_HARDWARE, null);
    }
    
    @Override
    public void clearLayoutTransition(ViewGroup _viewGroup) {
    	_viewGroup.setLayoutTransition(null);
    }

	@Override
	public void ensureLayoutTransition(ViewGroup _viewGroup) {
		// Installs a default LayoutTransition only when none is set, so an existing transition and
		// its configuration are kept.
		if (_viewGroup.getLayoutTransition() == null) {
			_viewGroup.setLayoutTransition(new LayoutTransition());
		}
	}   	

    @Override
    public <T> void executeAsyncTask(AsyncTask<T, ?, ?> _task, T... _params) {
        // Runs the task on the shared thread pool executor instead of the plain execute() used by
        // the base class.
        _task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,_params);
    }
    
    @Override
    public void setFinishOnTouchOutside(Activity _activity, boolean p_enable) {
    	_activity.setFinishOnTouchOutside(p_enable);
    }
}
