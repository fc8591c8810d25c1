/*
 * Turns touch gestures into scroll positions for a ScrollTarget along one axis, using a
 * GestureDetector for drags and flings and an OverScroller to animate flings. handleTouchEvent
 * feeds events to the detector only when the target has a scroll range. onDown stops any fling,
 * onScroll applies the finger delta directly, and onFling starts the scroller. applyScrollPosition
 * clamps each position to the target's range and, while the scroller runs, reposts itself every
 * animation frame until the fling ends or release clears the fields.
 */
package fr.pcsoft.wdjava.ui.scroll;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    /**
     * The target is also cast to View to post animation frames, so an implementation must be a
     * View.
     */
    public interface ScrollTarget {
        int getHorizontalScrollPosition();

        int getMaxHorizontalScrollDistance();

        int getMaxVerticalScrollDistance();

        int getVerticalScrollPosition();

        void setHorizontalScrollPosition(int position);

        void setVerticalScrollPosition(int position);
    }

    private ScrollTarget target;
    private OverScroller scroller;
    private GestureDetector gestureDetector;
    private final int orientation;

    /**
     * With no range on the chosen axis the event is left unhandled, so the caller falls back to
     * its own handling.
     */
    public boolean handleTouchEvent(MotionEvent event) {
        if ((this.orientation == ORIENTATION_VERTICAL && this.target.getMaxVerticalScrollDistance() == 0)
                || (this.orientation == ORIENTATION_HORIZONTAL && this.target.getMaxHorizontalScrollDistance() == 0)) {
            return false;
        }
        return this.gestureDetector.onTouchEvent(event);
    }

    public void release() {
        this.target = null;
        this.scroller = null;
        this.gestureDetector = null;
    }

    /**
     * Returns true only when the target's position actually changed. With a maximum of 520, a
     * request for 600 becomes 520 and -30 becomes 0.
     */
    private boolean applyScrollPosition(int position) {
        // While a fling is running, follow the scroller and schedule the next frame
        if (this.scroller.computeScrollOffset()) {
            if (this.orientation == ORIENTATION_VERTICAL) {
                position = this.scroller.getCurrY();
            } else {
                position = this.scroller.getCurrX();
            }
            // Each posted frame calls back here, which advances the scroller again, so the chain
            // stops at the first frame where computeScrollOffset returns false.
            ViewCompat.postOnAnimation((View) this.target, new Runnable() {
                @Override
                public void run() {
                    // Skips the frame once release has cleared the fields.
                    if (ScrollGestureListener.this.scroller == null || ScrollGestureListener.this.target == null) {
                        return;
                    }
                    ScrollGestureListener.this
                            .applyScrollPosition(ScrollGestureListener.this.orientation == ORIENTATION_VERTICAL ? ScrollGestureListener.this.scroller.getCurrY() : ScrollGestureListener.this.scroller.getCurrX());
                }
            });
        }
        int maxScrollPosition;
        if (this.orientation == ORIENTATION_VERTICAL) {
            if (position < 0) {
                position = 0;
            } else {
                maxScrollPosition = this.target.getMaxVerticalScrollDistance();
                if (position > maxScrollPosition) {
                    position = maxScrollPosition;
                }
            }
            if (position != this.target.getVerticalScrollPosition()) {
                this.target.setVerticalScrollPosition(position);
                return true;
            }
        } else {
            if (position < 0) {
                position = 0;
            } else {
                maxScrollPosition = this.target.getMaxHorizontalScrollDistance();
                if (position > maxScrollPosition) {
                    position = maxScrollPosition;
                }
            }
            if (position != this.target.getHorizontalScrollPosition()) {
                this.target.setHorizontalScrollPosition(position);
                return true;
            }
        }
        return false;
    }

    public ScrollGestureListener(Context context, ScrollTarget scrollTarget, int orientation) {
        this.target = scrollTarget;
        this.scroller = new OverScroller(context);
        this.gestureDetector = new GestureDetector(context, this);
        this.orientation = orientation;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Stops a running fling when a new touch begins; returning true keeps the detector
        // delivering scroll and fling callbacks for this gesture.
        this.scroller.forceFinished(true);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int position;
        this.scroller.forceFinished(true);
        if (this.orientation == ORIENTATION_VERTICAL) {
            // The velocity is negated because a finger moving down (positive velocity) should
            // lower the position. The fling is bounded to 0..max, with 50 px of overscroll on this
            // axis only.
            this.scroller.fling(0, this.target.getVerticalScrollPosition(), 0, -((int) velocityY), 0, 0, 0, this.target.getMaxVerticalScrollDistance(), 0, 50);
            position = this.target.getVerticalScrollPosition();
        } else {
            this.scroller.fling(this.target.getHorizontalScrollPosition(), 0, -((int) velocityX), 0, 0, this.target.getMaxHorizontalScrollDistance(), 0, 0, 50, 0);
            position = this.target.getHorizontalScrollPosition();
        }
        // Applying the current position starts the frame loop that follows the scroller.
        applyScrollPosition(position);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        this.scroller.forceFinished(true);
        float position;
        if (this.orientation == ORIENTATION_VERTICAL) {
            // A gesture that moves more across the axis than along it is ignored.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                return false;
            }
            // The distance is the previous minus the current finger position, so adding it moves
            // content with the finger. Position 100 with distanceY 12 gives 112, truncated to int.
            position = ((float) this.target.getVerticalScrollPosition()) + distanceY;
        } else if (Math.abs(distanceY) > Math.abs(distanceX)) {
            return false;
        } else {
            position = ((float) this.target.getHorizontalScrollPosition()) + distanceX;
        }
        return applyScrollPosition((int) position);
    }
}
