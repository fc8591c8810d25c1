/*
 * Contract for SOAP elements: name and namespace, setting from raw values or WDObjets, reading
 * back, cloning, and releasing or resetting.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

public interface SoapElement {
	String getNom();
	void setFromWDObjet(WDObjet p_wdObjet);
	boolean setValue(Object p_valeur);
	boolean isEmpty();
	Class getValueClass();
	WDObjet toWDObjet();
	SoapElement getClone();
	Object getValue();
	String getNamespace();
	boolean isModified();
	void release();
	boolean isDefined();
	void setNom(String p_nom);
	void reset();
}
