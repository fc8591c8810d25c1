package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/** Told of the life of an internal window (WDFenetreInterne.addListener). */
public interface InternalWindowListener
{
	/** Its globals are declared: its procedures can be called. */
	void onLoad(WDFenetreInterne fenetreInterne);

	/** Its init code (its controls', then its own) has run. */
	void onFinInit(WDFenetreInterne fenetreInterne);

	/** It is unloaded: its views are gone. */
	void onRelease(WDFenetreInterne fenetreInterne);
}
