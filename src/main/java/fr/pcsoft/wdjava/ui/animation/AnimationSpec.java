/*
 * Animation parameters: implementations give a delay and a duration and free their resources in
 * release, and the shared constants set duration limits and defaults.
 */
package fr.pcsoft.wdjava.ui.animation;

/**
 * Interface définissant les paramètres d'animations.
 */
public interface AnimationSpec {
	int MIN_DURATION = 20;
	int MAX_DURATION = 5000;
	int DEFAULT_DURATION = 300;
	int DEFAULT_FLAG = 16;
	int NO_DELAY = 0;
	int MIN_DURATION_EXTENDED = 21;

	int getDelay();

	int getDuration();

	void release();
}
