/*
 * Holds one survey question for the Compose screen as an immutable value that Compose treats as
 * stable and Android can write into a Parcel.
 */
package com.branotra.sm.compose.screen.new_survey.state

import android.os.Parcelable

import androidx.compose.runtime.Stable

import com.branotra.sm.data.model.response.newsurvey.SurveyQuestionType
import com.branotra.sm.data.new_survey.model.SurveyAnswerItem

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so SurveyQuestionType and SurveyAnswerItem must be
 * types it can write. Data class equality also compares both reason lists, initialReasons and
 * reasons.
 */
@Stable
@Parcelize
data class QuestionUiState(
    val questionId: Int,
    val surveyQuestionType: SurveyQuestionType,
    val questionTitle: String,
    val questionHighestAnswerText: String?,
    val questionLowestAnswerText: String?,
    val questionAnswer: SurveyAnswerItem?,
    val questionAnswerItemList: List<SurveyAnswerItem>,
    val initialReasons: List<ReasonUiState>,
    val reasons: List<ReasonUiState>
) : Parcelable
