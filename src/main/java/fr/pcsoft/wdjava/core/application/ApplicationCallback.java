package fr.pcsoft.wdjava.core.application;

/** Told by Application when the application is released (its end): subclasses override the events they need. */
public abstract class ApplicationCallback
{
	/** The application is released: free what was kept for it (sockets…). */
	public void onRelease()
	{
	}

	/** Memory is to be freed: drop what is cached (images…). */
	public void onClear()
	{
	}

	/** The application stops (told just after onRelease). */
	public void onApplicationStop()
	{
	}

	/** The project is closed (told just after onRelease). */
	public void onClose()
	{
	}
}
