package fr.pcsoft.wdjava.ws.wsdl;

/** A WSDL port: a binding at an endpoint address, in a service. */
public class Port implements WsdlNode
{
	private final String name;
	private final Binding binding;
	private final String location;
	private Service service;

	Port(String byName, Binding byBinding, String byLocation, Service byService)
	{
		this.name = byName;
		this.binding = byBinding;
		this.location = byLocation;
		this.service = byService;
	}

	public final String getName()
	{
		return name;
	}

	public final Binding getBinding()
	{
		return binding;
	}

	/** The endpoint URL (soap:address location). */
	public final String getLocation()
	{
		return location;
	}

	public final Service getService()
	{
		return service;
	}

	@Override
	public WsdlDocument getWsdl()
	{
		return service != null ? service.getWsdl() : null;
	}

	@Override
	public void release()
	{
		service = null;
	}
}
