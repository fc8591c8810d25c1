/*
 * Extends EclairVersion with direct API calls for the external cache directory, recorder profiles
 * and web plugin state. These replace the base class's null cache directory, its reflection-based
 * plugin toggle and its default-encoder recorder setup.
 */
package fr.pcsoft.wdjava.android.version;

import android.content.Context;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.webkit.WebSettings;

import java.io.File;

/**
 * Contient le code spécifique propre à la version Froyo et supérieures du SDK Android.
 */
public class FroyoVersion extends EclairVersion {

	public FroyoVersion() {
		super();
	}

	public File getCacheDirectory(Context p_context) {
		return p_context.getExternalCacheDir();
	}

    /**
     * Applies only a CamcorderProfile and does not call the base format and encoder setters; true
     * selects QUALITY_LOW and false selects QUALITY_HIGH.
     */
    public void configureRecorder(MediaRecorder oTaperEnregistreuse, boolean p_bQualiteParDefaut) {
    	oTaperEnregistreuse.setProfile(CamcorderProfile.get(p_bQualiteParDefaut?CamcorderProfile.QUALITY_LOW:CamcorderProfile.QUALITY_HIGH));
    }

    public void setWebPluginsEnabled(WebSettings p_oSettings, boolean p_bEnabled) {
    	p_oSettings.setPluginState(p_bEnabled?WebSettings.PluginState.ON:WebSettings.PluginState.OFF);
    }
}
