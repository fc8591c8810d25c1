package fr.pcsoft.wdjava.android.version;

/**
 * <code>JellyBeanMr1BaseVersion</code> regroupe la classe pour la version Jelly Bean
 * MR1 du SDK Android.
 */
public class JellyBeanMr1BaseVersion extends JellyBeanMr1Version {
	public JellyBeanMr1BaseVersion() {
		super();
	}
}
