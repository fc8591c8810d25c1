package fr.pcsoft.wdjava.ui.champs;

/** A row read from a data file or query: it keeps the saved position of its record (HSauvePosition). */
public interface BoundListItem extends ListItem
{
	int getRecord();

	void setRecord(int position);
}
