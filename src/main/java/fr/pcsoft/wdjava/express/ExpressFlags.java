/*
 * Declares one constant boolean flag, fixed at false, for implementing classes.
 */
package fr.pcsoft.wdjava.express;

public interface ExpressFlags {
	public static final boolean EVALUATION_ENABLED = false;
}
