/*
 * Survey action pairing a question id with the answer item chosen for it.
 */
package app.survey.actions

import com.branotra.sm.data.new_survey.model.SurveyAnswerItem

data class AnswerAction(
    val questionId: Int,
    val answer: SurveyAnswerItem,
) : SurveyAction()
