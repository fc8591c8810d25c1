package fr.pcsoft.wdjava.ws.wsdl;

import debug.Assert;
import fr.pcsoft.wdjava.ws.soap.SoapRequest.SoapVersion;
import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Classe permettant de définir un binding.
 * Un binding est une élément assez complexe qui permet, via un portType de donner la possibilité d'invoquer un service distant.
 */
public class Binding extends DefinitionChild
{
	//---------------------------------------------------------------------------
	// CONSTRUCTEUR
	//---------------------------------------------------------------------------
	/**
	 * Permet de créer un nouveau Binding de WSDL.
	 * 
	 * @param namespace le namespace du binding.
	 */
	public Binding(QName namespace)
	{
		super(namespace);
	}

	///////////////////////////////////////////
	// PRIVATE
	///////////////////////////////////////////
	private void registerOperation(Operation operation)
	{
		if (operations == null)
		{
			operations = new LinkedList<Operation>();
		}
		operations.add(operation);
	}
	
	//---------------------------------------------------------------------------
	// METHODES DE FABRICATION D'OBJETS ENFANT
	//---------------------------------------------------------------------------
	final Operation createOperation(String name)
	{
		Operation operation = new Operation(name);
		operation.setBinding(this);
		registerOperation(operation);
		return operation;
	}

	//---------------------------------------------------------------------------
	// ENUMERATION
	//---------------------------------------------------------------------------
	public	enum BindingStyle
	{
		RPC,
		DOCUMENT
	}	
	
	//---------------------------------------------------------------------------
	// CONSTANTES 
	//---------------------------------------------------------------------------
	public static final String	STYLE_RPC				= "rpc";
	public static final String	STYLE_DOCUMENT			= "document";

	//---------------------------------------------------------------------------
	// ATTRIBUTS
	//---------------------------------------------------------------------------
	private PortType				portType				= null;
	private LinkedList<Operation>	operations				= null;
	private boolean					literal					= false;
	private SoapVersion				soapVersion				= SoapVersion.VERSION_11;
	private BindingStyle			style					= BindingStyle.RPC;
	
	//---------------------------------------------------------------------------
	// METHODES
	//---------------------------------------------------------------------------
	final void setLiteral(boolean byIsLiteral)
	{
		this.literal = byIsLiteral;
	}
	
	final void setPortType(PortType byPortType)
	{
		this.portType = byPortType;
	}

	final void setSoapVersion(SoapVersion bySoapVersion)
	{
		this.soapVersion = bySoapVersion;
	}

	final void setStyle(String byStyle)
	{
		if (byStyle != null)
		{
			if (byStyle.equalsIgnoreCase(STYLE_DOCUMENT))
			{
				// Style Document détecté
				style = BindingStyle.DOCUMENT;
			}
			else
			{
				// Style RPC (par défaut)
				Assert.assertFalse(byStyle.equalsIgnoreCase(STYLE_RPC), "Le type de binding n'est ni RPC, ni document.");
				style = BindingStyle.RPC;
			}
		}
	}
	
	public final Iterator<Operation> getOperations()
	{
		return operations != null ? operations.iterator() : null;
	}
	
	/**
	 * Permet de récupérer le portType associé au binding.
	 * 
	 * @return le portType associé au binding.
	 */
	public final PortType getPortType()
	{
		return portType;
	}
	
	/**
	 * Permet d'obtenir le style de fonctionnement du binding (RPC ou Document).
	 * 
	 * @return le style de fonctionnement du binding.
	 */
	public BindingStyle getStyle()
	{
		return style;
	}
	
	/**
	 * Permet d'obtenir le type de version du SOAP dénoté par le binding.
	 * 
	 * @return le type de version du SOAP dénoté par le binding.
	 */
	public final SoapVersion getSoapVersion()
	{
		return soapVersion;
	}
	
	public final boolean isLiteral()
	{
		return literal;
	}
	
	@Override
	public void release()
	{
		super.release();
		portType = null;
		// Opérations
		if (operations != null)
		{
			for (Operation byOperation : operations)
			{
				byOperation.release();
			}
			operations.clear();
			operations = null;
		}
	}
}
