/*
 * Fetches the star-discount details wrapped in NetworkResult and reports a store-display event,
 * both under the food-bff prefix.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.stardiscount.model.StarDiscountResponse
import com.branotra.sm.data.stardiscount.model.StoreDisplayEventRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface StarDiscountService {
    @GET("/food-bff/api/star-discount")
    suspend fun getStarDiscountDetail(): NetworkResult<StarDiscountResponse>

    /**
     * Returns Unit, so the body is discarded and a non-2xx status is thrown as HttpException.
     */
    @POST("/food-bff/api/star-discount/events/on-store-display")
    suspend fun onStoreDisplay(@Body storeDisplayEventRequest: StoreDisplayEventRequest): Unit
}
