package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Liaison de donnees.
 */
public interface Binding<T> {
	enum AccessMode {
		MEMORY,
		DIRECT_ACCESS
	}
	void setIndex(int index);
	void refresh();

	boolean isEditable();
	
	void setPath(String valeur);
	
	/**
	 * Teste la validite de la liaison
	 * 
	 * @return true si la liaison est valide, faux sinon
	 */
	boolean isValid();
	
	T getSource();
	
	WDObjet resolve(Bindable parent);
	Object elementAt(int piIndex);
	
	/**
	 * Same as setIndex(int), but the index arrives as a string; implementations must provide both
	 * forms.
	 */
	void setIndex(String indice);

	/**
	 * Loading may fail with a WDException, which callers must handle.
	 */
	void load() throws WDException;
	
	String getPath();
	void reset();
	AccessMode getMode();
	void update();
	void release();
	int getCount();
	int getSize();
	boolean isBound();
	boolean isReady();
	void invalidate();
}
