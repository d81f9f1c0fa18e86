/*
 * Draws a slider track as two vertically centered rounded bars: a full-width background and, over
 * it, a progress bar covering progressFraction of the width, filled with a horizontal gradient
 * from startColor to endColor. The gradient shader is rebuilt whenever the bounds or either color
 * change. The track height also sets the corner radius, so both bars get semicircular ends.
 */
package com.fentavio.peltedor.util.ui.slider;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class SliderTrackDrawable extends Drawable implements Drawable.Callback {
    public float trackHeight;
    public float cornerRadius;
    public float intrinsicHeight;
    public int startColor;
    public int endColor;
    public final Paint backgroundPaint = new Paint(1);
    public final Paint progressPaint = new Paint(1);
    public final RectF trackBounds = new RectF();
    /**
     * With the default 0.9 and a 200 px wide bounds the progress bar ends at x 180, showing the
     * gradient only up to 90 percent of the way to endColor.
     */
    public float progressFraction = 0.90F;

    public final Paint getBackgroundPaint() {
        return this.backgroundPaint;
    }

    public final void setTrackHeight(float height) {
        // Half the height as radius rounds the ends fully: height 8 gives radius 4.
        this.cornerRadius = height / (float)2;
        this.trackHeight = height;
        this.invalidateSelf();
    }

    public final void setIntrinsicHeight(float height) {
        this.intrinsicHeight = height;
    }

    public final void setStartColor(int color) {
        // An unchanged color returns early, skipping a new LinearGradient.
        if (this.startColor == color) {
            return;
        } else {
            this.startColor = color;
            Rect bounds = this.getBounds();
            this.updateShader(bounds);
        }
    }

    public final void setEndColor(int color) {
        if (this.endColor == color) {
            return;
        } else {
            this.endColor = color;
            Rect bounds = this.getBounds();
            this.updateShader(bounds);
        }
    }

    public final void updateShader(Rect rect) {
        float startY = rect.exactCenterY();
        float width = (float)rect.width();
        float endY = rect.exactCenterY();
        // The gradient spans x 0 to the bounds width at a fixed y, matching draw, which translates
        // to the bounds origin first; CLAMP holds the end colors outside that span.
        Shader shader = new LinearGradient(0.0F, startY, width, endY, this.startColor, this.endColor, Shader.TileMode.CLAMP);
        this.progressPaint.setShader(shader);
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate((float)this.getBounds().left, (float)this.getBounds().top);
        // The bar is centered vertically: bounds height 40 and trackHeight 8 give top 16 and
        // bottom 24; trackBounds is reused for both bars.
        this.trackBounds.set(0.0F, (float)this.getBounds().height() / (float)2 - this.trackHeight / (float)2, (float)this.getBounds().width(), (float)this.getBounds().height() / (float)2 + this.trackHeight / (float)2);
        RectF rect = this.trackBounds;
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rect, radius, radius, this.backgroundPaint);
        this.trackBounds.set(0.0F, (float)this.getBounds().height() / (float)2 - this.trackHeight / (float)2, (float)this.getBounds().width() * this.progressFraction, (float)this.getBounds().height() / (float)2 + this.trackHeight / (float)2);
        rect = this.trackBounds;
        radius = this.cornerRadius;
        canvas.drawRoundRect(rect, radius, radius, this.progressPaint);
        canvas.restore();
    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public void setAlpha(int alpha) {
        this.progressPaint.setAlpha(alpha);
        this.backgroundPaint.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.progressPaint.setColorFilter(colorFilter);
        this.backgroundPaint.setColorFilter(colorFilter);
    }

    public int getIntrinsicHeight() {
        // The float height is truncated, so 12.7 reports 12.
        return (int)this.intrinsicHeight;
    }

    public void onBoundsChange(Rect bounds) {
        this.updateShader(bounds);
    }

    /**
     * Invalidation from a child drawable is passed on; scheduling requests below are ignored.
     */
    public void invalidateDrawable(Drawable who) {
        this.invalidateSelf();
    }

    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    public void unscheduleDrawable(Drawable who, Runnable what) {
    }
}
