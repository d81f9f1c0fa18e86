package com.branotra.sm.ui.food.search

import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.data.model.RestaurantModel

/**
 * Passes the store, the screen name and the placeholder to the view model's use case as one Params
 * value.
 */
internal suspend fun FoodSearchViewModel.sendSponsorImpression(
    restaurantModel: RestaurantModel,
    screenName: String,
    placeHolder: String
) {
    // Suspends until execute returns; any failure from the use case propagates to the caller,
    // since nothing here catches it.
    sendSponsorImpressionUseCase.execute(
        SendSponsorImpressionUseCase.Params(
            restaurantModel,
            screenName,
            placeHolder
        )
    )
}
