/*
 * Span that sets the paint's typeface both when text is measured and when it is drawn, so measured
 * widths match the rendered font.
 */
package com.branotra.sm.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {

    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
      // Only the draw path checks for a null paint; updateMeasureState does not.
      if(paint!=null)  paint.setTypeface(typeface);
    }
}
