package fr.pcsoft.wdjava.ui.champs;

/** A row of a list control (looper, table, list). */
public interface ListItem
{
	/** Fills the row from the current record of the list's source; with fAffichage, the row display event runs. */
	void bind(int indice, boolean fAffichage);
}
