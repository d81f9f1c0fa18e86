/*
 * Fetches live-chat tokens from two paths. The ortus call posts a LiveChatRequest body, while the
 * service-cloud call is a GET with no parameters that returns LiveChatServiceCloudModel.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.LiveChatRequest
import com.branotra.sm.data.model.response.LiveChatResponse
import com.branotra.sm.data.model.response.LiveChatServiceCloudModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LiveChatService {

    @POST("/user-bff/livechats/ortus")
    suspend fun getLiveChatOrtusToken(@Body liveChatRequest: LiveChatRequest): NetworkResult<LiveChatResponse>

    @GET("/user-bff/livechats/service-cloud")
    suspend fun getLiveChatServiceCloudToken(): NetworkResult<LiveChatServiceCloudModel>

}
