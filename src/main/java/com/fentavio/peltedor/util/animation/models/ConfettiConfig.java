/*
 * Value object for confetti options with `equals`, `hashCode` and `toString` over all four fields.
 * The no-argument constructor gives no fade, `timeToLive` 2000, rotation on and acceleration on.
 */
package com.fentavio.peltedor.util.animation.models;

public final class ConfettiConfig {
    public boolean fadeOut;
    public long timeToLive;
    public boolean rotate;
    public boolean accelerate;

    public ConfettiConfig(boolean fadeOut, long timeToLive, boolean rotate, boolean accelerate) {
        this.fadeOut = fadeOut;
        this.timeToLive = timeToLive;
        this.rotate = rotate;
        this.accelerate = accelerate;
    }

    public ConfettiConfig() {
        this(false, 2000L, true, true);
    }

    // Bits of mask select the default value for the matching parameter
    public ConfettiConfig(boolean fadeOut, long timeToLive, boolean rotate, boolean accelerate, int mask) {
        // Mask bits 1, 2, 4 and 8 pick the defaults for `fadeOut`, `timeToLive`, `rotate` and
        // `accelerate`. Mask 6, for example, forces `timeToLive` 2000 and `rotate` true, and keeps
        // the passed `fadeOut` and `accelerate`.
        this((mask & 1) != 0 ? false : fadeOut, (mask & 2) != 0 ? 2000L : timeToLive, (mask & 4) != 0 ? true : rotate, (mask & 8) != 0 ? true : accelerate);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfettiConfig)) return false;
        ConfettiConfig otherObj = (ConfettiConfig) other;
        if (fadeOut != otherObj.fadeOut) return false;
        if (timeToLive != otherObj.timeToLive) return false;
        if (rotate != otherObj.rotate) return false;
        return accelerate == otherObj.accelerate;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Since `equals` compares the
        // same four fields, equal configs hash alike.
        int result = androidx.compose.animation.Outlines.hashLong((fadeOut ? 1 : 0) * 31, 31, timeToLive);
        result = (result + (rotate ? 1 : 0)) * 31;
        return result + (accelerate ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ConfettiConfig(fadeOut=" + this.fadeOut + ", timeToLive=" + this.timeToLive + ", rotate=" + this.rotate + ", accelerate=" + this.accelerate + ')';
    }
}
