/*
 * Callback that asks for a remeasure by flipping a boolean state and marking the constraint set as
 * dirty.
 */
package com.branotra.sm.ui.campaigns.coupon

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {

    override fun invoke() {
        // Inverting gives a changed value on every call, which assigning a constant would not.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
