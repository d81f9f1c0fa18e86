/*
 * Survey answer whose rating, choice, comment and referenceId may all be null; only choice has a
 * default, null.
 */
package com.branotra.sm.data.model.request

data class SurveyAnswerRequest(
    val surveyId: Int,
    val rating: Int?,
    val choice: String? = null,
    val comment: String?,
    val referenceId: String?
)
