/*
 * Pins a composable to the top-end corner of its parent; the coupon card uses it for the chevron
 * circle.
 */
package com.branotra.sm.ui.campaigns.coupon

import androidx.constraintlayout.compose.ConstrainScope

internal object ChevronConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(constraint.parent.top)
        constraint.end.linkTo(constraint.parent.end)
    }
}
