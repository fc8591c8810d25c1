/*
 * Provides the fallback behaviour for old Android levels and the factory that picks the most
 * specific subclass for the running device. Callers get the cached instance from getInstance and
 * call feature methods on it; subclasses override only what their level supports. Base methods
 * return a neutral value (1, null, false or an empty point), do nothing, use reflection, or throw
 * VersionException naming HONEYCOMB as the required level.
 */
package fr.pcsoft.wdjava.android.version;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.AbsSeekBar;
import android.widget.SeekBar;

import annotations.ApiRequirement.ApiLevel;
import debug.Assert;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.exception.VersionException;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Regroupe un ensemble de méthodes permettant une compatibilité ascendance avec 
 * les versions anciennes du SDK Android.
 */
public class VersionCompat {

	/**
	 * Created lazily by getInstance and kept for all later calls.
	 */
	private static VersionCompat instance = null;
	
	/**
	 * Retourne le gestionnaire des fonctionnalités en fonction de la version du SDK
	 * Android utilisé.
	 * 
	 * @return 
	 * 		Le gestionnaire retourné. Ne peut être <code>null</code>
	 */
	public static final VersionCompat getInstance() {
		// Tests levels from highest to lowest, so the first threshold the device reaches wins. For
		// example, a level at or above ICE_CREAM_SANDWICH but below JELLY_BEAN yields
		// IceCreamSandwichVersion, and any level below ECLAIR gets this base class.
		if (instance == null) {
			int apiLevel = DeviceVersion.getSdkVersion();
			if (apiLevel >= ApiLevel.NOUGAT.getLevel()) {
				instance = new NougatVersion();
			} else if (apiLevel >= ApiLevel.LOLLIPOP.getLevel()) {
				instance = new LollipopVersion();
			} else if (apiLevel >= ApiLevel.JELLY_BEAN_MR1.getLevel()) {
				instance = new JellyBeanMr1Version();
			} else if (apiLevel >= ApiLevel.JELLY_BEAN.getLevel()) {
				instance = new JellyBeanVersion();
			} else if (apiLevel >= ApiLevel.ICE_CREAM_SANDWICH.getLevel()) {
				instance = new IceCreamSandwichVersion();
			} else if (apiLevel >= ApiLevel.HONEYCOMB.getLevel()) {
				instance = new HoneycombVersion();
			} else if (apiLevel >= ApiLevel.FROYO.getLevel()) {
				instance = new FroyoVersion();
			} else if (apiLevel >= ApiLevel.ECLAIR.getLevel()) {
				instance = new EclairVersion();
			} else {
				instance = new VersionCompat();
			}
		}
		return instance;
	}

	protected VersionCompat() {
	}

	public int getPointerCount(MotionEvent motionEvent) {
		// Without multi-touch support every event is treated as a single pointer.
		return 1;
	}

	public Point getScreenSize(boolean p_bRaw) {
		Point pointResolution = new Point();
		Activity activite = ActivityHolder.getCurrentActivity();
		if (activite != null)  {
			WindowManager windowManager = activite.getWindowManager();
			DisplayMetrics metrics = new DisplayMetrics();
			// Fills the metrics from the current activity's default display; without an activity
			// the point stays at (0, 0).
			windowManager.getDefaultDisplay().getMetrics(metrics);
			// Traitement initial: on lit les informations à partir
			// de la classe display metrics: 
			//		=> Ce résultat SANS la barre de boutons 
			pointResolution.x = metrics.widthPixels;
			pointResolution.y = metrics.heightPixels;
		}
		return pointResolution;
	}

	public Drawable getSeekBarThumb(SeekBar p_oSeekBar) {
		try {
			// Reads AbsSeekBar's private mThumb field by reflection; if the field is missing or
			// inaccessible, the exception is logged and null is returned.
			Field f = AbsSeekBar.class.getDeclaredField("mThumb");
			f.setAccessible(true);
			return (Drawable) f.get(p_oSeekBar);
		} catch (Exception e) {
			Assert.logException("Impossible de récupérer l'image du curseur de la SeekBar par introspection.", e);
		}
		return null;
	}

