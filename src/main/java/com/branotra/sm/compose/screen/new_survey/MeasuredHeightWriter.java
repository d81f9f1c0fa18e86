/*
 * Layout callback that writes a node's measured height into a mutable int state, overwriting the
 * previous value each time it is called. Both mode branches do the same.
 */
package com.branotra.sm.compose.screen.new_survey;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;

public final class MeasuredHeightWriter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final MutableIntState $bottomOffset$delegate;

    public MeasuredHeightWriter(int mode, MutableIntState mutableIntState) {
        this.mode = mode;
        this.$bottomOffset$delegate = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((LayoutCoordinates) obj);
    }

    public final Unit invoke(LayoutCoordinates coords) {
        switch (mode) {
            case 0 -> {
                // The getClass call throws NullPointerException for null coordinates before any
                // size is read.
                coords.getClass();

                // The lower 32 bits of the packed size hold the height.
                int measuredHeight = (int) (coords.getSize_YbymL2g() & 0xffffffffL);

                this.$bottomOffset$delegate.setIntValue(measuredHeight);
            }

            default -> {
                coords.getClass();

                // A packed size of width 300 and height 120 yields 120 here, and the width in the
                // upper half is discarded.
                int measuredHeight = (int) (coords.getSize_YbymL2g() & 0xffffffffL);

                this.$bottomOffset$delegate.setIntValue(measuredHeight);
            }
        }
        return Unit.INSTANCE;
    }
}
