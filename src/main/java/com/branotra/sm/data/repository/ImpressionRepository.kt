/*
 * Sends a sponsored-restaurant impression through ImpressionService and passes the service result
 * to NetworkResult.throwError, so callers get no value back.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.ImpressionService
import com.branotra.sm.data.model.request.food.SponsoredRestaurantImpressionRequest

class ImpressionRepository(
    private val service: ImpressionService
) {
    suspend fun sendSponsoredRestaurantImpression(request: SponsoredRestaurantImpressionRequest) {
        NetworkResult.throwError(service.sendSponsoredRestaurantImpression(request))
    }
}
