/*
 * Survey action recording a click on one reason option, keyed by question and reason id.
 */
package app.survey.actions

import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState

data class ReasonClickAction(
    val questionId: Int,
    val reasonId: String,
    val reasonOption: ReasonOptionUiState,
) : SurveyAction()
