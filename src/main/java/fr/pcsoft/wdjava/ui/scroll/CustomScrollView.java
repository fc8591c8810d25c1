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
    private boolean ignoreScrollRequests = false;
    private ChampContainer fieldControl;
    private ScrollStateMonitor overscrollEffect = null;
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
    public boolean canScrollHorizontally(int i) {
        return false;
    }

    @Override
    public boolean canScrollVertically(int i) {
        int childCount = getChildCount();
        if (childCount == 0) {
            return false;
        }
        int scrollY = getScrollY();
        childCount = getChildAt(0).getHeight() + (getPaddingTop() + getPaddingBottom());
        boolean z2 = true;
        boolean z3 = i > 0 && scrollY < childCount - getHeight();
        if (i >= 0 || scrollY <= 0) {
            z2 = z3;
        }
        return z2;
    }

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

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (getScrollY() == 0 && !canScrollVertically(1)) {
            return false;
        }
        return isEnabled() && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        if (z && this.scrollListener != null) {
            this.scrollListener.onScrollViewportSizeChanged(this, i3 - i, i4 - i2);
        }
    }

    @Override
    protected void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        i = getScrollY();
        int i5 = i - this.lastScrollY;
        if (i5 != 0) {
            if (this.overscrollEffect == null) {
                this.overscrollEffect = new ScrollStateMonitor(this);
            }
            if (!(this.overscrollEffect.isScrolling() || this.programmaticScroll)) {
                this.overscrollEffect.track(0, i5);
            }
            if (this.scrollListener != null) {
                this.scrollListener.onScrollChanged(this, 0, i5, this.programmaticScroll);
            }
        }
        this.lastScrollY = i;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean onTouchEvent = false;
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.overscrolled = false;
            this.touchActive = false;
        } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            this.touchActive = true;
        }
        if (isEnabled() && super.onTouchEvent(motionEvent)) {
            onTouchEvent = true;
        }
        if (onTouchEvent && action == MotionEvent.ACTION_MOVE && this.overscrollEffect != null && this.overscrollEffect.isScrolling()) {
            this.overscrolled = true;
        }
        return onTouchEvent;
    }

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
    public void requestChildFocus(View view, View view2) {
        Object tag = view2.getTag();
        // Suppress the automatic scroll to the focused child when the field asks for it
        if ((tag instanceof ChampContainer) && ((ChampContainer) tag).isParentDoNotScrollOnFocusGained()) {
            boolean z = this.ignoreScrollRequests;
            this.ignoreScrollRequests = true;
            try {
                super.requestChildFocus(view, view2);
            } finally {
                this.ignoreScrollRequests = z;
            }
        } else {
            super.requestChildFocus(view, view2);
        }
    }

    @Override
    public void scrollBy(int i, int i2) {
        if (!this.ignoreScrollRequests) {
            super.scrollBy(i, i2);
        }
    }

    @Override
    public void scrollTo(int i, int i2) {
        if (!this.ignoreScrollRequests) {
            super.scrollTo(i, i2);
        }
    }

    @Override
    public final void setBorder(Border border) {
        ViewUtils.applyBorder(this, border);
    }

    @Override
    public void setGestureDetector(ScrollGestureListener gestureDetector2) {
        this.gestureHandler = gestureDetector2;
    }

    @Override
    public void setHorizontalScrollPosition(int i) {
    }

    @Override
    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void setVerticalScrollPosition(int i) {
        boolean z = this.programmaticScroll;
        this.programmaticScroll = true;
        try {
            scrollTo(0, i);
        } finally {
            this.programmaticScroll = z;
        }
    }
}
