/*
 * A BitmapDrawable that places its bitmap according to a scale mode and a justification code
 * unpacked from a long config. refreshLayout chooses gravity, tiling or fill for some modes. For
 * scaling modes it computes targetRect, which draw applies as a matrix from the intrinsic
 * rectangle. onBoundsChange reruns the layout once targetRect exists, so the placement follows
 * resizes.
 */
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.ui.image.ImageFlags;

public class ScalingBitmapDrawable extends BitmapDrawable {

    /**
     * These defaults hold until setConfig replaces them.
     */
    private byte scaleMode = 78;
    private byte gravityCode = 4;
    /**
     * targetRect stays null until a scaling mode runs computeTargetRect. Once it is non-null, draw
     * switches to matrix drawing and onBoundsChange triggers a relayout.
     */
    private RectF baseRect = null, targetRect = null;

    /**
     * refreshLayout applies the new mode and code immediately.
     */
    public void setConfig(long config) {
        scaleMode = ImageFlags.extractByte(config, ImageFlags.SHIFT_24);
        gravityCode = ImageFlags.extractByte(config, ImageFlags.SHIFT_16);
        refreshLayout();
    }

    public ScalingBitmapDrawable(Bitmap bitmap) {
        super(Application.getInstance().getAppResources(), bitmap);
    }

    public ScalingBitmapDrawable(Bitmap bitmap, long config) {
        this(bitmap);
        setConfig(config);
    }

    private void applyGravity() {
        // justification code (row * 3 + column) to gravity
        int flag;
        switch (gravityCode) {
            case 0:
                flag = Gravity.TOP | Gravity.LEFT;
                break;
            case 1:
                flag = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                break;
            case 2:
                flag = Gravity.TOP | Gravity.RIGHT;
                break;
            case 3:
                flag = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 4:
                flag = Gravity.CENTER;
                break;
            case 5:
                flag = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            case 6:
                flag = Gravity.BOTTOM | Gravity.LEFT;
                break;
            case 7:
                flag = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
            case 8:
                flag = Gravity.BOTTOM | Gravity.RIGHT;
                break;
            default:
                // Codes outside 0..8 leave the current gravity unchanged.
                return;
        }
        setGravity(flag);
    }

    private void computeTargetRect() {
        // Top-left gravity makes super.draw paint the bitmap at its intrinsic size in the corner,
        // which matches the base rectangle the matrix maps from. When setConfig runs from the
        // constructor, the bounds are still empty, so the target stays 0x0 until onBoundsChange
        // recomputes it.
        if (targetRect == null) {
            targetRect = new RectF();
            setGravity(Gravity.TOP | Gravity.LEFT);
        }
        final int intrinsicWidth = getIntrinsicWidth();
        final int intrinsicHeight = getIntrinsicHeight();
        final Rect bounds = getBounds();
        final double boundW = bounds.width();
        final double w = intrinsicWidth;
        final double ratioW = boundW / w;
        final double boundH = bounds.height();
        final double h = intrinsicHeight;
        final double ratioH = boundH / h;
        double ratio;
        // Modes 7 and 8 take the larger ratio, so the image covers the bounds; the others take the
        // smaller ratio, so it fits inside them. Example: a 200x100 image in 100x100 bounds gives
        // ratioW 0.5 and ratioH 1. Fitting with code 4 yields 100x50 at top 25, while covering
        // yields 200x100 at left -50.
        if (scaleMode == 7 || scaleMode == 8) {
            ratio = Math.max(ratioW, ratioH);
        } else {
            ratio = Math.min(ratioW, ratioH);
            // these modes never enlarge the image
            if (scaleMode == 9 || scaleMode == 10) {
                ratio = Math.min(ratio, 1);
            }
        }
        final int targetWidth = (int) (w * ratio), targetHeight = (int) (h * ratio);
        switch (gravityCode) {
            case 0:
                targetRect.left = 0f;
                targetRect.top = 0f;
                break;
            case 1:
                // The subtraction and halving are int arithmetic, so (101 - 50) / 2 stores 25.
                targetRect.left = (bounds.width() - targetWidth) / 2;
                targetRect.top = 0f;
                break;
            case 2:
                targetRect.left = bounds.width() - targetWidth;
                targetRect.top = 0f;
                break;
            case 3:
                targetRect.left = 0f;
                targetRect.top = (bounds.height() - targetHeight) / 2;
                break;
            case 4:
                targetRect.left = (bounds.width() - targetWidth) / 2;
                targetRect.top = (bounds.height() - targetHeight) / 2;
                break;
            case 5:
                targetRect.left = bounds.width() - targetWidth;
                targetRect.top = (bounds.height() - targetHeight) / 2;
                break;
            case 6:
                targetRect.left = 0f;
                targetRect.top = bounds.height() - targetHeight;
                break;
            case 7:
                targetRect.left = (bounds.width() - targetWidth) / 2;
                targetRect.top = bounds.height() - targetHeight;
                break;
            case 8:
                targetRect.left = bounds.width() - targetWidth;
                targetRect.top = bounds.height() - targetHeight;
                break;
            default:
                break;
        }
        // Right and bottom are derived from left and top. An unmatched code therefore keeps the
        // previous left and top.
        targetRect.right = targetRect.left + targetWidth;
        targetRect.bottom = targetRect.top + targetHeight;
    }

    private void applyRepeatTile() {
        setGravity(Gravity.FILL);
        setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    private void applyFillGravity() {
        setGravity(Gravity.FILL);
    }

    private void applyCenterGravity() {
        setGravity(Gravity.CENTER);
    }

    private void refreshLayout() {
        // 67 centers the bitmap unscaled, 69 stretches it to the bounds, 77 tiles it, and 78
        // places it by the justification code. Modes 5, 7, 9, 72, 8 and 10 scale through
        // computeTargetRect, and any other mode changes nothing.
        switch (scaleMode) {
            case 67:
                applyCenterGravity();
                break;
            case 69:
                applyFillGravity();
                break;
            case 77:
                applyRepeatTile();
                break;
            case 78:
                applyGravity();
                break;
            case 72:
            case 8:
            case 10:
                // these modes are always centered
                gravityCode = 4;
                // fall through
            case 5:
            case 7:
            case 9:
                computeTargetRect();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Gravity-based modes are laid out by BitmapDrawable itself, so only modes that built a
        // target rectangle need recomputing here.
        if (targetRect != null) {
            refreshLayout();
        }
    }

    private final RectF getBaseRect() {
        // Built once from the intrinsic size on first use and never refreshed afterwards.
        if (baseRect == null) {
            baseRect = new RectF(0f, 0f, getIntrinsicWidth(), getIntrinsicHeight());
        }
        return baseRect;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the matrix from affecting anything drawn later on this canvas.
        final boolean complexJustif = targetRect != null;
        if (complexJustif) {
            final Matrix matrix = new Matrix();
            matrix.setRectToRect(getBaseRect(), targetRect, Matrix.ScaleToFit.FILL);
            canvas.save();
            canvas.concat(matrix);
        }
        super.draw(canvas);
        if (complexJustif) {
            canvas.restore();
        }
    }

}
