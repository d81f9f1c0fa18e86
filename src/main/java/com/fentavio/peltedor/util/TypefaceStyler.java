/*
 * Applies bold, italic, both or neither to a `TextView` by restyling its current typeface family.
 */
package com.fentavio.peltedor.util;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TypefaceStyler {
    public static void applyTypefaceStyle(@NonNull TextView view, boolean isBold, boolean isItalic) {
        if (isBold && isItalic) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD_ITALIC);
        } else if (isBold) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        } else if (isItalic) {
            view.setTypeface(view.getTypeface(), Typeface.ITALIC);
        } else {
            // `setTypeface` with `NORMAL` alone would keep a typeface that is already bold or
            // italic. Deriving a `NORMAL` variant first is what actually removes the style.
            view.setTypeface(Typeface.create(view.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        }
    }
}
