// Stand-in for ksoap2's SoapObject (ksoap2 is served by no registry).
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** A SOAP element with named child properties (a request's operation, or a read answer element). */
public class SoapObject implements KvmSerializable
{
	private final String namespace;
	private final String name;
	private final List<PropertyInfo> properties = new ArrayList<>();

	public SoapObject(String namespace, String name)
	{
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public String getName()
	{
		return name;
	}

	public SoapObject addProperty(String name, Object value)
	{
		PropertyInfo p = new PropertyInfo();
		p.name = name;
		p.value = value;
		p.type = value == null ? PropertyInfo.OBJECT_CLASS : value.getClass();
		properties.add(p);
		return this;
	}

	/** A property in its own namespace. */
	public SoapObject addProperty(String namespace, String name, Object value)
	{
		addProperty(name, value);
		properties.get(properties.size() - 1).namespace = namespace;
		return this;
	}

	@Override
	public Object getProperty(int index)
	{
		return properties.get(index).value;
	}

	/** The first property of that name, or null. */
	public Object getProperty(String name)
	{
		// An unknown name gives null in this stub; ksoap2 throws a RuntimeException instead.
		for (PropertyInfo p : properties) {
			if (p.name.equals(name)) return p.value;
		}
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return properties.size();
	}

	@Override
	public void getPropertyInfo(int index, java.util.Hashtable unused, PropertyInfo info)
	{
		PropertyInfo p = properties.get(index);
		info.name = p.name;
		info.namespace = p.namespace;
		info.type = p.type;
		info.value = p.value;
	}

	@Override
	public String toString()
	{
		return name + properties.stream().map(p -> p.name + "=" + p.value).toList();
	}
}
