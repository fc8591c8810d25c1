package fr.pcsoft.wdjava.ui;

/** A control as the flow interruptions (focus, WD_INTERRUPT) see it. */
public interface Control extends Component
{
	String getName();

	/** This element if it is of the class, else its nearest parent that is, else null. */
	<T> T getObjOrParentOfType(Class<T> classe);

	void prendreFocus();
}
