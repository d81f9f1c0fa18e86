/*
 * Stand-in for the SimpleRatingBar library (com.willy.ratingbar, Maven com.github.ome450901:SimpleRatingBar, not
 * served by a registry here): one star of a rating bar.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * STAND-IN for the library's PartialView: one star cell of a {@link BaseRatingBar}. Its tag is its star number
 * (1-based, an Integer, as the app's rating helper reads it). It draws a five-pointed star in the empty colour and
 * paints the filled part (0..1 of its width, from the left) in the fill colour.
 */
public class PartialView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float fraction;
    private int fillColor = 0xFFFFC107;
    private int emptyColor = Color.LTGRAY;

    public PartialView(Context context, int starNumber) {
        super(context);
        setTag(starNumber);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Fills this star to the given part of its width (clamped to 0..1). */
    public void setPartialFilled(float fraction) {
        this.fraction = Math.max(0f, Math.min(1f, fraction));
        invalidate();
    }

    public void setFilled() {
        setPartialFilled(1f);
    }

    public void setEmpty() {
        setPartialFilled(0f);
    }

    public float getFilledFraction() {
        return fraction;
    }

    public void setColors(int fillColor, int emptyColor) {
        this.fillColor = fillColor;
        this.emptyColor = emptyColor;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        star.reset();
        float cx = w / 2f;
        float cy = h / 2f;
        float outer = Math.min(w, h) / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            float r = i % 2 == 0 ? outer : inner;
            double a = Math.PI / 5 * i - Math.PI / 2;
            float x = cx + (float) (r * Math.cos(a));
            float y = cy + (float) (r * Math.sin(a));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(emptyColor);
        canvas.drawPath(star, paint);
        if (fraction > 0f) {
            canvas.save();
            canvas.clipRect(0f, 0f, getWidth() * fraction, getHeight());
            paint.setColor(fillColor);
            canvas.drawPath(star, paint);
            canvas.restore();
        }
    }
}
