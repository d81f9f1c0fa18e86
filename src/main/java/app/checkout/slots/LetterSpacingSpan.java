/*
 * Replaces a text range with the same glyphs drawn normally but reports a wider size, leaving
 * extraWidth pixels of blank space after the range.
 */
package app.checkout.slots;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LetterSpacingSpan extends ReplacementSpan {
    public final int extraWidth;

    public LetterSpacingSpan(int extraWidth) {
        this.extraWidth = extraWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Text is drawn at x with no offset, so all the extra width falls after it.
        canvas.drawText(text, start, end, x, (float) y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, @NonNull CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        float totalWidth = 0.0f;
        float[] widths = new float[(end - start)];
        paint.getTextWidths(text, start, end, widths);
        for (float part : widths) {
            totalWidth += part;
        }
        // Glyph widths are summed, truncated and padded: a 9.6 px digit with extraWidth 10 reports
        // 19.
        return ((int) totalWidth) + this.extraWidth;
    }
}
