/*
 * Holds a whole survey's screen state: its questions and whether the send button shows.
 */
package com.branotra.sm.compose.screen.new_survey.state

import android.os.Parcelable

import androidx.compose.runtime.Stable

import com.branotra.sm.data.model.response.newsurvey.SurveyPresentationType

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the questions list by parcelling each nested QuestionUiState, including its
 * reasons and options.
 */
@Stable
@Parcelize
data class SurveyUiState(
    val surveyId: Int,
    val surveyPresentationType: SurveyPresentationType,
    val questions: List<QuestionUiState>,
    val showSendButton: Boolean
) : Parcelable
