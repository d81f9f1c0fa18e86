/*
 * Reports a sponsor impression for a restaurant, screen and placeholder by passing them unchanged
 * to the use case.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.data.model.RestaurantModel

internal suspend fun FoodViewModel.SponsorImpressionSender(
    restaurantModel: RestaurantModel,
    screenName: String,
    placeHolder: String,
) {
    sendSponsorImpressionUseCase.execute(
        SendSponsorImpressionUseCase.Params(
            restaurantModel,
            screenName,
            placeHolder,
        )
    )
}
