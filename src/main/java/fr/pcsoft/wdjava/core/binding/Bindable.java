package fr.pcsoft.wdjava.core.binding;

import factory.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

public interface Bindable {
	
	public static final WDChaine PLACEHOLDER=ObjectFactory.createInternalString("###");

	/**
	 * Fournie la valeur associe au conteneur.
	 * 
	 * @return valeur associe au conteneur.
	 */
	WDObjet getValue();
	void setValue(WDObjet pValeur);
	void setEnabled(boolean activer);
	boolean isEnabled();
	boolean matches(String path);
	void release();
	void assign(WDObjet pValeur);
	String getPath();
}
