/*
 * Parcelable summary of goal progress: step counts, current and target spending amounts, and
 * display text, all nullable.
 */
package com.branotra.sm.data.user.model.goals

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GoalsProgressSummary(
    val totalStepCount: Int?,
    val completedStepCount: Int?,
    val currentSpendingAmount: Int?,
    val targetSpendingAmount: Int?,
    val progressSummaryText: String?
) : Parcelable
