/*
 * Switches a `TextView` to the simple line-break strategy, which fills each line greedily instead
 * of balancing line lengths across the paragraph.
 */
package com.fentavio.peltedor.util;

import android.annotation.SuppressLint;
import android.graphics.text.LineBreaker;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextBreakStyler {
    @SuppressLint("WrongConstant")
    public static void applyBreakStrategy(@NonNull TextView view) {
        view.setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE);
    }
}
