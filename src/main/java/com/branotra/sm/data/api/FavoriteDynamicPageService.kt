/*
 * Adds and removes favourite dynamic pages.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.DynamicPageIdRequest

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface FavoriteDynamicPageService {

    @POST("/user-bff/favourite-dynamic-pages")
    suspend fun favoriteDynamicPage(@Body request: DynamicPageIdRequest): NetworkResult<Unit>

    /**
     * Uses the same path and DynamicPageIdRequest body as favoriteDynamicPage; only PUT instead of
     * POST makes it a removal.
     */
    @PUT("/user-bff/favourite-dynamic-pages")
    suspend fun removeFavoriteDynamicPage(@Body request: DynamicPageIdRequest): NetworkResult<Unit>

}
