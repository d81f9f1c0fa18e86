/*
 * Each call posts one sponsored restaurant impression to the event-bff path and expects no payload
 * back, only NetworkResult<Unit>.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.food.SponsoredRestaurantImpressionRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ImpressionService {
    @POST("/event-bff/impression/sponsored-restaurant-view")
    suspend fun sendSponsoredRestaurantImpression(@Body request: SponsoredRestaurantImpressionRequest): NetworkResult<Unit>

}
