/*
 * Function1 with two unrelated callbacks sharing two fields. Mode 0 handles a checkbox-style
 * boolean for a multi-option menu, and any other mode applies an animated label to a graphics
 * layer.
 */
package com.welrorex.mpfoundation.component.components.input;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class AnimatedLabelMapper implements Function1 {
    // Selects which callback invoke() runs
    public final int mode;
    public final Object state;
    public final State animationState;

    public AnimatedLabelMapper(Object state, State animationState, int index) {
        this.mode = index;
        this.state = state;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (mode) {
            case 0: {
                // Mode 0 reuses animationState as a MutableState, so it must have been built as
                // one.
                MutableState checkedState = (MutableState) this.animationState;
                boolean checked = (Boolean) arg0;
                return MultipleOptionsMenuKt$MultipleOptionsMenu$1$4.setItemChecked(state, checkedState, checked);
            }
            default:
                // Here state must be a State and arg0 a GraphicsLayerScope, or the casts throw.
                return PrimaryTextFieldKt$PrimaryTextField$animatedLabel$1.applyGraphicsLayer((State) state, this.animationState, (GraphicsLayerScope) arg0);
        }
    }
}
