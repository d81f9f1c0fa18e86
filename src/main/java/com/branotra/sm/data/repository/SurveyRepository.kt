/*
 * Loads a survey and submits answers by delegating to the survey service.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.SurveyService
import com.branotra.sm.data.model.request.SurveyAnswerRequest
import com.branotra.sm.data.model.request.SurveyRequest
import com.branotra.sm.data.model.response.SurveyResponse

class SurveyRepository(
    private val surveyService: SurveyService
) {
    /**
     * Both methods return the NetworkResult without unwrapping it, so success and failure handling
     * stays with the caller.
     */
    suspend fun getSurvey(request: SurveyRequest): NetworkResult<SurveyResponse> {
        return surveyService.getSurvey(request)
    }

    suspend fun surveyAnswer(request: SurveyAnswerRequest): NetworkResult<Unit> {
        return surveyService.surveyAnswer(request)
    }
}
