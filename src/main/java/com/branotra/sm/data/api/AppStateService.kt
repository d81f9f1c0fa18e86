/*
 * Reports app lifecycle states as body-less POSTs, with appPaused sent to the in-background path,
 * each returning AppResponse of ReferrerEventIdResponse rather than NetworkResult.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import retrofit2.http.POST

interface AppStateService {

    @POST("/app-states/opened")
    suspend fun appStarted(): AppResponse<ReferrerEventIdResponse>

    @POST("/app-states/resumed")
    suspend fun appResumed(): AppResponse<ReferrerEventIdResponse>

    @POST("/app-states/in-background")
    suspend fun appPaused(): AppResponse<ReferrerEventIdResponse>

}
