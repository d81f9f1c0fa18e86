/*
 * Function0 backing two menu click actions. The four-MutableState constructor builds the confirm
 * action, and the controller constructor builds the single-option select action. Both share
 * onChange and expandedState, and invoke() casts dropdownState and selection back to match.
 */
package com.welrorex.mpfoundation.component.components.input;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function0 with two layouts: mode 0 confirms a multi-option selection and mode 1 selects one dropdown
 * option. dropdownState and selection change type between them.
 */
public final class DropdownActionSupplier implements Function0 {
    // Selects which callback invoke() runs
    public final int mode;
    public final Object dropdownState;
    public final Object selection;
    public final Function1 onChange;
    public final MutableState expandedState;

    /**
     * All three states, plus onChange, go to confirmSelection in the order onChange, expanded,
     * pending, selection.
     */
    public DropdownActionSupplier(Function1 onChange, MutableState expandedState, MutableState dropdownState, MutableState selection) {
        this.mode = 0;
        this.onChange = onChange;
        this.expandedState = expandedState;
        this.dropdownState = dropdownState;
        this.selection = selection;
    }

    /**
     * selection stays an uncast Object and goes to selectOption as is.
     */
    public DropdownActionSupplier(PrimaryDropdownController dropdownState, Object selection, Function1 onChange, MutableState expandedState) {
        this.mode = 1;
        this.dropdownState = dropdownState;
        this.selection = selection;
        this.onChange = onChange;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                MutableState pendingState = (MutableState) this.dropdownState;
                MutableState selectionState = (MutableState) this.selection;
                // Mode 0 requires both Object fields to hold MutableState values, or the casts
                // throw.
                return MultipleOptionsMenuKt$MultipleOptionsMenu$1$4.confirmSelection(this.onChange, this.expandedState, pendingState, selectionState);
            }
            case 1:
            default: {
                PrimaryDropdownController dropdownController = (PrimaryDropdownController) this.dropdownState;
                Function1 dropdownCallback = this.onChange;
                MutableState expanded = this.expandedState;
                // Every mode other than 0 takes this branch, so dropdownState must be a
                // PrimaryDropdownController.
                return PrimaryDropdownKt$PrimaryDropdown$1$1$2.selectOption(dropdownController, this.selection, dropdownCallback, expanded);
            }
        }
    }
}
