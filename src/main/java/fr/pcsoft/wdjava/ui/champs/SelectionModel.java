package fr.pcsoft.wdjava.ui.champs;

/** The selected rows of a list control (indices from 0). */
public interface SelectionModel
{
	void setSelectionInterval(int debut, int fin);

	void removeSelectionInterval(int debut, int fin);

	void clearSelection();

	boolean isSelected(int indice);

	/** The first selected row, -1 if none. */
	int getSelectedIndex();

	boolean isMultiSelection();

	/** True while the program selects: the selection event does not run. */
	boolean isNotificationSuspended();
}
