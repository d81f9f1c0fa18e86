/*
 * Holds one reason block of a question, identified by its string reasonId, together with its
 * option lists.
 */
package com.branotra.sm.compose.screen.new_survey.state

import android.os.Parcelable

import androidx.compose.runtime.Stable

import com.branotra.sm.data.model.response.newsurvey.ReasonType
import com.branotra.sm.data.model.response.newsurvey.SurveyReasonViewType

import kotlinx.parcelize.Parcelize

/**
 * Both the map and its list values may be null; with defaults, the map is null and currentReason
 * is empty.
 */
@Stable
@Parcelize
data class ReasonUiState(
    val reasonId: String,
    val reasonType: SurveyReasonViewType,
    val typeByAnswerReasonOptionsMap: Map<ReasonType, List<ReasonOptionUiState>?>? = null,
    val currentReason: List<ReasonOptionUiState> = emptyList()
) : Parcelable
