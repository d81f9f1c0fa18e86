/*
 * Loads a survey of the given type through the holder's use case and publishes it to
 * surveyInfoState as not yet sent. It emits the survey to answerEvents only when its presentation
 * type is a bottom sheet. Any exception is logged and swallowed, so the caller never sees a
 * failure.
 */
package com.branotra.sm.ui.new_survey

import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.model.request.nps.NpsRequest
import com.branotra.sm.data.model.request.nps.SurveyTypeRequest
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo
import app.logging2.AppLogger

class FetchSurveyCoroutine(private val surveyType: SurveyTypeRequest, private val holder: NewSurveyStateHolder) {
    suspend fun invoke(): Unit {
        try {
            val survey = holder
                .getNewSurveyUseCase
                .invoke(NpsRequest(surveyType.value)) as SurveyUiState?
            if (survey == null) {
                // A null result leaves surveyInfoState unchanged and emits nothing.
                return
            }
            // The false flag is the sent state that SurveyCardLambda later reads as
            // isSurveySendSuccessfully.
            holder.surveyInfoState.value = SurveyInfo(survey, false)
            if (!survey.surveyPresentationType.isSurveyBottomSheet) return
            holder.answerEvents.emit(survey)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }
}
