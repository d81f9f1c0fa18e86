/*
 * Pins a constrained element to the parent's top, start and end edges, so it spans the parent's
 * full width along its top.
 */
package com.branotra.sm.compose.screen.new_survey

import androidx.constraintlayout.compose.ConstrainScope

object TopConstraintBlock : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
