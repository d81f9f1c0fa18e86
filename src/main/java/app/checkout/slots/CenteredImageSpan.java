/*
 * Draws an image span centered on the middle of the text instead of on its baseline. getSize
 * rewrites the line's font metrics to the drawable's height around that same middle, so the line
 * fits the image and draw places it there.
 */
package app.checkout.slots;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(@NotNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        canvas.save();
        Drawable d = getDrawable();
        // With ascent -28, descent 8 and a 24 px drawable, the offset is y + 8 - 18 - 12 = y - 22,
        // so the image spans y - 22 to y + 2, centered on y - 10, the text's middle.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Center the drawable vertically on the text line
        canvas.translate(x, (float) (y + fm.descent - (fm.descent - fm.ascent) / 2 - (d.getBounds().bottom - d.getBounds().top) / 2));
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NotNull Paint paint, @Nullable CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        Rect rect = getDrawable().getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            // Same example: font height 36 and centerY -28 + 18 = -10, so ascent and top become
            // -22 and descent and bottom become 2.
            int centerY = fmPaint.ascent + (fontHeight / 2);
            fontMetricsInt.ascent = centerY - (drHeight / 2);
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = centerY + (drHeight / 2);
            fontMetricsInt.descent = fontMetricsInt.bottom;
        }
        // The bounds' right edge is the width only when the bounds start at 0.
        return rect.right;
    }
}
