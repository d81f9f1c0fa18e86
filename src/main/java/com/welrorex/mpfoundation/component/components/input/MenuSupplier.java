/*
 * Function0 holding three MutableState values for a multi-option sheet and running one of three
 * actions on them. The actions open the sheet with a selection, close it and commit, or commit the
 * selection. The second and third states take a different meaning in each mode.
 */
package com.welrorex.mpfoundation.component.components.input;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MenuSupplier implements Function0 {
    // Selects which sheet action invoke() runs
    public final int mode;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;

    /**
     * stateOne is always passed first, and mode values other than 0 and 1 all commit the
     * selection.
     */
    public MenuSupplier(MutableState stateOne, MutableState stateTwo, MutableState stateThree, int mode) {
        this.mode = mode;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // In mode 0 the second state is the pending selection and the third the open flag.
                MutableState pendingState = this.stateTwo;
                MutableState isOpenState = this.stateThree;
                return MultipleOptionsMenuKt$MultipleOptionsMenu$body$1.openSheetWithSelection(stateOne, pendingState, isOpenState);
            }
            case 1: {
                // In mode 1 the third state is the pending one instead.
                MutableState selectedState = this.stateTwo;
                MutableState pendingState = this.stateThree;
                return MultipleOptionsMenuKt.closeSheetAndCommit(stateOne, selectedState, pendingState);
            }
            case 2:
            default: {
                MutableState selectedState = this.stateTwo;
                MutableState isOpenState = this.stateThree;
                return MultipleOptionsMenuKt.commitSheetSelection(stateOne, selectedState, isOpenState);
            }
        }
    }
}
