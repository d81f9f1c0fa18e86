/*
 * Replaces only the alpha channel of an ARGB color int and keeps its red, green and blue channels
 * unchanged.
 */
package com.fentavio.peltedor.util;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import androidx.core.math.MathUtils;

public final class ColorAlphaUtils {

    @ColorInt
    public static int withAlphaValue(@ColorInt int color, int newAlpha) {
        // Out-of-range alphas are clamped first, so 300 becomes 255 and -5 becomes 0.
        return ColorUtils.setAlphaComponent(
                color,
                MathUtils.clamp(newAlpha, 0, 255)
        );
    }

    @ColorInt
    public static int withAlphaFraction(@ColorInt int color, float newAlphaFraction) {
        // The fraction is scaled and truncated, so 0.5 gives 127. Fractions outside 0..1 are then
        // clamped by `withAlphaValue`.
        return withAlphaValue(color, (int) (255 * newAlphaFraction));
    }
}
