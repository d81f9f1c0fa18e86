/*
 * Wraps a string in a `SpannableString` and adds underline and/or strikethrough spans according to
 * the layer's decoration. Each span covers the whole text. A null layer, or any other decoration,
 * returns the string with no spans.
 */
package com.fentavio.peltedor.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

import com.fentavio.peltedor.config.styling.TextDecoration2;
import com.fentavio.peltedor.data.TextLayer;

/**
 * Helper util for styling spannables with layer's text style
 */
public final class SpannableStyler {

    public static SpannableString applyTextDecoration(String text, TextLayer textLayer) {
        final SpannableString spannableString = new SpannableString(text);
        // `UNDERLINE_AND_STRIKE_THROUGH` passes both this check and the next one, so it receives
        // both spans.
        if ((textLayer != null && textLayer.decoration == TextDecoration2.UNDERLINE) ||
                (textLayer != null && textLayer.decoration == TextDecoration2.UNDERLINE_AND_STRIKE_THROUGH)) {
            // `SPAN_EXCLUSIVE_EXCLUSIVE` keeps text inserted later at either end outside the span.
            spannableString.setSpan(new UnderlineSpan(), 0, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if ((textLayer != null && textLayer.decoration == TextDecoration2.STRIKE_THROUGH) ||
                (textLayer != null && textLayer.decoration == TextDecoration2.UNDERLINE_AND_STRIKE_THROUGH)) {
            spannableString.setSpan(new StrikethroughSpan(), 0, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
