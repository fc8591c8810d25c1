package fr.pcsoft.wdjava.ui;

/** A UI element of the app (window or control) as WLangage functions find it. */
public interface Releasable
{
	/** True when the element is shown in night mode. */
	boolean isNightMode();
}
