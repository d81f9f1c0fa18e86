/*
 * Pins a constrained element to the parent's bottom, start and end edges, so it spans the parent's
 * full width along its bottom.
 */
package com.branotra.sm.compose.screen.new_survey

import androidx.constraintlayout.compose.ConstrainScope

object BottomConstraintBlock : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
