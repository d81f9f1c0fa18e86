/*
 * Posts a SurveyRequest to fetch a survey and a SurveyAnswerRequest to submit answers, both under
 * user-bff; getSurvey uses POST so its request goes in the body.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.SurveyAnswerRequest
import com.branotra.sm.data.model.request.SurveyRequest
import com.branotra.sm.data.model.response.SurveyResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SurveyService {

    @POST("/user-bff/surveys")
    suspend fun getSurvey(@Body request: SurveyRequest): NetworkResult<SurveyResponse>

    @POST("/user-bff/surveys/answers")
    suspend fun surveyAnswer(@Body request: SurveyAnswerRequest): NetworkResult<Unit>
}
