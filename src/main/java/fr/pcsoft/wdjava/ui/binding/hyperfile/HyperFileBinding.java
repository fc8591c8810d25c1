/*
 * Declares what a HyperFile binding over HFBindingData offers on top of Binding: opening and
 * naming its source, choosing its fields, filtering, searching records, and locking, saving and
 * releasing record positions.
 */
package fr.pcsoft.wdjava.ui.binding.hyperfile;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.Binding;
import fr.pcsoft.wdjava.database.hf.IHFRubrique;
import fr.pcsoft.wdjava.database.hf.HFBindingData;

public interface HyperFileBinding extends Binding<HFBindingData> {
	int searchRecord(IHFRubrique rubToFind, String value, int deb, int fin);
	String getValue();
	/**
	 * The scroller binding passes false here before deleting a row and when it restores a saved
	 * scan position.
	 */
	void setRecordLock(int position, boolean lock);
	void init(String sourcePath, String[] fields, String filter,boolean ascending);
	boolean setFilter(WDObjet filter, boolean filterNow);
	boolean setSecondaryRubrique(String nomRubr);
	IHFRubrique getSecondaryField();
	boolean setPrimaryRubrique(String rub);
	String getSecondaryValue();
	void releaseRecord(int position);
	boolean setAuxRubrique(String s);
	IHFRubrique isEnabled();
	boolean setExtraRubrique(String s);
	String getPrimaryValue();
	boolean openSource(String source);
	String getFilterText();
    int savePosition();
    String getSourceFileName();
	void setSource(String source);
	boolean hasAuxRubrique();
}
