package com.branotra.sm.ui.new_survey

import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import app.logging2.AppLogger

/**
 * Dismissal happens only after the use case returns. Cancellation is rethrown; any other exception
 * is logged at debug level and the screen stays as it is.
 */
internal suspend fun NewSurveyStateHolder.sendAnswerAndDismiss(surveyUiState: SurveyUiState) {
    try {
        sendNewSurveyAnswerUseCase(surveyUiState)
        if (surveyUiState.surveyPresentationType.isSurveyBottomSheet) {
            sendEvents.emit(true)
        } else {
            surveyInfoState.update { it?.copy(
                isSurveySendSuccessfully = true
            ) }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.debug(e.message.toString())
    }
}
