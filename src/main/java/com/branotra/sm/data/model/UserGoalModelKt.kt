package com.branotra.sm.data.model

import crossretention.CrossRetentionProgressParams
import com.branotra.sm.data.user.model.goals.ProgressType

/**
 * Goal types other than frequency, count and amount reach the indicator as INVALID.
 */
fun UserGoalModel.toCrossRetentionProgressIndicatorParams() = CrossRetentionProgressParams(
    // Frequency and count goals are both shown with the frequency indicator.
    type = if (type in arrayOf(ProgressType.FREQUENCY, ProgressType.COUNT)) ProgressType.FREQUENCY else if (type == ProgressType.AMOUNT) ProgressType.AMOUNT else ProgressType.INVALID,
    displayType = displayType,
    steps = steps,
    progressSummary = progressSummary,
    forceDraw = forceDraw,
)
