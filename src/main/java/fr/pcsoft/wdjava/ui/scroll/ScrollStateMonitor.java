/*
 * Detects the start and end of a scroll by polling: the first run reports the start and posts
 * itself every 100 ms while the position keeps changing. Once two runs see the same position and
 * the view is not being dragged, it reports the end and stops posting.
 */
package fr.pcsoft.wdjava.ui.scroll;

import fr.pcsoft.wdjava.thread.UiThread;

/**
 * Classe utilitaire pour monitorer les d\u00e9placements du scroller.
 */
class ScrollStateMonitor implements Runnable {
	private int lastHorizontal;
	private int lastVertical;
	private boolean scrolling;
	
	private Scrollable scrollable;
	
	public final boolean isScrolling() {
		return scrolling;
	}
	
	/**
	 * Called only when not scrolling, so run takes the start branch and replaces the stored values
	 * with the current position.
	 */
	public final void track(int pHorizontal, int pVertical) {
		lastHorizontal = pHorizontal;
		lastVertical = pVertical;
		run();
	}

	ScrollStateMonitor(Scrollable pScrollable) {
		scrollable = pScrollable;
		lastHorizontal = 0;
		lastVertical = 0;
		scrolling = false;
	}
	
	public final void release() {
		scrollable = null;
	}
	
	public void run() {
		// Set to null by release, which ends the polling.
		if(scrollable == null) return;
		
		ScrollListener listener = scrollable.getOnScrollListener();
		int hScroll = scrollable.getHorizontalScrollPosition();
		int vScroll = scrollable.getVerticalScrollPosition();

		if (scrolling && hScroll == lastHorizontal
				&& vScroll == lastVertical
				// ne passer que si l'écran est relâché
				&& !scrollable.isDragging()) {
			scrolling = false;
			if (listener != null) {
				listener.onScrollEnd(scrollable);
			}
		} else {
			if (!scrolling) {
				scrolling = true;
				if (listener != null) {
					listener.onScrollStart(scrollable);
				}
			}
			lastHorizontal = hScroll;
			lastVertical = vScroll;
			// Nouvelle v\u00e9rification de la position dans 100 ms
			UiThread.getHandler().removeCallbacks(this);
			UiThread.getHandler().postDelayed(this, 1000 / 10);
		}
	}
	
}
