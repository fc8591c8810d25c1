/*
 * Holds the root of a WSDL description: a target namespace, at most one types block, and four maps
 * of messages, port types, bindings and services, each keyed by the element's qualified name. Each
 * create method builds an element, links it back to this object through setDefinitions, and
 * registers it, so the matching find method on this object can return it later. The overloads that
 * take a String qualify the local name with the current target namespace, so setTargetNamespace
 * must be called first for names to carry it. release tears down the whole tree.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import debug.Assert;
import fr.pcsoft.wdjava.xml.QName;

import java.util.HashMap;
import java.util.Map;

/**
 * Classe permettant de définir les éléments WSDL composant un document WSDL.
 */
public class Definitions implements WsdlNode
{
	//---------------------------------------------------------------------------
	// ATTRIBUTS
	//---------------------------------------------------------------------------
	private WsdlDocument			document			= null;
	/**
	 * Starts empty rather than null, and stays non-null until release. It is the namespace part of
	 * every name built by the String create overloads.
	 */
	private String					targetNamespace		= "";
	
	private Types					types				= null;
	/**
	 * Each map stays null until the first element of its kind is registered; the find methods
	 * treat null as empty and return null.
	 */
	private Map<QName, Message>		messages			= null;
	private Map<QName, PortType>	portTypes			= null;
	private Map<QName, Binding>		bindings			= null;
	private Map<QName, Service>		services			= null;
	
	//---------------------------------------------------------------------------
	// METHODES
	//---------------------------------------------------------------------------
	///////////////////////////////////////////
	// PRIVATE
	///////////////////////////////////////////
	
	// METHODES D'ENREGISTREMENT D'ELEMENT
	private void registerBinding(Binding byBinding)
	{
		// Creates the map lazily, so a definitions object with no bindings never allocates one.
		if (bindings == null)
		{
			bindings = new HashMap<QName, Binding>();
		}
		// A later binding with an equal qualified name replaces the earlier one in the map.
		bindings.put(byBinding.getNamespace(), byBinding);
	}
	
	private void registerMessage(Message byMessage)
	{
		if (messages == null)
		{
			messages = new HashMap<QName, Message>();
		}
		messages.put(byMessage.getNamespace(), byMessage);
	}

	private void registerPortType(PortType byPortType)
	{
		if (portTypes == null)
		{
			portTypes = new HashMap<QName, PortType>();
		}
		portTypes.put(byPortType.getNamespace(), byPortType);
	}
	
	private void registerService(Service byService)
	{
		if (services == null)
		{
			services = new HashMap<QName, Service>();
		}
		services.put(byService.getNamespace(), byService);
	}
	
	//---------------------------------------------------------------------------
	// METHODES
	//---------------------------------------------------------------------------
	///////////////////////////////////////////
	// PROTECTED
	///////////////////////////////////////////
	final void setTargetNamespace(String byTargetNamespace)
	{
		// Null is stored as empty, so names created afterwards get "" as their namespace instead
		// of null.
		this.targetNamespace = byTargetNamespace != null ? byTargetNamespace : "";
	}

	final Binding createBinding(String byName)
	{
		// With a target namespace of urn:a, createBinding("B") registers the binding under the
		// QName (urn:a, B).
		return createBinding(new QName(targetNamespace, byName));
	}

	final Binding createBinding(QName byNamespace)
	{
		Binding binding = new Binding(byNamespace);
		binding.setDefinitions(this);
		registerBinding(binding);
		return binding;
	}
	
	final Binding findBinding(QName byQName)
	{
		return bindings == null ? null : bindings.get(byQName);
	}
	
	final Message findMessage(QName byQName)
	{
		return messages == null ? null : messages.get(byQName);
	}

	final Message createMessage(String byName)
	{
		// Unlike the other String overloads, a null name becomes an empty local part here.
		return createMessage(new QName(targetNamespace, byName != null ? byName : ""));
	}
	
	final Message createMessage(QName byNamespace)
	{
		Message message = new Message(byNamespace);
		message.setDefinitions(this);
		registerMessage(message);
		return message;
	}
	
	final PortType findPortType(QName byQName)
	{
		return portTypes == null ? null : portTypes.get(byQName);
	}
	
	final PortType createPortType(String byName)
	{
		return createPortType(new QName(targetNamespace, byName));
	}
	
	final PortType createPortType(QName byNamespace)
	{
		PortType portType	= new PortType(byNamespace);
		portType.setDefinitions(this);
		registerPortType(portType);
		return portType;
	}
	
	final Service findService(QName byQName)
	{
		return services == null ? null : services.get(byQName);
	}
	
	final Service createService(String byName)
	{
		// Service has no QName overload, so a service name is always qualified with the target
		// namespace.
		Service service = new Service(new QName(targetNamespace, byName));
		service.setDefinitions(this);
		registerService(service);
		return service;
	}
	
	final void setDocument(WsdlDocument byDocument)
	{
		Assert.assertNotNull(document, "L'\u00e9l\u00e9ment est d\u00e9j\u00e0 associ\u00e9 \u00e0 un document WSDL");
		// Stores the owning document that getWsdl returns.
		this.document = byDocument;
	}
	
	///////////////////////////////////////////
	// PUBLIC
	///////////////////////////////////////////
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ws.wsdl.WsdlNode#getWsdl()
	 */
	@Override
	public final WsdlDocument getWsdl()
	{
		return document;
	}

	/**
	 * Permet d'obtenir le namespace cible des définitions.
	 * 
	 * @return le namespace cible des définitions.
	 */
	public String getTargetNamespace()
	{
		return targetNamespace;
	}
	
	private void setTypes(Types byTypes)
	{
		Assert.assertNotNull(types, "Un \u00e9l\u00e9ment Types a d\u00e9j\u00e0 \u00e9t\u00e9 d\u00e9clar\u00e9.");
		// Only the first Types block is stored; a later one is not kept here, although createTypes
		// has already pointed it back to this object.
		if (types == null)
		{
			this.types = byTypes;
		}
	}
	
	final Types createTypes()
	{
		// This local variable shadows the types field; setTypes decides whether the new block is
		// stored.
		Types types = new Types();
		types.setDefinitions(this);
		setTypes(types);
		return types;
	}

	/**
	 * Permet d'obtenir le bloc de types du document WSDL.
	 * 
	 * @return le bloc de types du document WSDL.
	 */
	public final Types getTypes()
	{
		return types;
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ws.wsdl.WsdlNode#release()
	 */
	@Override
	public void release()
	{
		// The back reference and namespace are cleared first, so getTargetNamespace returns null
		// after release.
		document = null;
		targetNamespace = null;
		
		// Each child is released before its map is emptied, in the order types, messages, port
		// types, bindings, services.
		if (types != null)
		{
			types.release();
			types = null;
		}
		if (messages != null)
		{
			for (Message byMessage : messages.values())
			{
				byMessage.release();
			}
			messages.clear();
			messages = null;
		}
		if (portTypes != null)
		{
			for (PortType byPortType : portTypes.values())
			{
				byPortType.release();
			}
			portTypes.clear();
			portTypes = null;
		}
		if (bindings != null)
		{
			for (Binding byBinding : bindings.values())
			{
				byBinding.release();
			}
			bindings.clear();
			bindings = null;
		}
		if (services != null)
		{
			for (Service byService : services.values())
			{
				byService.release();
			}
			services.clear();
			services = null;
		}
	}
}
