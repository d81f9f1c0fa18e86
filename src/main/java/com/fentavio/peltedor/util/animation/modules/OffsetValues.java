/*
 * Holds a mutable pair of public float offsets, x and y.
 */
package com.fentavio.peltedor.util.animation.modules;

import java.util.Random;

public final class OffsetValues {

    public float x;

    public float y;

    public OffsetValues(Random random) {
    }
}
