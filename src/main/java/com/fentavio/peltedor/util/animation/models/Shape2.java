/*
 * Shapes that draw a particle as a size-by-size figure anchored at the canvas origin. Where it
 * lands on screen therefore comes from the canvas transform. Each shape is a stateless singleton.
 */
package com.fentavio.peltedor.util.animation.models;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface Shape2 {

void draw(Canvas canvas, Paint paint, float size);

final class RectShape implements Shape2 {
    public static final RectShape INSTANCE = new RectShape();

    @Override
    public void draw(Canvas canvas, Paint paint, float size) {
        canvas.drawRect(0.0f, 0.0f, size, size, paint);
    }
}

final class OvalShape implements Shape2 {
    public static final OvalShape INSTANCE = new OvalShape();
    /**
     * This rectangle is shared and reset on every draw, so concurrent draws of ovals would
     * overwrite each other's bounds.
     */
    public static final RectF RECT = new RectF();

    @Override
    public void draw(Canvas canvas, Paint paint, float size) {
        RECT.set(0.0f, 0.0f, size, size);
        canvas.drawOval(RECT, paint);
    }
}

}
