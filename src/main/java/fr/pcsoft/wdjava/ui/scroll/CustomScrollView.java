/*
 * A vertical-only ScrollView that reports scrolling to a ScrollListener and can hand touches to a
 * ScrollGestureListener. Each touch reaches the gesture handler first, in dispatchTouchEvent, and
 * whatever the handler does not consume goes through the platform ScrollView. Every scroll change
 * passes through onScrollChanged, which turns offsets into deltas, feeds user-driven ones to a
 * ScrollStateMonitor created on first use, and forwards them to the listener. Two flags are raised
 * around calls: programmaticScroll around setVerticalScrollPosition, and ignoreScrollRequests
 * around focus changes that must not scroll.
 */
package fr.pcsoft.wdjava.ui.scroll;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

public class CustomScrollView extends ScrollView implements Scrollable {
    private ScrollListener scrollListener = null;
    private boolean programmaticScroll = false;
    private ScrollGestureListener gestureHandler = null;
    private int lastScrollY = 0;
    /**
     * When true, scrollTo and scrollBy do nothing; it is raised only around the super call in
     * requestChildFocus.
     */
    private boolean ignoreScrollRequests = false;
    private ChampContainer fieldControl;
    private ScrollStateMonitor overscrollEffect = null;
    /**
     * Set by a handled ACTION_MOVE while the monitor reports scrolling, and cleared on ACTION_UP
     * or ACTION_CANCEL; isDragging exposes it.
     */
    private boolean overscrolled = false;
    private boolean touchActive = false;

    public CustomScrollView(Context context, ChampContainer container) {
        super(context);
        fieldControl = container;
    }

    @Override
    public boolean isTouchActive() {
        return this.touchActive;
    }

    @Override
    public boolean isDragging() {
        return this.overscrolled;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    /**
     * Scrolling up (negative direction) is possible whenever scrollY is above 0. Scrolling down
     * needs scrollY below the child height plus the vertical padding minus the view height. For
     * example, child 1000, padding 10+10 and height 500 give true while scrollY < 520. Direction 0
     * and an empty view give false.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        int childCount = getChildCount();
        if (childCount == 0) {
            return false;
        }
        int scrollY = getScrollY();
        int contentHeight = getChildAt(0).getHeight() + (getPaddingTop() + getPaddingBottom());
        if (direction >= 0 || scrollY <= 0) {
            return direction > 0 && scrollY < contentHeight - getHeight();
        }
        return true;
    }

    /**
     * When the handler consumes an event, the ScrollView's own dispatch is skipped, so its
     * built-in drag and fling never see that event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (this.gestureHandler == null || !this.gestureHandler.handleTouchEvent(motionEvent)) {
            return super.dispatchTouchEvent(motionEvent);
        }
        return true;
    }

    @Override
    public int getHorizontalScrollPosition() {
        return 0;
    }

    @Override
    public int getMaxHorizontalScrollDistance() {
        return 0;
    }

    /**
     * Child height minus the inner viewport, floored at 0. For example, child 1000, height 500 and
     * 20 px of total padding give 1000 - 480 = 520. This needs a child, because getChildAt(0) is
     * dereferenced.
     */
    @Override
    public int getMaxVerticalScrollDistance() {
        return Math.max(0, getChildAt(0).getHeight() - ((getHeight() - getPaddingTop()) - getPaddingBottom()));
    }

    @Override
    public ScrollListener getOnScrollListener() {
        return this.scrollListener;
    }

    @Override
    public int getScrollDirection() {
        return DIRECTION_VERTICAL;
    }

    @Override
    public int getVerticalScrollPosition() {
        return Math.max(0, getScrollY());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.fieldControl = null;
    }

    /**
     * At the top with nothing below, the view never intercepts, so children keep every touch; a
     * disabled view never intercepts either.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (getScrollY() == 0 && !canScrollVertically(1)) {
            return false;
        }
        return isEnabled() && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && this.scrollListener != null) {
            this.scrollListener.onScrollViewportSizeChanged(this, right - left, bottom - top);
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        int scrollY = getScrollY();
        // Measured against the last callback rather than oldY: lastScrollY 100 and scrollY 130
        // give dy 30.
        int dy = scrollY - this.lastScrollY;
        if (dy != 0) {
            if (this.overscrollEffect == null) {
                this.overscrollEffect = new ScrollStateMonitor(this);
            }
            // Only user-driven movement is tracked, and not while the monitor already reports
            // scrolling.
            if (!(this.overscrollEffect.isScrolling() || this.programmaticScroll)) {
                this.overscrollEffect.track(0, dy);
            }
            // The listener gets every non-zero delta, with a flag saying whether
            // setVerticalScrollPosition caused it.
            if (this.scrollListener != null) {
                this.scrollListener.onScrollChanged(this, 0, dy, this.programmaticScroll);
            }
        }
        this.lastScrollY = scrollY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.overscrolled = false;
            this.touchActive = false;
        } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            this.touchActive = true;
        }
        if (isEnabled() && super.onTouchEvent(motionEvent)) {
            handled = true;
        }
        // Only a consumed move counts as a drag, and only when a monitor exists and reports
        // scrolling.
        if (handled && action == MotionEvent.ACTION_MOVE && this.overscrollEffect != null && this.overscrollEffect.isScrolling()) {
            this.overscrolled = true;
        }
        return handled;
    }

    /**
     * A later scroll recreates the monitor, but the gesture handler stays absent until
     * setGestureDetector is called again.
     */
    @Override
    public void release() {
        this.scrollListener = null;
        if (this.gestureHandler != null) {
            this.gestureHandler.release();
            this.gestureHandler = null;
        }
        if (this.overscrollEffect != null) {
            this.overscrollEffect.release();
            this.overscrollEffect = null;
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        Object tag = focused.getTag();
        // Suppress the automatic scroll to the focused child when the field asks for it
        if ((tag instanceof ChampContainer) && ((ChampContainer) tag).isParentDoNotScrollOnFocusGained()) {
            // The saved value is restored in finally, so nested calls and exceptions leave the
            // flag as it was. Meanwhile, any scrollTo or scrollBy issued during the focus change
            // is dropped.
            boolean wasIgnoring = this.ignoreScrollRequests;
            this.ignoreScrollRequests = true;
            try {
                super.requestChildFocus(child, focused);
            } finally {
                this.ignoreScrollRequests = wasIgnoring;
            }
        } else {
            super.requestChildFocus(child, focused);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        if (!this.ignoreScrollRequests) {
            super.scrollBy(x, y);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        if (!this.ignoreScrollRequests) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public final void setBorder(Border border) {
        ViewUtils.applyBorder(this, border);
    }

    @Override
    public void setGestureDetector(ScrollGestureListener listener) {
        this.gestureHandler = listener;
    }

    @Override
    public void setHorizontalScrollPosition(int position) {
    }

    @Override
    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void setVerticalScrollPosition(int position) {
        // Raising the flag makes the resulting onScrollChanged report the move as programmatic and
        // skip the monitor; saving and restoring it keeps nested calls correct.
        boolean wasProgrammatic = this.programmaticScroll;
        this.programmaticScroll = true;
        try {
            scrollTo(0, position);
        } finally {
            this.programmaticScroll = wasProgrammatic;
        }
    }
}
