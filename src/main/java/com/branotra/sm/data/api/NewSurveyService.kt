/*
 * Posts an NpsRequest to the v3 survey endpoint through Retrofit and suspends until a
 * NetworkResult-wrapped NewSurveyResponse arrives.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.nps.NpsRequest
import com.branotra.sm.data.model.response.newsurvey.NewSurveyResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NewSurveyService {

    @POST(value = "/user-bff/surveys/v3")
    suspend fun getSurvey(@Body request: NpsRequest): NetworkResult<NewSurveyResponse>
}
