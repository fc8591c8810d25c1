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

    public interface ScrollTarget {
        int getHorizontalScrollPosition();

        int getMaxHorizontalScrollDistance();

        int getMaxVerticalScrollDistance();

        int getVerticalScrollPosition();

        void setHorizontalScrollPosition(int i);

        void setVerticalScrollPosition(int i);
    }

    private ScrollTarget target;
    private OverScroller scroller;
    private GestureDetector gestureDetector;
    private final int orientation;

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

    private boolean applyScrollPosition(int i) {
        // While a fling is running, follow the scroller and schedule the next frame
        if (this.scroller.computeScrollOffset()) {
            if (this.orientation == ORIENTATION_VERTICAL) {
                i = this.scroller.getCurrY();
            } else {
                i = this.scroller.getCurrX();
            }
            ViewCompat.postOnAnimation((View) this.target, new Runnable() {
                @Override
                public void run() {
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
            if (i < 0) {
                i = 0;
            } else {
                maxScrollPosition = this.target.getMaxVerticalScrollDistance();
                if (i > maxScrollPosition) {
                    i = maxScrollPosition;
                }
            }
            if (i != this.target.getVerticalScrollPosition()) {
                this.target.setVerticalScrollPosition(i);
                return true;
            }
        } else {
            if (i < 0) {
                i = 0;
            } else {
                maxScrollPosition = this.target.getMaxHorizontalScrollDistance();
                if (i > maxScrollPosition) {
                    i = maxScrollPosition;
                }
            }
            if (i != this.target.getHorizontalScrollPosition()) {
                this.target.setHorizontalScrollPosition(i);
                return true;
            }
        }
        return false;
    }

    public ScrollGestureListener(Context context, ScrollTarget scrollTarget, int i) {
        this.target = scrollTarget;
        this.scroller = new OverScroller(context);
        this.gestureDetector = new GestureDetector(context, this);
        this.orientation = i;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        this.scroller.forceFinished(true);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        int verticalScrollPosition;
        this.scroller.forceFinished(true);
        if (this.orientation == ORIENTATION_VERTICAL) {
            this.scroller.fling(0, this.target.getVerticalScrollPosition(), 0, -((int) f2), 0, 0, 0, this.target.getMaxVerticalScrollDistance(), 0, 50);
            verticalScrollPosition = this.target.getVerticalScrollPosition();
        } else {
            this.scroller.fling(this.target.getHorizontalScrollPosition(), 0, -((int) f), 0, 0, this.target.getMaxHorizontalScrollDistance(), 0, 0, 50, 0);
            verticalScrollPosition = this.target.getHorizontalScrollPosition();
        }
        applyScrollPosition(verticalScrollPosition);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        this.scroller.forceFinished(true);
        float horizontalScrollPosition;
        if (this.orientation == ORIENTATION_VERTICAL) {
            if (Math.abs(f) > Math.abs(f2)) {
                return false;
            }
            horizontalScrollPosition = ((float) this.target.getVerticalScrollPosition()) + f2;
        } else if (Math.abs(f2) > Math.abs(f)) {
            return false;
        } else {
            horizontalScrollPosition = ((float) this.target.getHorizontalScrollPosition()) + f;
        }
        return applyScrollPosition((int) horizontalScrollPosition);
    }
}
