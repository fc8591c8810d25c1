package fr.pcsoft.wdjava.core.poo;

/** The same base as WDObjetJNI under its English name (runtime_map §2.3): JNIBackedObject ≡ WDObjetJNI, PropertyCollection ≡ CollectionJNI. */
public abstract class JNIBackedObject extends WDObjetJNI
{
	protected JNIBackedObject()
	{
	}

	protected JNIBackedObject(long handle)
	{
		super(handle);
	}

	/** CollectionJNI under its English name. */
	public abstract class PropertyCollection extends WDObjetJNI.CollectionJNI
	{
	}
}
