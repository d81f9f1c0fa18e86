/*
 * Posts a SendScreenRequest to screen-views and keeps that path segment in a constant.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.request.SendScreenRequest
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

interface ScreenViewService {
    companion object {
        /**
         * Matches sendScreen's path without the leading slash.
         */
        const val PATH_SCREEN_VIEWS = "screen-views"
    }

    @POST("/screen-views")
    fun sendScreen(@Body request: SendScreenRequest): Single<AppResponse<Any>>
}
