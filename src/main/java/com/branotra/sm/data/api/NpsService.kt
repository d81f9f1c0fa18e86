/*
 * Declares the two Retrofit calls of the v2 survey flow. getNps posts an NpsRequest and gets an
 * NpsResponse, and sendNpsAnswer posts an answer to the answers sub-path. Both suspend and wrap
 * their replies in NetworkResult.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.nps.NpsAnswerRequest
import com.branotra.sm.data.model.request.nps.NpsRequest
import com.branotra.sm.data.model.response.nps.NpsAnswerResponse
import com.branotra.sm.data.model.response.nps.NpsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NpsService {

    @POST(value = "/user-bff/surveys/v2")
    suspend fun getNps(@Body request: NpsRequest): NetworkResult<NpsResponse>

    @POST(value = "/user-bff/surveys/v2/answers")
    suspend fun sendNpsAnswer(@Body request: NpsAnswerRequest): NetworkResult<NpsAnswerResponse>
}
