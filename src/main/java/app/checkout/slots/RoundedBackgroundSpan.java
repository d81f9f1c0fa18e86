/*
 * Draws a text range as a pill: a rounded rectangle in the background color behind the text, then
 * the text in its own color, padded horizontally on both sides.
 */
package app.checkout.slots;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RoundedBackgroundSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final float cornerRadius;
    public final float horizontalPadding;
    public final int textColor;

    public RoundedBackgroundSpan(int backgroundColor, int textColor, float cornerRadius, float horizontalPadding) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The box runs from the font's ascent to its descent around baseline y. With x 0, y 50,
        // ascent -20, descent 6, 40 px of text and padding 6, it spans 0,30 to 52,56.
        RectF bg = new RectF(x, ((float) y) + paint.ascent(), x + paint.measureText(text, start, end) + (this.horizontalPadding * 2.0f), ((float) y) + paint.descent());
        // The shared paint's color is overwritten here and left set to textColor after drawing.
        paint.setColor(this.backgroundColor);
        float f = this.cornerRadius;
        canvas.drawRoundRect(bg, f, f, paint);
        paint.setColor(this.textColor);
        canvas.drawText(text == null ? "" : text, start, end, x + this.horizontalPadding, (float) y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, @Nullable CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Must match the width drawn above. Text width plus padding is rounded up, so
        // 40.7 plus 12 reports 53.
        return (int) Math.ceil(paint.measureText(text, start, end) + (this.horizontalPadding * 2.0f));
    }
}
