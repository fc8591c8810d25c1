/*
 * Reports an integer position and whether the work was cancelled.
 */
package fr.pcsoft.wdjava.ui.animation;

public interface Cancellable {

	int getPosition();

	boolean isCancelled();
}
