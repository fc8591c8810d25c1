// Stand-in for ksoap2's KvmSerializable (ksoap2 is served by no registry).
package org.ksoap2.serialization;

/** An object written as a list of named properties. */
public interface KvmSerializable
{
	Object getProperty(int index);

	int getPropertyCount();

	/**
	 * ksoap2 also declares setProperty(int, Object).
	 */
	void getPropertyInfo(int index, java.util.Hashtable properties, PropertyInfo info);
}
