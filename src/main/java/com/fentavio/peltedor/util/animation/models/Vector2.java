/*
 * Mutable two-dimensional float vector with in-place addition and value equality. The mask
 * constructor and `copy` choose, per coordinate, a default or the source value.
 */
package com.fentavio.peltedor.util.animation.models;

import androidx.annotation.NonNull;

public final class Vector2 {
    public float x;
    public float y;

    public Vector2(float x,
                   float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2() {
        // Mask 3 sets both bits, so both coordinates become 0 whatever is passed.
        this(0f, 0f, 3);
    }

    /**
     * Mutates this vector instead of returning a new one. For example, (1,2) plus (3,-1) leaves
     * this vector at (4,1).
     */
    public final void plus(@NonNull Vector2 other) {
        this.x += other.x;
        this.y += other.y;
    }

    // Bits of mask select the default value for the matching parameter
    public Vector2(float x,
                   float y,
                   int mask) {
        this((mask & 1) != 0 ? 0 : x, (mask & 2) != 0 ? 0 : y);
    }

    // Bits of mask keep the matching coordinate of the source vector
    @NonNull
    public static Vector2 copy(
            @NonNull Vector2 it,
            float x,
            float y,
            int mask
    ) {
        // For example, `copy((5,7), 0, 9, 1)` keeps x from the source and returns (5,9).
        if ((mask & 1) != 0) {
            x = it.x;
        }
        if ((mask & 2) != 0) {
            y = it.y;
        }
        return new Vector2(x, y);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Vector2)) return false;
        Vector2 thisObj = this;
        Vector2 otherObj = (Vector2) other;
        // Coordinates are compared by bit pattern, so NaN equals NaN and 0.0f differs from -0.0f.
        // This is consistent with `hashCode`.
        if (!Float.valueOf(thisObj.x).equals(Float.valueOf(otherObj.x))) return false;
        if (!Float.valueOf(thisObj.y).equals(Float.valueOf(otherObj.y))) return false;
        return true;
    }

    public int hashCode() {
        int result = Float.hashCode(this.x);
        return result * 31 + Float.hashCode(this.y);
    }

    @NonNull
    public String toString() {
        return "Vector(x=" + this.x + ", y=" + this.y + ')';
    }
}
