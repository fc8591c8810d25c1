package fr.pcsoft.wdjava.ws.wsdl;

import debug.Assert;
import fr.pcsoft.wdjava.ws.wsdl.Binding.BindingStyle;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Classe permettant de définir l'opération d'un service.
 * Une opération représente l'une des fonctions pouvant être appelée sur le service.
 */
public class Operation implements WsdlNode
{
	//---------------------------------------------------------------------------
	// CONSTRUCTEURS
	//---------------------------------------------------------------------------
	public Operation(String byName)
	{
		this.name = (byName != null) ? byName : "";
	}
	
	//---------------------------------------------------------------------------
	// ATTRIBUTS
	//---------------------------------------------------------------------------
	private Port				port				= null;
	private Binding				binding				= null;
	private String				name				= "";

	private String				soapAction			= null;
	private Input				input				= null;
	private Output				output				= null;
	
	private LinkedList<Fault>	faults				= null;
	
	private BindingStyle		style				= null;
	//---------------------------------------------------------------------------
	// METHODES
	//---------------------------------------------------------------------------
	final void setPort(Port byPort)
	{
		this.port = byPort;
	}

	final void setBinding(Binding byBinding)
	{
		this.binding = byBinding;
	}

	final void setInput(Input byInput)
	{
		input = byInput;
	}

	final void setOutput(Output byOutput)
	{
		output = byOutput;
	}
	
	final void setFaults(Collection<Fault> byFaultsCollection)
	{
		this.faults = new LinkedList<Fault>(byFaultsCollection);
	}
	
	/**
	 * Permet de spécifier l'action SOAP associée à l'opération.
	 * 
	 * @param byAction l'action SOAP de l'opération.
	 */
	final void setSoapAction(String byAction)
	{
		this.soapAction = byAction;
	}
	
	/**
	 * Permet de spécifier le style de l'opération.
	 * 
	 * @param byStyle le style de l'opération : null pour hériter du binding, "document" pour forcer un mode document et tout autre chaîne pour passer en mode RPC.
	 */
	final void setStyle(String byStyle)
	{
		if (byStyle != null)
		{
			if (byStyle.equalsIgnoreCase(Binding.STYLE_DOCUMENT))
			{
				// Style Document détecté
				style = BindingStyle.DOCUMENT;
			}
			else
			{
				// Style RPC (par défaut)
				Assert.assertFalse(byStyle.equalsIgnoreCase(Binding.STYLE_RPC), "Le type de binding n'est ni RPC, ni document.");
				style = BindingStyle.RPC;
			}
		}
	}
	
	//---------------------------------------------------------------------------
	// METHODES ACCESSEURS
	//---------------------------------------------------------------------------
	/**
	 * Permet d'obtenir le binding associé à l'opération.
	 * 
	 * @return binding associé à l'opération.
	 */
	public final Binding getBinding()
	{
		return binding;
	}

	/**
	 * Permet d'obtenir l'élément d'entrée associé à cette opération.
	 * 
	 * @return l'élément d'entrée associé à cette opération.
	 */
	public final Input getInput()
	{
		return input;
	}

	/**
	 * Permet d'obtenir le nom de l'opération.
	 * 
	 * @return le nom de l'opération.
	 */
	public final String getName()
	{
		return name;
	}

	/**
	 * Permet d'obtenir le style de l'opération.
	 * L'opération peut être de style RPC ou document. Si l'opération indique un style, sinon, elle prend le style défini
	 * par le binding lui-même.
	 * 
	 * @return le style de l'opération.
	 */
	public BindingStyle getStyle()
	{
		return style == null ? binding.getStyle() : style;
	}

	/**
	 * Permet de récupérer l'action SOAP de l'opération.
	 * 
	 * @return l'action SOAP de l'opération.
	 */
	public final String getSoapAction()
	{
		return soapAction;
	}

	/**
	 * Permet d'obtenir le message de sortie de l'opération.
	 * 
	 * @return le message de sortie de l'opération.
	 */
	public final Output getOutput()
	{
		return output;
	}

	/**
	 * Permet d'obtenir le port dans lequel cette opération est déclarée.
	 * 
	 * @return le port dans lequel cette opération est déclarée.
	 */
	public final Port getPort()
	{
		return port;
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ws.wsdl.WsdlNode#getWsdl()
	 */
	@Override
	public WsdlDocument getWsdl()
	{
		return port != null ? port.getWsdl() : null;
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ws.wsdl.WsdlNode#release()
	 */
	@Override
	public void release()
	{
		// Port
		port = null;
		name = null;
		// Inputs & Outputs
		if (input != null)
		{
			input.release();
			input = null;
		}
		if (output != null)
		{
			output.release();
			output = null;
		}
		// Faults
		if (faults != null)
		{
			for (Fault byFault : faults)
			{
				byFault.release();
			}
			faults.clear();
			faults = null;
		}
	}
}
