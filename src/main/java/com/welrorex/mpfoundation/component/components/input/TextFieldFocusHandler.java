package com.welrorex.mpfoundation.component.components.input;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import mt.a_2;
import mt.l_2;

public final class TextFieldFocusHandler implements l_2 {
    // Selects which focus handler invoke() runs
    public final int mode;
    public final a_2 onClear;
    public final String label;
    public final InputConfig config;
    public final MutableState focusState;
    public final l_2 onFocus;

    /**
     * index becomes the mode. Both modes forward the same five fields plus the FocusState, in the
     * same order.
     */
    public TextFieldFocusHandler(a_2 onClear, String label, InputConfig config, MutableState focusState, l_2 onFocus, int index) {
        this.mode = index;
        this.onClear = onClear;
        this.label = label;
        this.config = config;
        this.focusState = focusState;
        this.onFocus = onFocus;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (mode) {
            case 0: {
                l_2 onFocus = this.onFocus;
                FocusState state = (FocusState) arg0;
                return PrimaryTextFieldKt$PrimaryTextField$textFieldComp$1.handleFocusChange(onClear, label, config, focusState, onFocus, state);
            }
            // Mode 1 and unknown modes route to PrimaryInputKt, so only 0 reaches the
            // PrimaryTextField handler.
            case 1:
            default: {
                l_2 onFocus = this.onFocus;
                FocusState state = (FocusState) arg0;
                return PrimaryInputKt.onFocusStateChanged(onClear, label, config, focusState, onFocus, state);
            }
        }
    }
}
