/*
 * Pushes a survey UI state onto the view model's surveyUiStateEvents stream, suspending until
 * subscribers take it.
 */
package com.branotra.sm.ui.new_survey

import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState

internal suspend fun SurveyViewModel.emitSurveyState(surveyUiState: SurveyUiState) {
    surveyUiStateEvents.emit(surveyUiState)
}
