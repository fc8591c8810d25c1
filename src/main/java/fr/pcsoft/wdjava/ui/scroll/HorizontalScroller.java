/*
 * A horizontal scroll view that reports scroll deltas, scroll start and end, and viewport size
 * changes to a ScrollListener, and lets an optional gesture listener see each touch before the
 * view does. Real scroll movements start a ScrollStateMonitor, created on first need, which polls
 * the position to decide when scrolling has stopped and reads the drag flag kept by the touch
 * handling. Two flags set around calls mark scrolls made through setHorizontalScrollPosition and
 * drop scrolls during focus changes on flagged children. release() drops the listener, the gesture
 * listener and the monitor.
 */
package fr.pcsoft.wdjava.ui.scroll;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/**
 * Impl\u00e9mentation d'un scroller horizontal.
 */
public class HorizontalScroller extends HorizontalScrollView implements Scrollable {

	private ScrollListener scrollListener = null;
	/**
	 * True only during setHorizontalScrollPosition, so that onScrollChanged can tell listeners the
	 * move was not made by the user and skip the monitor.
	 */
	private boolean scrollingProgrammatically = false;
	
	private ScrollGestureListener gestureDetector = null;
	/**
	 * Position seen by the previous onScrollChanged, used to compute the delta sent to listeners.
	 */
	int lastScrollX = 0;
	/**
	 * While true, scrollTo and scrollBy do nothing; set only for the length of a requestChildFocus
	 * call.
	 */
	private boolean suppressScroll = false;
	private ScrollStateMonitor scrollMonitor = null;
	/**
	 * Set when a handled move happens while the monitor is scrolling, cleared on release or
	 * cancel; the monitor will not report the end of a scroll while it is true.
	 */
	private boolean dragScrolling = false;
	private boolean touchActive = false;
	
	private ChampContainer parentChamp;
	public HorizontalScroller(Context context, ChampContainer pChampContainer) {
		super(context);
		parentChamp = pChampContainer;
		setHorizontalFadingEdgeEnabled(true);
	}
	
	public boolean isTouchActive() {
		return touchActive;
	}
	
	public boolean isDragging() {
		return dragScrolling;
	}
	
	/**
	 * Compares the offset with the scroll range: child 500 wide, padding 10 and 10, view 300 wide
	 * gives range 220, so scrolling right is possible while the offset is below 220 and left while
	 * it is above 0; direction 0 or no child gives false.
	 */
	public boolean canScrollHorizontally(int pDirection) {
		
		int offset;
		int range;
		if(getChildCount() == 0){
			return false;
		}

		offset = getScrollX();

		int widthContainer = this.getChildAt(0).getWidth();

		range = widthContainer
				+ getPaddingLeft() + getPaddingRight() -  getWidth();

		if (pDirection > 0)
		{
			if (offset < range) {
				return true;
			}
			else {
				return false;
			}
			  
		} else if (pDirection < 0)
		{
			if(offset > 0){
				return true;
			}
			else{
				return false;
			}
		} else
		{
			return false;
		}

	}

	public boolean canScrollVertically(int pDirection) {
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent pEvent) {
		boolean handled = false;
		// A gesture listener that consumes the event keeps it from the scroll view and its
		// children.
		if(gestureDetector != null) {
			handled = gestureDetector.handleTouchEvent(pEvent);
		}
		if(!handled){
			handled = super.dispatchTouchEvent(pEvent);
		}
		return handled;
	}

	public int getHorizontalScrollPosition() {
		return Math.max(0, getScrollX());
	}

