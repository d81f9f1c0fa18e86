/*
 * Holds one selectable reason option together with its optional comment.
 */
package com.branotra.sm.compose.screen.new_survey.state

import android.os.Parcelable

import androidx.compose.runtime.Stable

import kotlinx.parcelize.Parcelize

/**
 * Equality includes isSelected and comment, so a copy with either changed is unequal.
 */
@Stable
@Parcelize
data class ReasonOptionUiState(
    val optionId: Int,
    val optionText: String,
    val comment: String?,
    val isSelected: Boolean
) : Parcelable
