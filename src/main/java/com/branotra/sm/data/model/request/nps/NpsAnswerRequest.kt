/*
 * Bundles the answers given to one survey under that survey's id.
 */
package com.branotra.sm.data.model.request.nps

data class NpsAnswerRequest(
    val surveyId: Int,
    val surveyQuestionAnswers: List<NpsQuestionAnswer>,
)
