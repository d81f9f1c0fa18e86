package com.fentavio.peltedor.util.ui.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Draws one line of (emoji) text for the slider particles, laid out no wider than maxWidth and
 * turned by rotation degrees around its center. Callers set text, textPaint's size or rotation,
 * then call updateLayout() and invalidateSelf().
 */
public final class SliderTextDrawable extends Drawable {

    public final Context context;

    public final int maxWidth;

    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
    public final TextPaint textPaint = new TextPaint(1);

    public Spannable text;

    public float rotation;

    private StaticLayout layout;

    private final Rect textBounds = new Rect();

    public SliderTextDrawable(Context context, int maxWidth) {
        super();
        this.context = context;
        this.maxWidth = maxWidth;
    }

    /**
     * Rebuilds the text layout from the current text and paint, and sizes the bounds to it. With no
     * text the layout is dropped and nothing is drawn.
     */
    public void updateLayout() {
        Spannable current = this.text;
        if (current == null) {
            this.layout = null;
            this.textBounds.set(0, 0, 0, 0);
            setBounds(this.textBounds);
            return;
        }
        int desiredWidth = (int) Math.ceil(Layout.getDesiredWidth(current, this.textPaint));
        int width = Math.max(0, Math.min(desiredWidth, this.maxWidth));
        this.layout = StaticLayout.Builder.obtain(current, 0, current.length(), this.textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setIncludePad(false)
                .build();
        this.textBounds.set(0, 0, this.layout.getWidth(), this.layout.getHeight());
        setBounds(this.textBounds);
    }

    @Override
    public void draw(Canvas canvas) {
        StaticLayout current = this.layout;
        if (current == null) {
            return;
        }
        int save = canvas.save();
        canvas.rotate(this.rotation, this.textBounds.exactCenterX(), this.textBounds.exactCenterY());
        current.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.textBounds.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.textBounds.height();
    }

    @Override
    public void setAlpha(int alpha) {
        this.textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
