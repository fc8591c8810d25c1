package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ws.soap.SoapComplex;
import fr.pcsoft.wdjava.ws.soap.SoapElement;
import fr.pcsoft.wdjava.ws.soap.SoapRequest;
import fr.pcsoft.wdjava.ws.soap.SoapTransport;
import fr.pcsoft.wdjava.ws.wsdl.Binding;
import fr.pcsoft.wdjava.ws.wsdl.Operation;
import fr.pcsoft.wdjava.ws.wsdl.Port;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDocument;

import java.util.Iterator;

import org.ksoap2.serialization.SoapObject;

/** A web service imported from its WSDL: calls the operations of one of its services with XSD entities. */
public class WDWSClient extends WDObjet
{
	private WsdlDocument wsdl;
	private final String service;
	/** ..Adresse: the endpoint of the calls; null: the one the WSDL gives. */
	private String adresse = null;

	public WDWSClient(WsdlDocument wsdl, String service)
	{
		this.wsdl = wsdl;
		this.service = service;
	}

	public WsdlDocument getWsdl()
	{
		return wsdl;
	}

	@Override
	public String getString()
	{
		return service;
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_ADRESSE) {
			adresse = valeur.getString();
			return;
		}
		super.setProp(propriete, valeur);
	}

	/**
	 * Calls the operation with its parameters (entities of the sub-elements of its input element in document style, of
	 * its parts in rpc style); the answer is the entity of its output element. A failed call is a non-fatal error
	 * (ErreurDétectée, the last error) and gives null.
	 */
	public WDObjet invoquerMethode(String nomOperation, WDWSEntiteXSD... parametres)
	{
		// Reset first, so ErreurDétectée reports this call only.
		WDObjet.ErreurDetectee.setValeur(false);
		Port port = wsdl.findService(service).getPort(null);
		Operation op = null;
		// Stops at the first operation with that name. A null iterator means the binding has no
		// operation to match.
		for (Iterator<Operation> it = port.getBinding().getOperations(); op == null && it != null && it.hasNext();) {
			Operation o = it.next();
			op = o.getName().equals(nomOperation) ? o : null;
		}
		if (op == null) {
			WDErreurManager.declencherErreur(Messages.getMessage("#ELEMENT_INCONNU", nomOperation));
		}
		SoapRequest requete = new SoapRequest(op, null, null);
		SoapObject corps = requete.getBody();
		if (op.getStyle() == Binding.BindingStyle.DOCUMENT) {
			fr.pcsoft.wdjava.xml.QName element = op.getInput().getMessage().getPart(0).getElement();
			SoapComplex entree = (SoapComplex) WDWSEntiteXSD.creer(wsdl, element.getLocalName());
			for (WDWSEntiteXSD p : parametres) {
				// A parameter whose name is not a sub-element of the input element is dropped
				// without an error.
				int i = entree.indexOf(p.getNom(), 0, false);
				if (i >= 0) {
					entree.setChild(p.getSoapElement(), i);
				}
			}
			corps.addProperty(element.getNamespaceUri(), entree.getNom(), entree);
		}
		else {
			// In rpc style each parameter becomes a part, in the order given.
			for (WDWSEntiteXSD p : parametres) {
				corps.addProperty(p.getNom(), p.getSoapElement());
			}
		}
		try {
			// ..Adresse, when set, replaces the location the WSDL gives for the port.
			new SoapTransport(adresse != null ? adresse : port.getLocation()).execute(requete);
		}
		catch (WsException | WDException e) {
			// The answer is not read: the caller gets null, and ErreurDétectée is set.
			WDErreurManager.signalerErreurNonFatale(e.getMessage(), e.getCause());
			return null;
		}
		// A new entity of the output element, filled from the body received.
		SoapElement sortie = WDWSEntiteXSD.creer(wsdl, op.getOutput().getMessage().getPart(0).getElement().getLocalName());
		sortie.setValue(requete.getEnvelope().bodyIn);
		return new WDWSEntiteXSD(sortie);
	}

	@Override
	public void release()
	{
		// A second release does nothing, since wsdl is already null.
		if (wsdl != null) {
			wsdl.clear();
			wsdl = null;
		}
	}
}
