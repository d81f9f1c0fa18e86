/*
 * Function1 that handles focus changes for a text field. It gathers a clear callback, label,
 * InputConfig, a focus MutableState and an onFocus callback. It passes them, plus the incoming
 * FocusState, to one of two handlers: mode 0 for PrimaryTextField and any other mode for
 * PrimaryInput.
 */
package com.welrorex.mpfoundation.component.components.input;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldFocusHandler implements Function1 {
    // Selects which focus handler invoke() runs
    public final int mode;
    public final Function0 onClear;
    public final String label;
    public final InputConfig config;
    public final MutableState focusState;
    public final Function1 onFocus;

    /**
     * The index argument becomes mode, and 0 picks the PrimaryTextField handler.
     */
    public TextFieldFocusHandler(Function0 onClear, String label, InputConfig config, MutableState focusState, Function1 onFocus, int index) {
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
                Function1 onFocus = this.onFocus;
                FocusState state = (FocusState) arg0;
                // Both branches pass the same five fields in the same order, then the FocusState
                // cast from arg0.
                return PrimaryTextFieldKt$PrimaryTextField$textFieldComp$1.handleFocusChange(onClear, label, config, focusState, onFocus, state);
            }
            case 1:
            default: {
                Function1 onFocus = this.onFocus;
                FocusState state = (FocusState) arg0;
                return PrimaryInputKt.onFocusStateChanged(onClear, label, config, focusState, onFocus, state);
            }
        }
    }
}
