/*
 * Builds a new display-wide SliderTextDrawable for one piece of text, with emoji processed, the
 * given text size, and a rotation only for angles strictly between -30 and 30 degrees; each step
 * re-lays out and invalidates it.
 */
package com.fentavio.peltedor.util.ui.slider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.DisplayMetrics;

import androidx.emoji2.text.EmojiCompat;

public final class SliderTextFactory {

    public static final SliderTextDrawable createTextDrawable(Context context, String text, float size, Float angle) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        SliderTextDrawable drawable = new SliderTextDrawable(context, displayMetrics.widthPixels);
        // EmojiCompat must be initialized beforehand, as EmojiCompat.get() throws
        // IllegalStateException otherwise.
        SpannableString processedText = new SpannableString(EmojiCompat.get().process(text));
        Spannable currentText = drawable.text;
        if (currentText == null || !currentText.equals(processedText)) {
            drawable.text = processedText;
            drawable.updateLayout();
            drawable.invalidateSelf();
        }
        drawable.textPaint.setTextSize(size);
        drawable.updateLayout();
        drawable.invalidateSelf();
        if (angle != null) {
            float angleFloat = angle;
            // A null angle, or one at or beyond ±30 such as 30 or -45, leaves the drawable's
            // rotation unchanged.
            if (-30.0F < angleFloat && angleFloat < 30.0F) {
                drawable.rotation = angleFloat;
                drawable.updateLayout();
                drawable.invalidateSelf();
            }
        }
        return drawable;
    }
}
