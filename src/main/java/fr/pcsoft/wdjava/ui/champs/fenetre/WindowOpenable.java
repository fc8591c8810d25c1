package fr.pcsoft.wdjava.ui.champs.fenetre;

/** A window that can be opened and closed. */
public interface WindowOpenable
{
	boolean estOuverte();
}
