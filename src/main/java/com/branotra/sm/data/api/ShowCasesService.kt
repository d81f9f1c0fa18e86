/*
 * Reads the general, company, shortcut and dynamic showcase lists and reports clicks. getShowCases
 * and onShowcaseClick return RxJava Singles, and the others suspend. Every path is relative, so
 * each resolves under the base URL's path.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.company.ShowCases
import com.branotra.sm.data.model.QuickActionRequest
import com.branotra.sm.data.model.request.ShowcaseClickRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Single

interface ShowCasesService {
    @GET("app-showcases")
    fun getShowCases(): Single<AppResponse<List<ShowCases>>>

    /**
     * Quick-action clicks post to click and showcase clicks post to clicked; both return a
     * ReferrerEventIdResponse.
     */
    @POST("app-showcases/click")
    suspend fun onQuickActionClick(@Body request: QuickActionRequest): AppResponse<ReferrerEventIdResponse>

    @POST("app-showcases/clicked")
    fun onShowcaseClick(@Body request: ShowcaseClickRequest): Single<AppResponse<ReferrerEventIdResponse>>

    @GET("app-showcases/company-showcase")
    suspend fun getCompanyShowCases(): AppResponse<List<ShowCases>>

    @GET("app-showcases/shortcut-showcase")
    suspend fun getShortcutShowcase(): AppResponse<List<ShowCases>>

    @GET("app-showcases/dynamic-showcase")
    suspend fun getDynamicShowCases(): AppResponse<List<ShowCases>>
}
