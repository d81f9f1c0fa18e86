/*
 * A FrameLayout that fades its children toward chosen edges. dispatchDraw draws the children into
 * an offscreen layer, then paints one rectangle per active edge with a DST_IN linear gradient,
 * which keeps the drawn pixels only as opaque as the gradient at each point, and composites the
 * layer back. Each edge's rectangle and shader are rebuilt lazily in dispatchDraw while its bit in
 * pendingFlags is set; the size setters, setPadding and onSizeChanged set those bits. Only the
 * right edge fades by default, but every size starts at 0, so nothing is drawn until a positive
 * size is set.
 */
package com.fentavio.peltedor.verticalfeed.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;
import android.widget.FrameLayout;

public final class FadeEdgesLayout extends FrameLayout {
    public Paint bottomPaint;
    public Paint leftPaint;
    public Paint rightPaint;
    public Paint topPaint;
    public boolean fadeLeft;
    public boolean fadeRight = true;
    public boolean fadeTop;
    public boolean fadeBottom;
    public int gradientSizeTop;
    public int gradientSizeBottom;
    public int gradientSizeLeft;
    public int gradientSizeRight;
    // Bits 1, 2, 4 and 8 mark the top, bottom, left and right gradients that need rebuilding.
    public int pendingFlags;
    public Rect topRect;
    public Rect leftRect;
    public Rect bottomRect;
    public Rect rightRect;

    /**
     * Only alpha matters under DST_IN: fadeInColors runs from transparent to opaque, fadeOutColors
     * the reverse, so top and left use the first and bottom and right the second, each reaching
     * zero alpha at the outer edge.
     */
    public static final int[] fadeInColors = new int[]{0, 0xff000000};
    public static final int[] fadeOutColors = new int[]{0xff000000, 0};

    public FadeEdgesLayout(Context context) {
        super(context);
        // Field initializers have already run, so with their defaults every size is 0 and no bit
        // is set here; the bits come later from the setters, setPadding and onSizeChanged.
        if (fadeTop && gradientSizeTop > 0) {
            pendingFlags |= 1;
        }
        if (fadeLeft && gradientSizeLeft > 0) {
            pendingFlags |= 4;
        }
        if (fadeBottom && gradientSizeBottom > 0) {
            pendingFlags |= 2;
        }
        if (gradientSizeRight > 0) {
            pendingFlags |= 8;
        }
        // One DST_IN mode object is shared by all four paints; each paint gets its own shader
        // later.
        PorterDuffXfermode xferMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        topPaint = new Paint(1);
        topPaint.setXfermode(xferMode);
        bottomPaint = new Paint(1);
        bottomPaint.setXfermode(xferMode);
        leftPaint = new Paint(1);
        leftPaint.setXfermode(xferMode);
        rightPaint = new Paint(1);
        rightPaint.setXfermode(xferMode);
        topRect = new Rect();
        leftRect = new Rect();
        bottomRect = new Rect();
        rightRect = new Rect();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        boolean shouldFade = fadeTop || fadeBottom || fadeLeft || fadeRight;
        // With zero size, GONE, or no edge enabled, children are drawn directly with no layer;
        // pending bits stay set, so the gradients are built on the first draw that does fade.
        if (getVisibility() == View.GONE || width == 0 || height == 0 || !shouldFade) {
            super.dispatchDraw(canvas);
            return;
        }
        if ((pendingFlags & 1) == 1) {
            // -2 has every bit set but 1, so only the top bit is cleared; this block rebuilds the
            // rect and shader whenever that bit is set, even if the top edge is not fading.
            pendingFlags &= -2;
            int vSize = getHeight() - getPaddingTop() - getPaddingBottom();
            // The gradient never exceeds the content height: with height 1000, top padding 20 and
            // bottom padding 30, vSize is 950, so a requested 1200 becomes 950 and the rect spans
            // y 20 to 970.
            int size = (int) Math.min((double) gradientSizeTop, (double) vSize);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int right = getWidth() - getPaddingRight();
            int bottom = top + size;
            if (topRect != null) {
                topRect.set(left, top, right, bottom);
            }

            LinearGradient gradient =
                    new LinearGradient(
                            (float) left,
                            (float) top,
                            (float) left,
                            (float) bottom,
                            fadeInColors,
                            null,
                            Shader.TileMode.CLAMP);
            if (topPaint != null) {
                topPaint.setShader(gradient);
            }
        }
        if ((pendingFlags & 4) == 4) {
            pendingFlags &= -5;
            int hSize = getWidth() - getPaddingLeft() - getPaddingRight();
            // Mirrors the top edge along x: the rect starts at the left padding, is at most the
            // content width wide, and its gradient runs left to right from transparent.
            int size = (int) Math.min((double) gradientSizeLeft, (double) hSize);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int right = left + size;
            int bottom = getHeight() - getPaddingBottom();
            if (leftRect != null) {
                leftRect.set(left, top, right, bottom);
            }

            LinearGradient gradient =
                    new LinearGradient(
                            (float) left,
                            (float) top,
                            (float) right,
                            (float) top,
                            fadeInColors,
                            null,
                            Shader.TileMode.CLAMP);
            if (leftPaint != null) {
                leftPaint.setShader(gradient);
            }
        }
        if ((pendingFlags & 2) == 2) {
            pendingFlags &= -3;
            int vSize = getHeight() - getPaddingTop() - getPaddingBottom();
            int size = (int) Math.min((double) gradientSizeBottom, (double) vSize);
            int left = getPaddingLeft();
            // Anchored to the bottom of the content: with height 1000, paddings 20 and 30 and size
            // 100, top is 20 + 950 - 100 = 870 and bottom 970, which is height minus bottom
            // padding.
            int top = getPaddingTop() + vSize - size;
            int right = getWidth() - getPaddingRight();
            int bottom = top + size;
            if (bottomRect != null) {
                bottomRect.set(left, top, right, bottom);
            }

            LinearGradient gradient =
                    new LinearGradient(
                            (float) left,
                            (float) top,
                            (float) left,
                            (float) bottom,
                            fadeOutColors,
                            null,
                            Shader.TileMode.CLAMP);
            if (bottomPaint != null) {
                bottomPaint.setShader(gradient);
            }
        }
        if ((pendingFlags & 8) == 8) {
            pendingFlags &= -9;
            int hSize = getWidth() - getPaddingLeft() - getPaddingRight();
            int size = (int) Math.min((double) gradientSizeRight, (double) hSize);
            int left = getPaddingLeft() + hSize - size;
            int top = getPaddingTop();
            int right = left + size;
            int bottom = getHeight() - getPaddingBottom();
            if (rightRect != null) {
                rightRect.set(left, top, right, bottom);
            }

            LinearGradient gradient =
                    new LinearGradient(
                            (float) left,
                            (float) top,
                            (float) right,
                            (float) top,
                            fadeOutColors,
                            null,
                            Shader.TileMode.CLAMP);
            if (rightPaint != null) {
                rightPaint.setShader(gradient);
            }
        }
        // The offscreen layer confines DST_IN to this view's own children; without it the
        // rectangles would also erase whatever was drawn behind this view.
        int count = canvas.saveLayer(0.0F, 0.0F, (float) (getWidth()), (float) (getHeight()), null, 31);
        super.dispatchDraw(canvas);

        // Draw edges here
        if (fadeTop && gradientSizeTop > 0 && topRect != null && topPaint != null) {
            canvas.drawRect(topRect, topPaint);
        }
        // An edge is drawn only while its flag is on and its size is positive, so turning a flag
        // off just skips its last-built rect with no rebuild.
        if (fadeBottom && gradientSizeBottom > 0 && bottomRect != null && bottomPaint != null) {
            canvas.drawRect(bottomRect, bottomPaint);
        }
        if (fadeLeft && gradientSizeLeft > 0 && leftRect != null && leftPaint != null) {
            canvas.drawRect(leftRect, leftPaint);
        }
        if (fadeRight && gradientSizeRight > 0 && rightRect != null && rightPaint != null) {
            canvas.drawRect(rightRect, rightPaint);
        }
        // Restoring to the count from saveLayer composites the masked layer onto the canvas.
        canvas.restoreToCount(count);
    }

