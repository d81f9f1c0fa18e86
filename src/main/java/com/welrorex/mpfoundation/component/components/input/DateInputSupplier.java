/*
 * Function0 that runs one of four click actions, chosen by mode. Modes 0 to 2 clear focus and show
 * the date picker through three date input handlers, and any other mode toggles a multi-option
 * menu item.
 */
package com.welrorex.mpfoundation.component.components.input;

import android.app.DatePickerDialog;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;

public final class DateInputSupplier implements Function0 {
    // Selects which callback invoke() runs
    public final int mode;
    /**
     * Typed Object because its type changes with the mode: a FocusManager for modes 0 to 2, or the
     * toggled item for the rest.
     */
    public final Object focusManager;
    /**
     * A DatePickerDialog for modes 0 to 2, and a MutableState for every other mode.
     */
    public final Object datePickerDialog;

    public DateInputSupplier(int mode, Object focusManager, Object datePickerDialog) {
        this.mode = mode;
        this.focusManager = focusManager;
        this.datePickerDialog = datePickerDialog;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return DateInputFieldKt$DateInputField$8.clearFocusAndShowDialog((FocusManager) focusManager, (DatePickerDialog) datePickerDialog);
            case 1:
                return DateInputFieldKt.onFieldClicked((FocusManager) focusManager, (DatePickerDialog) datePickerDialog);
            case 2:
                return DateInputFieldKt.onIconClicked((FocusManager) focusManager, (DatePickerDialog) datePickerDialog);
            default:
                // Here the second field is the state argument and focusManager is forwarded
                // uncast, as the item.
                return MultipleOptionsMenuKt$MultipleOptionsMenu$1$4.toggleItem((MutableState) datePickerDialog, focusManager);
        }
    }
}
