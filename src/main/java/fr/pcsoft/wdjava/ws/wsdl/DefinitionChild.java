package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

/**
 * Classe représentant une définition wsdl.
 * Cette classe parente est notamment utilisée pour les portTypes, les messages et les bindings.
 */
public abstract class DefinitionChild implements WsdlNode
{
	//---------------------------------------------------------------------------
	// CONSTRUCTEUR
	//---------------------------------------------------------------------------
	public DefinitionChild(QName namespace)
	{
		this.namespace = namespace;
	}
	
	//---------------------------------------------------------------------------
	// ATTRIBUTS
	//---------------------------------------------------------------------------
	private Definitions	definitions		= null;
	private QName		namespace		= null;
	
	//---------------------------------------------------------------------------
	// METHODES
	//---------------------------------------------------------------------------
	///////////////////////////////////////////
	// PROTECTED
	///////////////////////////////////////////
	public Definitions getDefinitions()
	{
		return definitions;
	}

	final void setDefinitions(Definitions byDefinitions)
	{
		this.definitions = byDefinitions;
	}

	///////////////////////////////////////////
	// PUBLIC
	///////////////////////////////////////////
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ws.wsdl.WsdlNode#getWsdl()
	 */
	@Override
	public WsdlDocument getWsdl()
	{
		return definitions.getWsdl();
	}

	/**
	 * Permet de récupérer le namespace de cet élément.
	 * 
	 * @return le namespace de cet élément.
	 */
	public final QName getNamespace()
	{
		return namespace;
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ws.wsdl.WsdlNode#release()
	 */
	@Override
	public void release()
	{
		definitions = null;
		namespace = null;
	}
}