    public final boolean getFadeBottom$peltedor_release() {
        return fadeBottom;
    }

    public final boolean getFadeLeft$peltedor_release() {
        return fadeLeft;
    }

    public final boolean getFadeRight$peltedor_release() {
        return fadeRight;
    }

    public final boolean getFadeTop$peltedor_release() {
        return fadeTop;
    }

    public final int getGradientSizeBottom$peltedor_release() {
        return gradientSizeBottom;
    }

    public final int getGradientSizeLeft$peltedor_release() {
        return gradientSizeLeft;
    }

    public final int getGradientSizeRight$peltedor_release() {
        return gradientSizeRight;
    }

    public final int getGradientSizeTop$peltedor_release() {
        return gradientSizeTop;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A width change marks left and right (4 | 8 = 12), a height change marks top and bottom
        // (1 | 2 = 3); the first layout from 0 to a real size fires both.
        if (w != oldw) {
            pendingFlags |= 12;
        }
        if (h != oldh) {
            pendingFlags |= 3;
        }
    }

    /**
     * The fade toggles mark nothing as pending and only gate drawing in dispatchDraw; like the
     * other setters they do not request a redraw.
     */
    public final void setFadeBottom$peltedor_release(boolean fadeBottom) {
        this.fadeBottom = fadeBottom;
    }

    public final void setFadeLeft$peltedor_release(boolean fadeLeft) {
        this.fadeLeft = fadeLeft;
    }

    public final void setFadeRight$peltedor_release(boolean fadeRight) {
        this.fadeRight = fadeRight;
    }

    public final void setFadeTop$peltedor_release(boolean fadeTop) {
        this.fadeTop = fadeTop;
    }

    /**
     * Each size setter marks only its own edge, so the new size applies at the next dispatchDraw;
     * zero or a negative size stops that edge being drawn.
     */
    public final void setGradientSizeBottom$peltedor_release(int gradientSizeBottom) {
        this.gradientSizeBottom = gradientSizeBottom;
        pendingFlags |= 2;
    }

    public final void setGradientSizeLeft$peltedor_release(int gradientSizeLeft) {
        this.gradientSizeLeft = gradientSizeLeft;
        pendingFlags |= 4;
    }

    public final void setGradientSizeRight$peltedor_release(int gradientSizeRight) {
        this.gradientSizeRight = gradientSizeRight;
        pendingFlags |= 8;
    }

    public final void setGradientSizeTop$peltedor_release(int gradientSizeTop) {
        this.gradientSizeTop = gradientSizeTop;
        pendingFlags |= 1;
    }

    @Override
    public void setPadding(
            int left,
            int top,
            int right,
            int bottom) {
        // Paddings are compared before super.setPadding stores the new values; each changed side
        // marks the edge on that side.
        if (getPaddingLeft() != left) {
            pendingFlags |= 4;
        }
        if (getPaddingTop() != top) {
            pendingFlags |= 1;
        }
        if (getPaddingRight() != right) {
            pendingFlags |= 8;
        }
        if (getPaddingBottom() != bottom) {
            pendingFlags |= 2;
        }
        super.setPadding(left, top, right, bottom);
    }
}
