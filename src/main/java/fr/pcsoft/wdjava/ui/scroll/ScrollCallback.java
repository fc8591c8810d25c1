package fr.pcsoft.wdjava.ui.scroll;

public interface ScrollCallback {
	/**
	 * Changement d'\u00e9tat.
	 * @param pState New scroll state 
	 * @param pByUser Was user invovled.
	 */
	void onScrollStateChanged(int pState, boolean pByUser);
	
	/**
	 * Notification scroll.
	 */
	void onScroll(int pDx, int pDy);
	
}
