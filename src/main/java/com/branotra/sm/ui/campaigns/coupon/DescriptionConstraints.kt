/*
 * Places the description under the title, separated by the title spacing, spanning from the
 * parent's start to the title's end.
 */
package com.branotra.sm.ui.campaigns.coupon

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.Dimens

internal class DescriptionConstraints(
    private val titleRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(titleRef.bottom, margin = Dimens.titleSpacing)
        constraint.start.linkTo(constraint.parent.start)
        constraint.end.linkTo(titleRef.end)
        // The width equals that start-to-end span, so longer text is cut with an ellipsis.
        constraint.width = Dimension.fillToConstraints
    }
}
