/*
 * Computes, on demand, how many pixels remain after the two offsets are subtracted from the box's
 * maximum height. The offsets are read from mutable int state at each call, so the result follows
 * their latest values.
 */
package com.branotra.sm.compose.screen.new_survey;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;

/**
 * Space left below the top and bottom offsets within the maximum height, in pixels.
 */
public final class MaxHeightOffsetCalculator implements kotlin.jvm.functions.Function0 {
    public final BoxWithConstraintsScope $this_BoxWithConstraints;
    public final MutableIntState $topOffset$delegate;
    public final Density $density;
    public final int mode;
    public final MutableIntState $bottomOffset$delegate;

    public MaxHeightOffsetCalculator(Density density, BoxWithConstraintsScope boxWithConstraintsScope, MutableIntState mutableIntState, MutableIntState mutableIntState2, int mode) {
        this.mode = mode;
        this.$density = density;
        this.$this_BoxWithConstraints = boxWithConstraintsScope;
        this.$topOffset$delegate = mutableIntState;
        this.$bottomOffset$delegate = mutableIntState2;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> {
                // The max height is first converted from dp to px through the density: 600 dp at
                // density 2 gives 1200 px, and offsets of 100 and 200 leave 900. The result is not
                // clamped, so it goes negative when the offsets exceed the height. Both branches
                // compute the same value.
                return (this.$density.toPx_0680j_4(this.$this_BoxWithConstraints.getMaxHeight_D9Ej5fM()) - this.$topOffset$delegate.getIntValue())
                            - this.$bottomOffset$delegate.getIntValue();
            }

            default -> {
                return (this.$density.toPx_0680j_4(this.$this_BoxWithConstraints.getMaxHeight_D9Ej5fM()) - this.$topOffset$delegate.getIntValue())
                        - this.$bottomOffset$delegate.getIntValue();
            }
        }
    }
}
