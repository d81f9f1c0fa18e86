/*
 * Sends an impression for one sponsored restaurant. execute reads the restaurant's isPromotedByCPC
 * flag. Only when the flag is set does it wrap the restaurant id, the screen name and the optional
 * placeholder in a request and pass it to ImpressionRepository.
 */
package com.branotra.sm.data.masterpass.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.branotra.sm.data.model.RestaurantModel
import com.branotra.sm.data.model.request.food.SponsoredRestaurantImpressionRequest
import com.branotra.sm.data.repository.ImpressionRepository

@StabilityInferred(parameters = 0)
class SendSponsorImpressionUseCase(
    private val impressionRepository: ImpressionRepository
) {
    data class Params(val restaurantModel: RestaurantModel, val screenName: String, val placeHolder: String?)

    suspend fun execute(params: Params){
        /**
         * A restaurant without the flag gets no request and no repository call, so the method
         * returns quietly.
         */
        if (!params.restaurantModel.isPromotedByCPC) return
        /**
         * The id list always holds exactly one entry: this restaurant's id.
         */
        val request = SponsoredRestaurantImpressionRequest(
            listOf(params.restaurantModel.id),
            params.screenName,
            params.placeHolder
        )
        impressionRepository.sendSponsoredRestaurantImpression(request)
    }
}
