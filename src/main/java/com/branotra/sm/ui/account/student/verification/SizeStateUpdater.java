/*
 * Writes an int into a Compose MutableIntState. caseIndex picks the source: an Integer taken as
 * given, or the height or width read from a layout's packed size.
 */
package com.branotra.sm.ui.account.student.verification;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeStateUpdater implements Function1 {
    public final MutableIntState state;
    public final int caseIndex;

    public SizeStateUpdater(int caseIndex, MutableIntState state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                // Case 0 expects a boxed Integer; null or any other type throws here.
                int num = (Integer) obj;
                state.setIntValue(num);
                break;
            }
            case 1: {
                var layoutCoordinates = (LayoutCoordinates) obj;
                // The packed size holds the width in the high 32 bits and the height in the low
                // 32. Masking keeps the height, so a 300 by 120 layout stores 120.
                int num = (int) (layoutCoordinates.getSize_YbymL2g() & 0xffffffffL);
                state.setIntValue(num);
                break;
            }
            case 2: {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                int num = (int) (layoutCoordinates.getSize_YbymL2g() & 0xffffffffL);
                state.setIntValue(num);
                break;
            }
            default: {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                // Shifting right by 32 keeps the width, so a 300 by 120 layout stores 300.
                int num = (int) (layoutCoordinates.getSize_YbymL2g() >> 32);
                state.setIntValue(num);
            }
        }
        return Unit.INSTANCE;
    }
}
