package com.branotra.sm.compose.screen.new_survey

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {

    /**
     * Toggles the remeasure state read during measure and marks the
     * constraint set as dirty.
     */
    override fun invoke() {
        // Only the flip matters. Any write changes the state the measure pass reads, whatever the
        // value.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
