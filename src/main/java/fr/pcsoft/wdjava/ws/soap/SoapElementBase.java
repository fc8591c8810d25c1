package fr.pcsoft.wdjava.ws.soap;

import debug.Assert;

public abstract class SoapElementBase implements SoapElement {
	protected String nom = "";
	/** The element's own namespace (a global element of the schema, by ref), null: its parent's local elements'. */
	protected String namespaceElement = null;

	@Override
	public final String getNom() {
		return nom;
	}
	
	@Override
	public SoapElement getClone() {
		try {
			return (SoapElement)clone();
		} catch (CloneNotSupportedException e) {
			Assert.logException("Impossible de cloner l'élément SOAP.", e);

		}
		return null;
	}
	
	@Override
	public void release() {
		nom = null;
	}
	
	@Override
	public final void setNom(String p_nom) {
		nom = p_nom;
	}

	public final void setNamespaceElement(String p_namespace) {
		namespaceElement = p_namespace;
	}

}
