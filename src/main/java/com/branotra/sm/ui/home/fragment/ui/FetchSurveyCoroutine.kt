/*
 * Builds a survey request from the type's identifier, fetches it through the repository and stores
 * the unwrapped result in stateList, casting it to SurveyResponse, which throws if it has another
 * type.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.SurveyType
import com.branotra.sm.data.model.request.SurveyRequest
import com.branotra.sm.data.model.response.SurveyResponse

private suspend fun HomeViewModel.fetchSurvey(surveyType: SurveyType) {
    val request = SurveyRequest(surveyType.identifier)
    stateList.value = NetworkResult.getOrThrow(surveyRepository.getSurvey(request)) as SurveyResponse
}
