/*
 * One survey question as Gson reads it; four properties come from differently named JSON keys, and
 * all type fields stay plain strings.
 */
package com.branotra.sm.data.model.response.newsurvey

import com.google.gson.annotations.SerializedName as b_2

/**
 * Renamed keys: possibleAnswers, questionType, text and visualType.
 */
data class SurveyQuestion(
    val highestAnswerText: String,
    val lowestAnswerText: String,
    @field:b_2("possibleAnswers") val questionAnswers: List<QuestionAnswer>,
    val questionId: Int,
    val reasonComponentType: String,
    val reasonOptions: List<ReasonOption>,
    val reasonVisualType: String,
    @field:b_2("questionType") val surveyQuestionType: String,
    @field:b_2("text") val questionTitle: String,
    @field:b_2("visualType") val surveyQuestionVisualType: String,
)
