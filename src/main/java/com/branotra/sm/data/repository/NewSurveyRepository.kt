/*
 * Pairs two services for the survey flow: surveys are fetched through NewSurveyService, while
 * answers go through NpsService, the same call NpsRepository makes. Fetching returns the unwrapped
 * survey via NetworkResult.getOrThrow; sending returns the raw NetworkResult.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.NewSurveyService
import com.branotra.sm.data.api.NpsService
import com.branotra.sm.data.model.request.nps.NpsAnswerRequest
import com.branotra.sm.data.model.request.nps.NpsRequest
import com.branotra.sm.data.model.response.newsurvey.NewSurveyResponse
import com.branotra.sm.data.model.response.nps.NpsAnswerResponse

class NewSurveyRepository(
    private val newSurveyService: NewSurveyService,
    private val npsService: NpsService
) {
    suspend fun getNewSurvey(request: NpsRequest): NewSurveyResponse =
        NetworkResult.getOrThrow(newSurveyService.getSurvey(request))

    suspend fun sendNewSurveyAnswer(answer: NpsAnswerRequest): NetworkResult<NpsAnswerResponse> =
        npsService.sendNpsAnswer(answer)
}
