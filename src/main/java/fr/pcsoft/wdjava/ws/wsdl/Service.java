package fr.pcsoft.wdjava.ws.wsdl;

import java.util.LinkedList;

import fr.pcsoft.wdjava.xml.QName;

/** A WSDL service: its ports. Its address is the namespace its calls are made in. */
public class Service extends DefinitionChild
{
	/** A text value (the service's call namespace). */
	public static final class Address
	{
		private final String value;

		Address(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}
	}

	private LinkedList<Port> ports = new LinkedList<Port>();

	public Service(QName namespace)
	{
		super(namespace);
	}

	final Port createPort(String byName, Binding byBinding, String byLocation)
	{
		Port port = new Port(byName, byBinding, byLocation, this);
		ports.add(port);
		return port;
	}

	/** The namespace of the calls: the target namespace of the service's definitions. */
	public final Address getAddress()
	{
		return new Address(getNamespace().getNamespaceUri());
	}

	/** The first port, or the one of that name. */
	public final Port getPort(String byName)
	{
		for (Port port : ports) {
			if (byName == null || port.getName().equals(byName)) return port;
		}
		return null;
	}

	@Override
	public void release()
	{
		for (Port port : ports) port.release();
		ports.clear();
		super.release();
	}
}
