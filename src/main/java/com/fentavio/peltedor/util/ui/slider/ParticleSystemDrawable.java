/*
 * Animates text particles that accelerate upward, plus an optional head particle that bobs in
 * place, as a Drawable driven by Choreographer frame callbacks. Each doFrame moves everything by
 * the time since the previous frame, drops particles above the top bound, reposts itself while
 * anything remains and invalidates, which leads to draw. draw renders the head and then each
 * particle through drawParticle, which builds a text drawable via SliderTextFactory, gives it the
 * paint's alpha and color filter and places it by the particle's angle.
 */
package com.fentavio.peltedor.util.ui.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.Choreographer;

import com.fentavio.peltedor.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParticleSystemDrawable extends Drawable implements Choreographer.FrameCallback {
    public final int anchorOffset;
    public final int maxParticleSize;
    public final int minParticleSize;
    public final TextPaint textPaint;
    public final Context context;
    public final List<ParticleSystemDrawable.Particle> particles;
    public final List<ParticleSystemDrawable.Particle> expiredParticles;
    public final Rect bounds;
    public Drawable textDrawable;
    public ParticleSystemDrawable.Particle headParticle;
    /**
     * Zero until the first doFrame, which only records the time, so that frame moves nothing.
     */
    public long lastFrameTimeMillis;
    public boolean isAnimating;

    public ParticleSystemDrawable(Context context) {
        super();
        this.context = context;
        this.minParticleSize = context.getResources().getDimensionPixelSize(R.dimen.slider_particle_system_particle_min_size);
        this.maxParticleSize = context.getResources().getDimensionPixelSize(R.dimen.slider_particle_system_particle_max_size);
        this.anchorOffset = context.getResources().getDimensionPixelSize(R.dimen.slider_particle_system_anchor_offset);
        this.particles = new ArrayList<>();
        this.expiredParticles = new ArrayList<>();
        this.bounds = new Rect();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; this paint only carries the alpha and color filter
        // handed to each text drawable.
        this.textPaint = new TextPaint(1);
    }

    public final void drawParticle(Canvas canvas, ParticleSystemDrawable.Particle particle) {
        float particlePositionX;
        this.textDrawable = SliderTextFactory.createTextDrawable(this.context, particle.text, particle.size, particle.angle);
        if (this.textDrawable != null) {
            this.textDrawable.setAlpha(this.textPaint.getAlpha());
            this.textDrawable.setColorFilter(this.textPaint.getColorFilter());
        }
        float xOffsetLeft = 100.0F;
        // Beyond ±30 degrees the left edge is clamped to 100 px and the text shifts 150 px
        // vertically: angle 45 gives rightOffset -150, drawing 150 px below particle.y + offsetY -
        // size / 2, while -45 or 120 draws 150 px above.
        if (!(particle.angle >= -30.0F && particle.angle <= 30.0F)) {
            int rightOffset = particle.angle > 30.0F && particle.angle <= 90.0F ? -150 : 150;
            particlePositionX = particle.x - (float) this.bounds.width() / (float) 2;
            if (particlePositionX < xOffsetLeft) {
                particlePositionX = xOffsetLeft;
            }
            // Translations and rotations are neither saved nor restored here; draw restores the
            // canvas after each particle.
            canvas.translate(particlePositionX, particle.y + particle.offsetY - (float) rightOffset - particle.size / (float) 2);
            Drawable textDrawable = this.textDrawable;
            if (textDrawable != null) {
                textDrawable.draw(canvas);
            }

            canvas.rotate(particle.angle, this.bounds.exactCenterX(), particle.y);
        } else {
            // Within ±30 degrees the canvas is rotated before translating, the left edge is
            // clamped to 50 px and negative angles move 100 px further right; e.g. x 120 with a
            // 200 px wide bounds gives 20, clamped to 50, then 150 at angle -10.
            particlePositionX = particle.x - (float) this.bounds.width() / (float) 2;
            float xOffsetRight = particlePositionX < 50.0F ? 50.0F : particlePositionX;
            float angle = particle.angle;
            float x;
            if (angle >= 0.0F) {
                x = xOffsetRight;
            } else {
                x = xOffsetRight + (float) 100;
            }

            canvas.rotate(angle, (float) this.bounds.centerX(), particle.y);
            canvas.translate(x, particle.y + particle.offsetY - (float) 150 - particle.size / (float) 2);
            Drawable textDrawable = this.textDrawable;
            if (textDrawable == null) {
                return;
            }

            textDrawable.draw(canvas);
        }
    }

    public void doFrame(long frameTimeNanos) {
        ParticleSystemDrawable.Particle head = this.headParticle;
        if (head != null) {
            // The head particle bobs up and down around its anchor
            double degrees = System.currentTimeMillis() / (long) 8;
            head.offsetY = (float) (Math.sin(Math.toRadians(degrees)) * (double) (float) 16 - (float) this.anchorOffset);
        }

        long currentTimeMillis = System.currentTimeMillis();
        if (this.lastFrameTimeMillis != 0L) {
            // Elapsed time is measured in half-seconds: 16 ms gives 0.032, so a particle at speed
            // 0 gains 32 and rises 1.024 px, and speed keeps growing each frame.
            float frameDuration = (float) (currentTimeMillis - this.lastFrameTimeMillis) / (float) 500;

            ParticleSystemDrawable.Particle particle;
            Iterator<ParticleSystemDrawable.Particle> iterator = this.particles.iterator();
            while (iterator.hasNext()) {
                particle = iterator.next();
                particle.speed = (float) 1000 * frameDuration + particle.speed;
                particle.y = particle.y - particle.speed * frameDuration;
                // A particle expires once it is more than two sizes above the top bound, e.g. with
                // top 0 and size 20 once y drops below -40, or once its size is negative.
                if (particle.y < (float) this.getBounds().top - (float) 2 * particle.size || particle.size < 0.0F) {
                    this.expiredParticles.add(particle);
                }
            }

            // Expired particles are removed after the loop, because removing them from particles
            // while its iterator runs would throw ConcurrentModificationException.
            if (!this.expiredParticles.isEmpty()) {
                this.particles.removeAll(this.expiredParticles);
                this.expiredParticles.clear();
            }
        }

        this.lastFrameTimeMillis = currentTimeMillis;
        // The callback is reposted only while a head particle or live particles remain; otherwise
        // isAnimating is cleared and frames stop.
        if (this.headParticle == null && this.particles.isEmpty()) {
            this.isAnimating = false;
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }

        this.invalidateSelf();
    }

    public void draw(Canvas canvas) {
        ParticleSystemDrawable.Particle staticParticle = this.headParticle;
        if (staticParticle != null) {
            int headSave = canvas.save();
            this.drawParticle(canvas, staticParticle);
            canvas.restoreToCount(headSave);
        }

        int i = 0;
        for (int lastIndex = this.particles.size() - 1; i <= lastIndex; ++i) {
            ParticleSystemDrawable.Particle particle = this.particles.get(i);
            int particleSave = canvas.save();
            this.drawParticle(canvas, particle);
            canvas.restoreToCount(particleSave);
        }

    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT: the drawable may have transparent pixels.
        return -3;
    }

    /**
     * The alpha is kept on textPaint and reaches the particles when drawParticle copies it to each
     * text drawable.
     */
    public void setAlpha(int alpha) {
        this.textPaint.setAlpha(alpha);
        this.invalidateSelf();
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.textPaint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    public static final class Particle {
        public final String text;
        public float x;
        public float y;
        public float size;
        public float speed;
        public float offsetY;
        public float angle;

        public Particle(String text) {
            this.text = text;
        }
    }
}