	public Drawable newDrawable(Drawable.ConstantState p_oConstantState, Resources p_oRessource) {
		// The resources argument is ignored here; EclairVersion passes it on.
		return p_oConstantState.newDrawable();
	}

	public void configureRecorder(MediaRecorder oTaperEnregistreuse, boolean p_bQualiteParDefaut) {
		// Sets the default output format and the default audio and video encoders; FroyoVersion
		// replaces these three calls with a camcorder profile.
		oTaperEnregistreuse.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
		oTaperEnregistreuse.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
		oTaperEnregistreuse.setVideoEncoder(MediaRecorder.VideoEncoder.DEFAULT);
	}

	public File getCacheDirectory(Context p_context) {
		return null;
	}

	public void setBitmapMutable(BitmapFactory.Options p_oBitmapFactoryOptions,	boolean p_bMutable) throws VersionException {
		// Callers must handle VersionException here; HoneycombVersion sets inMutable instead.
		throw new VersionException(ApiLevel.HONEYCOMB);
	}

	public void setWebPluginsEnabled(WebSettings p_oSettings, boolean p_bEnabled) {
		try {
			// setPluginsEnabled(boolean) is resolved at run time by reflection; any lookup or
			// invocation failure is only logged, and the setting is left unchanged.
			Method m = WebSettings.class.getMethod("setPluginsEnabled", new Class[]{ boolean.class });
			m.invoke(p_oSettings, new Object[]{ p_bEnabled });
		} catch (Exception e) {
			Assert.logException("Echec de l'appel de la méthode WebSettings#setPluginsEnabled par introspection.", e);
		}
	}
	
	public void setLayerType(View _view, int p_layerType, Paint p_paint) throws VersionException {
		throw new VersionException(ApiLevel.HONEYCOMB);
	}

	public int getLayerType(View _view) throws VersionException {
		throw new VersionException(ApiLevel.HONEYCOMB);
	}

	public void setSoftwareLayer(View _view) {
	}
	
	public void setHardwareLayer(View _view) {
	}
	
	public void enableTransitionType(LayoutTransition p_layoutTransition, int p_transition) {
	}
	
	public void disableTransitionType(LayoutTransition p_layoutTransition, int p_transition) {
	}
	
	public void ensureLayoutTransition(ViewGroup p_viewGroup) {
	}
	
	public void clearLayoutTransition(ViewGroup p_viewGroup) {
	}

	public <T> void executeAsyncTask(AsyncTask<T, ?, ?> _task, T... _params) {
		// Uses plain execute(); HoneycombVersion switches to the thread pool executor.
		_task.execute(_params);
	}

	public void resetDecorView(Activity _activity) {
	}
	
	public boolean canScrollHorizontally(View _view,int _direction) {
		// Reports no scrollable content in either direction; IceCreamSandwichVersion delegates
		// these checks to View.
		return false;
	}
	
	public boolean canScrollVertically(View _view,int _direction) {
		return false;
	}
	
	public boolean isLocationEnabled() {
		 // Récupère le mode de localisation
		int modeActivation = 0;
		try {
			// If LOCATION_MODE is not found, the mode stays 0 and location is reported as
			// disabled; any non-zero mode counts as enabled.
			modeActivation = Settings.Secure.getInt(Application.getInstance().getContentResolver(), Settings.Secure.LOCATION_MODE);
		} catch (Settings.SettingNotFoundException e) {
			Assert.logException("Erreur lors de la lecture du paramètre système <Settings.Secure.LOCATION_MODE>", e);
		}
		// Si le mode de localisation est à 0 alors la localisation est désactivée
		return (modeActivation != 0);
	}
	
	public void setFinishOnTouchOutside(Activity _activity,boolean activity) {
	}
	
	public void setStatusBarColor(Window _window,int p_statusBarColor) {
	}
	
	public boolean isInMultiWindowMode(Activity _activity) {
		// Always false at this level; no multi-window state is queried.
		return false;
	}
	
}
