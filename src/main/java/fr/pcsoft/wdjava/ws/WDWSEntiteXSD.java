package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.soap.SoapComplex;
import fr.pcsoft.wdjava.ws.soap.SoapElement;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDocument;
import fr.pcsoft.wdjava.ws.wsdl.xsd.XsdElement;

/**
 * A WL variable of an XSD element of a web service (an operation's parameters and answer), on its SOAP value: its
 * sub-elements are reached by name (getElement); an element that occurs several times in its parent is the collection
 * of its occurrences; the entity of a simple element holds its value.
 */
public class WDWSEntiteXSD extends WDObjet implements IWDCollection
{
	/** The complex element holding the occurrences, their name and the rank of this one; null parent: a root element. */
	private final SoapComplex parent;
	private final String nom;
	private final int rang;
	private final SoapElement racine;

	/** The input element of the operation, empty: in document style, the schema's element named after the operation. */
	public WDWSEntiteXSD(WsdlDocument wsdl, String operation)
	{
		this(creer(wsdl, operation));
	}

	/** The entity of a root element. */
	WDWSEntiteXSD(SoapElement racine)
	{
		this.parent = null;
		this.nom = racine.getNom();
		this.rang = 0;
		this.racine = racine;
	}

	private WDWSEntiteXSD(SoapComplex parent, String nom, int rang)
	{
		this.parent = parent;
		this.nom = nom;
		this.rang = rang;
		this.racine = null;
	}

	/** A new empty SOAP value of the schema's top-level element of that name, named after it. */
	static SoapElement creer(WsdlDocument wsdl, String nomElement)
	{
		XsdElement e = wsdl.findXsdElement(nomElement);
		if (e == null) {
			WDErreurManager.declencherErreur(Messages.getMessage("#ELEMENT_INCONNU", nomElement));
		}
		SoapElement s = e.getType().createSoapElement();
		s.setNom(nomElement);
		return s;
	}

	String getNom()
	{
		return nom;
	}

	/** The SOAP value of this occurrence, null when its parent has no such occurrence. */
	SoapElement getSoapElement()
	{
		if (parent == null) {
			return racine;
		}
		int i = -1;
		for (int n = 0; n <= rang; n++) {
			i = parent.indexOf(nom, i + 1, false);
			if (i < 0) {
				return null;
			}
		}
		return parent.getChild(i);
	}

	/** The sub-element of that name (the collection of its occurrences), null when there is none. */
	public WDWSEntiteXSD getElement(String nomElement)
	{
		SoapElement e = getSoapElement();
		return e instanceof SoapComplex && ((SoapComplex) e).indexOf(nomElement, 0, false) >= 0 ? new WDWSEntiteXSD((SoapComplex) e, nomElement, 0) : null;
	}

	@Override
	public long getNbElementTotal()
	{
		return parent == null ? 1 : parent.countOccurrences(nom, false);
	}

	/** Occurrence of the 0-based index, null past the last. */
	@Override
	public WDObjet getElementByIndice(long indice)
	{
		if (indice < 0 || indice >= getNbElementTotal()) {
			return null;
		}
		return parent == null ? this : new WDWSEntiteXSD(parent, nom, (int) indice);
	}

	/** Occurrence i (1-based); the one just past the last is added, empty, to be filled. */
	@Override
	public WDObjet get(int indice)
	{
		long n = getNbElementTotal();
		if (parent != null && indice == n + 1) {
			SoapElement nouvelle = new WDWSEntiteXSD(parent, nom, 0).getSoapElement().getClone();
			nouvelle.reset();
			int dernier = -1;
			for (int i = parent.indexOf(nom, 0, false); i >= 0; i = parent.indexOf(nom, i + 1, false)) {
				dernier = i;
			}
			parent.insert(nouvelle, dernier + 1);
		}
		else if (indice < 1 || indice > n) {
			WDErreurManager.declencherErreur(Messages.getMessage("#INDICE_TABLEAU_INVALIDE", String.valueOf(indice)));
		}
		return getElementByIndice(indice - 1);
	}

	/** The value of a simple element (a complex one is the entity itself). */
	@Override
	public WDObjet getValeur()
	{
		SoapElement e = getSoapElement();
		return e == null || e instanceof SoapComplex ? this : e.toWDObjet();
	}

	@Override
	public String getString()
	{
		SoapElement e = getSoapElement();
		WDObjet v = e == null ? null : e.toWDObjet();
		return v == null ? "" : v.getString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		getSoapElement().setFromWDObjet(valeur);
	}

	@Override
	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur == null ? "" : valeur));
	}
}
