/*
 * Bundles one Random source with mutable values: a last value starting at -1, float and double
 * results, and boxed caches.
 */
package com.fentavio.peltedor.util.animation.modules;

import java.util.Random;

public final class RandomAnimationState {

    public final Random random;

    public float lastValue;

    public float floatValue;

    public double doubleValue;

    public Double cachedDouble;

    public Float cachedFloat;

    public RandomAnimationState(Random random) {
        this.random = random;
        this.lastValue = -1.0f;
    }
}
