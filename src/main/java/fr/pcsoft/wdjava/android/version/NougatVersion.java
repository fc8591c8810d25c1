package fr.pcsoft.wdjava.android.version;

import android.app.Activity;

import java.lang.reflect.Method;

/**
 * <code>NougatVersion</code> contient le code spécifique à la version Nougat 
 * et supérieure du SDK Android.
 */
public class NougatVersion extends LollipopVersion {
  
    @Override
    public boolean isInMultiWindowMode(Activity _activity) {
    	try {
        	// The method is looked up by reflection. Any failure, including a null activity or a
        	// missing method, reports false.
        	Method methode = _activity.getClass().getMethod("isInMultiWindowMode", new Class[0]);
			return (Boolean) methode.invoke(_activity);
		} catch (Exception e) {
			return false;
		}
    }
}
