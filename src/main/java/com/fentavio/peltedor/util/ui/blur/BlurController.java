/*
 * Defines how a view drives a blur effect: switching and tuning it, drawing it into a Canvas and
 * releasing it.
 */
package com.fentavio.peltedor.util.ui.blur;

import android.graphics.Canvas;

import androidx.annotation.ColorInt;

public interface BlurController {

    void invalidate();

    void setAttached(boolean attached);

    void setBlurEnabled(boolean enabled);

    void setRadius(float radius);

    void setOverlayColor(@ColorInt int color);

    boolean drawBlur(Canvas canvas);

    void clear();

}
