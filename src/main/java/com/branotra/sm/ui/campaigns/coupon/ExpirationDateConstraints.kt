/*
 * Anchors the expiry date to the parent's bottom-start corner, so it does not depend on the title
 * or description.
 */
package com.branotra.sm.ui.campaigns.coupon

import androidx.constraintlayout.compose.ConstrainScope

internal object ExpirationDateConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        constraint.bottom.linkTo(constraint.parent.bottom)
        constraint.start.linkTo(constraint.parent.start)
    }
}
