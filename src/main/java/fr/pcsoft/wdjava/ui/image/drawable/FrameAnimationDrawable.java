/*
 * An AnimationDrawable that steps its own frames: start() fires onAnimationStart and shows the
 * first frame (the last when reversed), and each scheduled run() moves one frame in the current
 * direction. Looping wraps at either end, while one-shot playback stops scheduling at the end and
 * fires onAnimationEnd. Randomizing appends the frames in reverse so playback goes back and forth.
 * The running flag is set when a frame is scheduled and cleared by unscheduleSelf.
 */
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class FrameAnimationDrawable extends AnimationDrawable {
    public static interface AnimationListener {
        public void onAnimationStart(FrameAnimationDrawable d);

        public void onAnimationEnd(FrameAnimationDrawable d);
    }

    private AnimationListener listener;

    public final AnimationListener getListener() {
        return listener;
    }

    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    public static final FrameAnimationDrawable createFrom(AnimationDrawable frame, int duration, boolean randomize,
                                                          boolean reverse, boolean aLoop) {
        final FrameAnimationDrawable result = new FrameAnimationDrawable();
        int size = frame.getNumberOfFrames();
        // A mirrored source with randomize is copied whole and marked mirrored so it is not
        // mirrored again; otherwise only its original frames are kept.
        if (frame instanceof FrameAnimationDrawable && ((FrameAnimationDrawable) frame).mirrored) {
            if (randomize) {
                result.mirrored = true;
                randomize = false;
            } else {
                // only the original frames, without the mirrored ones
                size = (size / 2) + 1;
            }
        }
        for (int i = 0; i < size; i++) {
            int frameDuration = duration;
            // A negative duration keeps each source frame's own duration.
            if (frameDuration < 0) {
                frameDuration = frame.getDuration(i);
            }
            result.addFrame(frame.getFrame(i), frameDuration);
        }
        result.setOneShot(!aLoop);
        result.setReverse(reverse);
        if (randomize) {
            result.mirrorFrames();
        }
        result.selectDrawable(reverse ? result.getNumberOfFrames() - 1 : 0);
        return result;
    }

    public FrameAnimationDrawable() {
        super();
    }

    public FrameAnimationDrawable(Drawable[] frames, int duration, boolean randomize, boolean reverse, boolean aLoop) {
        super();
        for (Drawable frame : frames) {
            addFrame(frame, duration);
        }
        setOneShot(!aLoop);
        setReverse(reverse);
        if (randomize) {
            mirrorFrames();
        }
        selectDrawable(reverse ? getNumberOfFrames() - 1 : 0);
    }

    private boolean reverse = false;
    private boolean mirrored = false;
    private int frameIndex = 0;
    private boolean running = false;

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        if (this.reverse == reverse) {
            return;
        }
        // A running animation is restarted so that start() picks the first frame for the new
        // direction.
        boolean wasrunning = isRunning();
        if (wasrunning) {
            stop();
        }
        this.reverse = reverse;
        if (wasrunning) {
            start();
        }
    }

    private void advance(boolean force) {
        final int next = frameIndex + (reverse ? -1 : 1);
        final int n = getNumberOfFrames();
        // A one-shot run ends on the last frame it reaches: with 4 frames going forward, index 2
        // gives next 3, which is shown without a further callback before onAnimationEnd fires.
        boolean finished = isOneShot() && (reverse ? (next <= 0) : (next >= (n - 1)));
        final int frame;
        if (isOneShot()) {
            frame = next;
        } else {
            if (next >= n) {
                frame = 0;
            } else if (next < 0) {
                frame = n - 1;
            } else {
                frame = next;
            }
        }
        showFrame(frame, force, !finished);
        if (listener != null) {
            if (finished) {
                listener.onAnimationEnd(this);
            }
        }
    }

    private void showFrame(int frame, boolean force, boolean schedule) {
        // An index past the end is ignored, leaving the current frame and schedule unchanged.
        if (frame >= getNumberOfFrames()) {
            return;
        }
        frameIndex = frame;
        selectDrawable(frame);
        // Clearing any pending callback first keeps at most one run() queued; unscheduleSelf also
        // clears running, so running is set again after it.
        if (force || schedule) {
            unscheduleSelf(this);
        }
        if (schedule) {
            frameIndex = frame;
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + getDuration(frame));
        } else {
            running = false;
        }
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public void mirrorFrames() {
        if (mirrored) {
            return;
        }
        final int n = getNumberOfFrames();
        // Appends frames n-2 down to 1 when looping and down to 0 when one-shot: A B C D becomes A
        // B C D C B and wraps back to A, or becomes A B C D C B A and stops on A.
        for (int i = n - 2; i >= (!isOneShot() ? 1 : 0); i--) {
            addFrame(getFrame(i), getDuration(i));
        }
        mirrored = true;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        advance(false);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Restart is always dropped, so a visibility change does not send the animation back to
        // its first frame.
        return super.setVisible(visible, false);
    }

    @Override
    public void start() {
        // Stopping first makes a call during playback begin again from the start frame.
        if (isRunning()) {
            stop();
        }
        super.start();
        if (!isRunning() && isVisible()) {
            if (listener != null) {
                listener.onAnimationStart(this);
            }
            // Only a single frame in one-shot mode is shown without a callback being scheduled.
            showFrame(reverse ? getNumberOfFrames() - 1 : 0, false, getNumberOfFrames() > 1 || !isOneShot());
        }
    }

    @Override
    public void stop() {
        if (isRunning()) {
            // The frame index goes back to 0 only when a callback was pending.
            frameIndex = 0;
            unscheduleSelf(this);
        }
        super.stop();
    }

    @Override
    public void unscheduleSelf(Runnable what) {
        running = false;
        super.unscheduleSelf(what);
    }

}