	/**
	 * Same range as in canScrollHorizontally: 500 - (300 - 10 - 10) = 220, floored at 0 when the
	 * content fits.
	 */
	public int getMaxHorizontalScrollDistance() {
		return Math.max(0, getChildAt(0).getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
	}

	public int getMaxVerticalScrollDistance() {
		return 0;
	}

	public ScrollListener getOnScrollListener() {
		return scrollListener;
	}

	public int getScrollDirection() {
		return DIRECTION_HORIZONTAL;
	}

	public int getVerticalScrollPosition() {
		return 0;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		parentChamp = null;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent pEvent) {
		// At the start with nothing to scroll to the right, the view never takes the gesture, so
		// children keep receiving it.
		if(getScrollX()==0 && !canScrollHorizontally(1))
			return false;
		return super.onInterceptTouchEvent(pEvent);
	}

	@Override
	protected void onLayout(boolean pChanged, int pLeft, int pTop, int pRight, int pBottom) {
		super.onLayout(pChanged, pLeft, pTop, pRight, pBottom);
		// The listener is only told about size changes, with the new width and height of this
		// view.
		if(pChanged) {
			if(scrollListener != null) {
				scrollListener.onScrollViewportSizeChanged(this, pRight - pLeft, pBottom - pTop);
			}
		}
	}

	@Override
	protected void onScrollChanged(int pHorizontal, int pVertical, int pOldX, int pOldY) {
		super.onScrollChanged(pHorizontal, pVertical, pOldX, pOldY);

		int newX = getScrollX();
		// The delta comes from lastScrollX rather than pOldX: from 40 to 55 reports 15.
		int dX = newX - lastScrollX;
		
		if(dX != 0) {
			if(scrollMonitor == null) {
				scrollMonitor = new ScrollStateMonitor(this);
			}
			
			// The monitor is only started by user scrolls, and only once per scroll; while it is
			// polling it follows the position by itself.
			if(!scrollMonitor.isScrolling() && !scrollingProgrammatically) {
				scrollMonitor.track(dX, 0);
			}
			if(scrollListener != null) {
				scrollListener.onScrollChanged(this, dX, 0, scrollingProgrammatically);
			}
		}
		lastScrollX = newX;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		boolean result = false;
		int action = pEvent.getAction();
		if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			dragScrolling = false;
			touchActive = false;
		}
		else if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE){
			touchActive = true;
		}
		
		// A disabled view returns false, so it neither scrolls nor consumes the touch.
		if(isEnabled()) {
			result = super.onTouchEvent(pEvent);
		}
		
		// Only a move the view handled while the monitor reports scrolling counts as dragging.
		if(result && action == MotionEvent.ACTION_MOVE) {
			if(scrollMonitor != null) {
				if(scrollMonitor.isScrolling()) {
					dragScrolling = true;
				}
			}
		}
		return result;
	}

	public void release() {
		scrollListener = null;
		if(gestureDetector != null) {
			gestureDetector.release();
			gestureDetector = null;
		}
		if(scrollMonitor != null) {
			// Releasing the monitor makes any run it has already posted return at once.
			scrollMonitor.release();
			scrollMonitor = null;
		}
	}

	@Override
	public void requestChildFocus(View pChild, View pFocused) {
		Object tag = pFocused.getTag();
		// For a focused child whose tag is a ChampContainer asking not to scroll, every scrollTo
		// or scrollBy reaching this view during the focus call is dropped; the old flag is
		// restored in finally so nested calls keep their state.
		if(tag instanceof ChampContainer && ((ChampContainer)tag).isParentDoNotScrollOnFocusGained()){
			boolean oldFlag = suppressScroll;
			suppressScroll = true;
			try {
				super.requestChildFocus(pChild, pFocused);
			}finally {
				suppressScroll = oldFlag;
			}
		}
		else {
			super.requestChildFocus(pChild, pFocused);
		}
	}

	@Override
	public void scrollBy(int pX, int pY) {
		if(suppressScroll){
			return;
		}
		super.scrollBy(pX, pY);
	} 
	
	@Override
	public void scrollTo(int pX, int pY) {
		if(suppressScroll){
			return;
		}
		super.scrollTo(pX, pY);
	}

	public final void setBorder(Border pBorder) {
		ViewUtils.applyBorder(this, pBorder);
	}

	public void setGestureDetector(ScrollGestureListener pDetector) {
		gestureDetector = pDetector;
	}

	public void setHorizontalScrollPosition(int pHorizontalScrollPosition) {
		// scrollTo calls onScrollChanged before returning, so the flag is still set when listeners
		// are notified; the previous value is restored even if scrolling throws. Nothing moves
		// while suppressScroll is set.
		boolean oldFlag = scrollingProgrammatically;
		scrollingProgrammatically = true;
		try {
			scrollTo(pHorizontalScrollPosition, 0);
		}
		finally {
			scrollingProgrammatically = oldFlag;
		}
	}

	public void setOnScrollListener(ScrollListener pScrollListener) {
		scrollListener = pScrollListener;
	}

	public void setVerticalScrollPosition(int pVerticalScrollPosition) {
	}
}
