package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A list control as the list bindings (ScrollerBinding) fill it: its model holds the rows read so far (all of them in
 * memory mode, those around the visible ones in direct access), each keeping its record's position.
 */
public interface ListControl
{
	String getName();

	/** The row at this index of the model. */
	ListItem getItemAt(int indice);

	int getModelItemCount();

	/** Adds a row read from the current record at this index of the model. */
	ListItem addBindingItem(int indice);

	void removeBindingItemAt(int indice);

	/** A row read from the current record, outside the model. */
	ListItem createBindingItem();

	/** Prepares the bindings of the cells to the items (once the source is open). */
	void initLiaisonsBinding();

	/** Number of rows of the list (those of the source). */
	int getItemCount();

	/** Number of display rows of the model. */
	int getRowCount();

	/** Number of rows of the model in its last n display rows. */
	int getRowCount(int n);

	int getMaxItemCountPerRow();

	int getMaxVisibleRowCount();

	int getElementHeight();

	int getFirstVisibleElement();

	void setFirstVisibleElement(int indice);

	SelectionModel getSelectionModel();

	boolean isSelectionParProgrammation();

	void setSelectionParProgrammation(boolean f);

	/** True once the control's init has run: a change of the source shows the list again. */
	boolean isExecPCodeInit();

	/** True when selecting a row makes its record the current one. */
	boolean isChangeSourcePositionOnSelection();

	/** Keeps the stored value (the stored item) of a row. */
	void setItemStoredValue(int indice, WDObjet valeur);

	/** The model changed: the rows are shown again. */
	void notifyDataSetChanged();

	void invalidateDrawCache();

	/** The current row changed. */
	void onValueChanged();
}
