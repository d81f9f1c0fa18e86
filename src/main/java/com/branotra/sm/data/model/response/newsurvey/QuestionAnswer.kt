/*
 * One answer: a string value plus a list of integer reason ids.
 */
package com.branotra.sm.data.model.response.newsurvey

data class QuestionAnswer(
    val answerReasonOptionIds: List<Int>,
    val answerValue: String,
)
