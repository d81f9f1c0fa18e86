package com.branotra.sm.ui.new_survey

import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState

/**
 * One-off events of the survey sheet, sent by [SurveyViewModel.newSurveyUiEvents].
 */
sealed interface NewSurveyUiStateEvent {
    data object CloseScreen : NewSurveyUiStateEvent

    data class ShowMessage(val messageText: String, val snackbarLength: Int) : NewSurveyUiStateEvent

    data class ShowError(val errorMessage: String?) : NewSurveyUiStateEvent

    data class ShowSuccessMessage(val messageText: String) : NewSurveyUiStateEvent

    /** The survey was a GarantiPay one; [onGarantiPaySurvey] starts the GarantiPay survey flow. */
    data class ShowGarantiPaySurvey(
        val state: SurveyUiState,
        val onGarantiPaySurvey: (() -> Unit)? = null,
    ) : NewSurveyUiStateEvent

    data class NavigateToSurvey(val state: SurveyUiState) : NewSurveyUiStateEvent

    data object Loading : NewSurveyUiStateEvent
}
