/*
 * Loads the survey of a given type into the view model, storing its id and publishing the
 * response.
 */
package com.branotra.sm.ui.survey

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.SurveyType
import com.branotra.sm.data.model.request.SurveyRequest
import com.branotra.sm.data.model.response.SurveyResponse
import com.branotra.sm.util.ext.orZero

internal suspend fun SurveyViewModel.loadSurvey(surveyType: SurveyType) {
    val surveyResponse: SurveyResponse = NetworkResult.getOrThrow(
        repository.getSurvey(SurveyRequest(surveyType.identifier))
    )

    // The id is stored before the live data is set, so observers reacting to the new survey
    // already see its id.
    surveyId = surveyResponse.surveyId.orZero()
    // Assigning value directly must happen on the main thread, unlike postValue.
    surveyLiveData.value = surveyResponse

}
