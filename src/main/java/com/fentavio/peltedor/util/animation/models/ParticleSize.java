/*
 * A particle's size in dp together with its mass. The constructor rejects a zero mass with
 * `IllegalArgumentException`. The pixel size is recomputed from the system display density on
 * every call.
 */
package com.fentavio.peltedor.util.animation.models;

import android.content.res.Resources;

public final class ParticleSize {
    public final int sizeInDp;
    public final float mass;

    public ParticleSize(int sizeInDp, float mass) {
        this.sizeInDp = sizeInDp;
        this.mass = mass;
        // Both 0f and -0f are rejected, while NaN passes because `NaN != 0` is true.
        if (!(getMass() != 0)) {
            throw new IllegalArgumentException("mass=" + getMass() + " must be != 0");
        }
    }

    // Bit 2 of mask selects the default mass
    public ParticleSize(int sizeInDp, float mass, int mask) {
        // Only bit value 2 has an effect and substitutes mass 5. Mask 1, for example, keeps the
        // given mass. `sizeInDp` has no default.
        this(sizeInDp, (mask & 2) != 0 ? 5f : mass);
    }

    public final float getMass() {
        return this.mass;
    }

    public final float getSizeInPx() {
        // For example, 8 dp at density 2.5 gives 20 px.
        return sizeInDp * Resources.getSystem().getDisplayMetrics().density;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParticleSize)) return false;
        ParticleSize thisObj = this;
        ParticleSize otherObj = (ParticleSize) other;
        if (thisObj.sizeInDp != otherObj.sizeInDp) return false;
        // `Float.equals` compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f,
        // which `==` would not do. This agrees with `Float.hashCode`.
        if (!Float.valueOf(thisObj.mass).equals(Float.valueOf(otherObj.mass))) return false;
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.sizeInDp);
        return result * 31 + Float.hashCode(this.mass);
    }

    public String toString() {
        return "Size(sizeInDp=" + this.sizeInDp + ", mass=" + this.mass + ')';
    }
}
