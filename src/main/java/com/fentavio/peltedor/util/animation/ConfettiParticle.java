/*
 * Holds the state of one confetti piece: position, velocity, acceleration, rotation, size,
 * opacity, lifetime and its own `Paint`. The constructor turns the `ParticleSize` into pixels and
 * mass, starts the piece fully opaque at its initial size, and can pick a random spin rate.
 */
package com.fentavio.peltedor.util.animation;

import android.content.res.Resources;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.fentavio.peltedor.util.animation.models.ParticleSize;
import com.fentavio.peltedor.util.animation.models.Shape2;
import com.fentavio.peltedor.util.animation.models.Vector2;

public final class ConfettiParticle {
    public float rotation;
    public float rotationSpeed;
    public Vector2 position;
    public final Shape2 shape;
    public float sizePx;
    public final float mass;
    public Vector2 velocity;
    public Vector2 acceleration;
    public final float drag;
    public final boolean rotate;
    public long lifetime;
    public final Paint paint;
    public float initialSize;
    public float fadeStartFrame;
    public int alpha;
    public final boolean fadeOut;

    public ConfettiParticle(
            @NonNull Vector2 location,
            @ColorInt int color,
            @NonNull ParticleSize size,
            @NonNull Shape2 shape,
            long ttl,
            boolean rotate,
            @NonNull Vector2 speed,
            @NonNull Vector2 acceleration,
            boolean randomizeRotationSpeed,
            boolean fadeOut,
            float drag
    ) {
        // `location`, `speed` and `acceleration` are stored as given, not copied. Because
        // `Vector2` is mutable, passing one instance to several particles ties their motion
        // together.
        this.position = location;
        this.shape = shape;
        this.lifetime = ttl;
        this.rotate = rotate;

        this.velocity = speed;
        this.acceleration = acceleration;
        this.fadeOut = fadeOut;
        this.drag = drag;

        this.mass = size.getMass();
        // Pixel size uses the system display density, so 6 dp becomes 18 px at density 3.
        this.sizePx = size.getSizeInPx();
        paint = new Paint();
        paint.setColor(color);

        // `initialSize` keeps the starting pixel size even after `sizePx` is changed.
        initialSize = sizePx;
        fadeStartFrame = 60f;
        alpha = 255;


        // At density 2 the minimum is 0.58. Adding a random share of up to 1.74 puts the speed in
        // [0.58, 2.32).
        float minRandomSpeed = 0.29f * Resources.getSystem().getDisplayMetrics().density;

        // Without randomization, `rotationSpeed` keeps its default of 0.
        if (randomizeRotationSpeed) {
            float maxRandomSpeed = minRandomSpeed * 3;
            this.rotationSpeed = minRandomSpeed + (kotlin.random.Random.Default.nextFloat() * maxRandomSpeed);
        }
    }
}
