/*
 * Builds a copy of the holder's current survey UI state with one answer toggled and emits it on
 * answerEvents. The stored survey in surveyInfoFlow is not written back.
 */
package com.branotra.sm.ui.new_survey

import app.survey.actions.AnswerAction
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState

internal suspend fun NewSurveyStateHolder.selectAnswer(selectedAnswerAction: AnswerAction) {
    val currentState = surveyInfoFlow.value?.surveyUiState
    val newState: SurveyUiState? = currentState?.copy(
        showSendButton = selectedAnswerAction.answer.answer.isNotEmpty(),
        questions = currentState.questions.map { question ->
            if (question.questionId == selectedAnswerAction.questionId) {
                question.toggleSelection(selectedAnswerAction.answer)
            } else {
                question
            }
        }
    )
    // When surveyInfoFlow holds no survey, newState is null and null is what gets emitted.
    answerEvents.emit(newState)
}
