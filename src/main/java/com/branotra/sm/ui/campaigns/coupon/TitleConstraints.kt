/*
 * Constrains the title to the parent's top-start corner and stretches it toward the chevron.
 */
package com.branotra.sm.ui.campaigns.coupon

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.Dimens

internal class TitleConstraints(
    private val chevronRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(constraint.parent.top)
        constraint.start.linkTo(constraint.parent.start)
        // The chevron icon size is used as the gap before the circle, so the title's width runs
        // from the parent's start to the chevron's start minus that gap.
        constraint.end.linkTo(chevronRef.start, margin = Dimens.chevronSize)
        constraint.width = Dimension.fillToConstraints
    }
}
