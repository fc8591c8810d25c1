package fr.pcsoft.wdjava.ui.champs;

/** A control as persistence sees it: it may sit in a supercontrol. */
public interface Champ
{
	/** The supercontrol holding the control, or null. */
	ChampContainer getSuperChamp();
}
