/*
 * Turns the survey UI state into an answer request through the mapper, sends it through the
 * repository and returns the answer response.
 */
package com.branotra.sm.data.new_survey.domain.usecase

import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.nps.NpsAnswerResponse
import com.branotra.sm.data.new_survey.mapper.NewSurveyMapper
import com.branotra.sm.data.repository.NewSurveyRepository

class SendNewSurveyAnswerUseCase (
    private val newsSurveyRepository: NewSurveyRepository,
    private val newSurveyMapper: NewSurveyMapper,
) {
    suspend operator fun invoke(surveyUiState: SurveyUiState): NpsAnswerResponse {
        val request = newSurveyMapper.uiStateToAnswerRequest(surveyUiState)
        // The repository gives back a wrapped result, and unwrapping it here means callers get a
        // plain NpsAnswerResponse with no error value to check.
        return NetworkResult.getOrThrow(newsSurveyRepository.sendNewSurveyAnswer(request))
    }
}
