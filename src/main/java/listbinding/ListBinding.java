package listbinding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.Binding;

/**
 * The binding of a list control (looper, table, list) to its rows' source, as the control drives it: the rows shown
 * (first visible one, scrolling), the selection, the value, the deletion of a row. The paths of setPath are the
 * display modes: "I" from the first row, "Reset" the same with the control's reset code, "Reexecute" after running the
 * query again, "P" from the first visible row, "*" from the current record.
 */
public interface ListBinding<T> extends Binding<T>
{
	/** Rows loaded beyond the visible ones while scrolling. */
	int extraRows = 1;

	/** Deletes the record of the row (index in the control's model). */
	boolean deleteRow(int position);

	/** Deletes the record nbLignes rows after (before, negative) the row's. */
	boolean deleteRowAt(int position, int nbLignes);

	boolean isRefreshPending();

	void setRefreshPending(boolean f);

	/** A row was selected (indices in the model). */
	void onItemSelected(int ligne, int lignePrecedente, boolean fUtilisateur);

	boolean isRowVisible(int ligne);

	void setFirstVisibleIndex(int ligne, boolean fRafraichir);

	/** The first visible row became debut (it was precedent): the rows around it are read. */
	void onScroll(int debut, int precedent);

	/** Gives the list the value (its stored item's): positions it on that record. */
	boolean setValue(WDObjet valeur);

	boolean isActive();

	/** The rows of a list whose init has run are shown again along the path. */
	default void executePCode(String chemin)
	{
		// chemin takes one of the display-mode paths listed above.
		setPath(chemin);
	}

	/** Shows the row first. */
	default void scrollTo(int ligne, boolean fAnime)
	{
		// fAnime is not used by default: the row is made the first visible one and the rows are
		// refreshed.
		setFirstVisibleIndex(ligne, true);
	}

	/** Shows the row (all the rows are in the model unless a binding reads them as they show). */
	default void scrollIntoView(int position, boolean fDeplaceSelection, boolean fLigneEntiere)
	{
		// By default the flags are ignored and the row is put first, not merely brought into view.
		setFirstVisibleIndex(position, true);
	}

	/** Shows the rows again from this one. */
	default void loadFrom(int ligne)
	{
		setIndex(ligne);
	}

	/** A row's selection changed. */
	default void selectIndex(int indice, boolean fSelectionne, boolean fNotifie)
	{
	}

	/** The current record changed. */
	default void onRecordChanged()
	{
	}

	/** The number of rows of the model follows the number of visible rows. */
	default void syncItemCount()
	{
	}

	/** Waits until every row is loaded (rows loaded over time). */
	default void waitUntilLoaded()
	{
	}

	@Override
	default boolean isValid()
	{
		// A list binding counts as valid as soon as it is bound.
		return isBound();
	}

	@Override
	default void setIndex(String indice)
	{
		// A string index is taken as a display-mode path, such as "P" or "*".
		setPath(indice);
	}

	/** Shows the rows again from the first one, the control's reset code running. */
	@Override
	default void reset()
	{
		// Same as "I", except that the control's reset code runs.
		setPath("Reset");
	}
}
