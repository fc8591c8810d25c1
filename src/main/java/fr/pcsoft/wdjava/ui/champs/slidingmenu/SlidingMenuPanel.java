package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.view.View;

/** A sliding menu's panel, as its controller (SlidingMenuController) places, lays out, opens and closes it. */
public interface SlidingMenuPanel
{
	/** Side of the window: 0 left, 1 right. */
	int getPosition();

	/** The panel's view. */
	View getUIComp();

	/** True when a swipe from the window's edge opens the panel. */
	boolean isDisplayedWithGesture();

	/** The window's visible size changed (pixels): the panel takes its size from it. */
	void onLayout(int largeur, int hauteur);

	/** The window's views go. */
	void release();
}
