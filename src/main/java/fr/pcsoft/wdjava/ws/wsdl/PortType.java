package fr.pcsoft.wdjava.ws.wsdl;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.xml.QName;

/** A WSDL portType: the abstract operations, each with its input and output message names. */
public class PortType extends DefinitionChild
{
	/** Operation name -> {input message QName, output message QName}. */
	private Map<String, QName[]> operations = new HashMap<String, QName[]>();

	public PortType(QName namespace)
	{
		super(namespace);
	}

	final void addOperation(String byName, QName byInput, QName byOutput)
	{
		operations.put(byName, new QName[] {byInput, byOutput});
	}

	/** {input, output} message names of an operation, or null. */
	final QName[] getMessages(String byOperation)
	{
		return operations.get(byOperation);
	}

	@Override
	public void release()
	{
		super.release();
		operations.clear();
	}
}
