/*
 * Posts a ClickButtonRequest to the absolute /button-clicks/click path and returns AppResponse of
 * ReferrerEventIdResponse, the same type the app-state calls return.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.request.ClickButtonRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ButtonClickService {

    @POST("/button-clicks/click")
    suspend fun clickButton(@Body request: ClickButtonRequest): AppResponse<ReferrerEventIdResponse>
}
