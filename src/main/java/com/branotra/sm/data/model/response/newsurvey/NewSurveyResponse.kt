/*
 * Holds one survey as Gson reads it; the JSON key surveyComponentType fills surveyVisualType.
 */
package com.branotra.sm.data.model.response.newsurvey

import com.google.gson.annotations.SerializedName as b_2

data class NewSurveyResponse(
    @field:b_2("surveyComponentType") val surveyVisualType: String,
    val surveyId: Int,
    val isAnswered: Boolean,
    val questions: List<SurveyQuestion>,
    val referrerEventId: String,
)
