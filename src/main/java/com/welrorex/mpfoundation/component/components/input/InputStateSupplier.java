package com.welrorex.mpfoundation.component.components.input;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class InputStateSupplier implements Function0 {
    // Selects which callback invoke() runs
    public final int mode;
    public final Object state;

    /**
     * state must be a MutableState for modes 0 and 1 and an Function0 for any other mode, or the cast
     * throws.
     */
    public InputStateSupplier(Object state, int index) {
        this.mode = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return PrimaryDropdownKt$PrimaryDropdown$body$1.toggleMenu((MutableState) state);
            case 1:
                return PrimaryDropdownKt.closeMenu((MutableState) state);
            default:
                return PrimaryInputKt.invokeIfPresent((Function0) state);
        }
    }
}
