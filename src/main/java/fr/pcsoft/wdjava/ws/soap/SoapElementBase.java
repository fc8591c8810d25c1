package fr.pcsoft.wdjava.ws.soap;

import debug.Assert;

public abstract class SoapElementBase implements SoapElement {
	protected String nom = "";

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

}
