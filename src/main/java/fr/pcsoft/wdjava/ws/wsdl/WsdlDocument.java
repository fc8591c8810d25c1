package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ws.WsException;
import fr.pcsoft.wdjava.ws.wsdl.xsd.XsdElement;
import fr.pcsoft.wdjava.ws.wsdl.xsd.XsdPrimitiveTypes;
import fr.pcsoft.wdjava.ws.wsdl.xsd.XsdType;
import fr.pcsoft.wdjava.xml.QName;

import java.util.LinkedList;

/**
 * Classe WSDL permettant de manipuler le contenu d'un WSDL.
 */
public class WsdlDocument
{
	//---------------------------------------------------------------------------
	// ATTRIBUTS
	//---------------------------------------------------------------------------
	private	String					name				= "";
	private LinkedList<Definitions>	definitions			= new LinkedList<Definitions>();

	//---------------------------------------------------------------------------
	// CONSTRUCTEUR
	//---------------------------------------------------------------------------
	WsdlDocument()
	{
	}

	//---------------------------------------------------------------------------
	// METHODES
	//---------------------------------------------------------------------------
	///////////////////////////////////////////
	// PRIVATE
	///////////////////////////////////////////
	private void registerDefinitions(Definitions byDefinitions)
	{
		definitions.add(byDefinitions);
	}

	///////////////////////////////////////////
	// PROTECTED
	///////////////////////////////////////////
	public final void setName(String byName)
	{
		this.name = byName;
	}
	
	final Message findMessage(String byName)
	{
		Message		message;
		String		targetNamespace;
		for (Definitions byDefinitions : definitions)
		{
			targetNamespace = byDefinitions.getTargetNamespace();
			message = byDefinitions.findMessage(new QName(targetNamespace, byName));
			// L'élément associé au message est trouvé ici
			if (message != null)
			{
				 return message;
			}
		}
		return null;
	}

	final PortType findPortType(Object byName)
	{
		PortType	portType;
		QName		name;
		for (Definitions byDefinitions : definitions)
		{
			name = (byName instanceof QName) ? (QName)byName : new QName(byDefinitions.getTargetNamespace(), byName.toString());
			if ((portType = byDefinitions.findPortType(name)) != null)
			{
				 return portType;
			}
		}
		return null;
	}

	public final Service findService(String byName)
	{
		Service		service;
		String		targetNamespace;
		for (Definitions byDefinitions : definitions)
		{
			targetNamespace = byDefinitions.getTargetNamespace();
			service = byDefinitions.findService(new QName(targetNamespace, byName));
			// Le service est trouvé ici
			if (service != null)
			{
				 return service;
			}
		}
		return null;
	}

	final Binding findBinding(Object byName)
	{
		Binding		binding;
		QName		name;
		for (Definitions byDefinitions : definitions)
		{
			name = (byName instanceof QName) ? (QName)byName : new QName(byDefinitions.getTargetNamespace(), byName.toString());
			if ((binding = byDefinitions.findBinding(name)) != null)
			{
				 return binding;
			}
		}
		return null;
	}
	
	final Message findMessageByQName(QName byName)
	{
		Message message;
		for (Definitions byDefinitions : definitions)
		{
			message = byDefinitions.findMessage(byName);
			// L'élément associé au message est trouvé ici
			if (message != null)
			{
				 return message;
			}
		}
		return null;
	}

	final Definitions createDefinitions()
	{
		Definitions definitions = new Definitions();
		definitions.setDocument(this);
		registerDefinitions(definitions);
		return definitions;
	}

	///////////////////////////////////////////
	// PUBLIC
	///////////////////////////////////////////
	/**
	 * Permet de récupérer le nom du document WSDL.
	 * 
	 * @return le nom du document WSDL.
	 */
	public final String getName()
	{
		return name;
	}
	
	/**
	 * Permet de libérer les ressources associées au document WSDL.
	 */
	public void clear()
	{
		name = null;
		if (definitions != null)
		{
			for (Definitions byDefinitions : definitions)
			{
				byDefinitions.release();
			}
			definitions.clear();
			definitions = null;
		}
	}
	
	/**
	 * Permet de rechercher la définition d'un élément dans le WSDL.
	 * 
	 * @param byObject le nom de l'élément dont il faut récupérer la définition.
	 * @return la définition de l'élément.
	 */
	public final XsdElement findXsdElement(Object byObject)
	{
		XsdElement	element;
		for (Definitions byDefinitions : definitions)
		{
			if ((element = byDefinitions.getTypes().findElement(byObject)) != null)
			{
				 return element;
			}
		}
		return null;
	}
	
	/**
	 * Permet de rechercher la définition d'un type dans le WSDL.
	 * 
	 * @param byQName le QName du type à rechercher.
	 * @return la définition du type.
	 */
	public final XsdType findXsdType(QName byQName)
	{
		XsdType	type;
		if (XsdPrimitiveTypes.isPrimitiveType(byQName))
		{
			return XsdPrimitiveTypes.getPrimitiveType(byQName.getLocalName());
		}
		else
		{
			for (Definitions byDefinitions : definitions)
			{
				if ((type = byDefinitions.getTypes().findType(byQName)) != null)
				{
					 return type;
				}
			}
			return null;
		}
	}

	/**
	 * Permet de récupérer le nom du document.
	 */
	@Override
	public String toString()
	{
		return name;
	}
	
	/**
	 * Permet d'analyser un document WDSL situé à l'emplacement fourni par l'utilisateur.
	 * 
	 * @param byUrl l'emplacement du document WSDL.
	 * @return le document WSDL parsé.
	 */
	public static final WsdlDocument parse(String byUrl)
	{
		WsdlDocument		wsdl	= null;
		WsdlParser		parser	= new WsdlParser();
		// Analyse du document
		try
		{
			wsdl	= parser.parse(byUrl);
		}
		catch(WsException byExcept)
		{
			WDErreurManager.declencherErreur(byExcept.getMesssageSysteme(), new String[]{Messages.formatMessage("#ECHEC_CHARGEMENT_WSDL", byUrl),byExcept.getMessage()});
		}
		return wsdl;
	}
}
