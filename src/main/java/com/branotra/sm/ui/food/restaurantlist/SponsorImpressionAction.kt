/*
 * Sends one sponsor impression for a restaurant, screen name and placeholder through the view
 * model's SendSponsorImpressionUseCase, passing all three values unchanged.
 */
package com.branotra.sm.ui.food.restaurantlist

import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.data.model.RestaurantModel

internal suspend fun sponsorImpressionAction(
    viewModel: RestaurantListViewModel,
    restaurantModel: RestaurantModel,
    screenName: String,
    placeholder: String
) {
    viewModel.sendSponsorImpressionUseCase.execute(
        SendSponsorImpressionUseCase.Params(
            restaurantModel,
            screenName,
            placeholder
        )
    )
}
