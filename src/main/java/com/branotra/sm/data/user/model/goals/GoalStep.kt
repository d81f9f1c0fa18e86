/*
 * Parcelable step of a goal, with priority, target, label and completion flag; every field is
 * nullable, so callers must handle missing values.
 */
package com.branotra.sm.data.user.model.goals

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GoalStep(
    val priority: Int?,
    val target: String?,
    val label: String?,
    val completed: Boolean?
) : Parcelable
