/*
 * Turns a goal into the parameters for the cross-retention progress indicator. Steps, summary and
 * display type are passed through unchanged, and forceDraw becomes the invalidate flag.
 */
package com.branotra.sm.data.model

import retention.CrossRetentionProgressParams
import com.branotra.sm.data.user.model.goals.ProgressType

/**
 * Any type other than frequency, count or amount becomes INVALID.
 */
fun UserGoalModel.toCrossRetentionProgressIndicatorParams() = CrossRetentionProgressParams(
    // Frequency and count goals are both shown with the frequency indicator.
    progressType = if (type in arrayOf(ProgressType.FREQUENCY, ProgressType.COUNT)) ProgressType.FREQUENCY else if (type == ProgressType.AMOUNT) ProgressType.AMOUNT else ProgressType.INVALID,
    displayType = displayType,
    goalSteps = steps,
    goalsProgressSummary = progressSummary,
    shouldInvalidate = forceDraw,
)
