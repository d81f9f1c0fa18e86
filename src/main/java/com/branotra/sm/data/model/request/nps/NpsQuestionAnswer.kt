/*
 * Holds one question's answer with its reason options, and derives which reasons were picked.
 */
package com.branotra.sm.data.model.request.nps

import com.branotra.sm.data.model.response.nps.NpsReasonOption

data class NpsQuestionAnswer(
    val questionId: Int,
    val surveyQuestionType: String,
    val surveyQuestionTitle: String,
    val answer: String?,
    val answerReasonInfos: List<NpsReasonOption>
) {
    /**
     * Rebuilt on every read: keeps options whose isSelected is true, in list order; empty when
     * none are selected.
     */
    val selectedReasonsList: List<String>
        get() = answerReasonInfos
            .filter { it.isSelected }
            .map { it.reasonText }
}
