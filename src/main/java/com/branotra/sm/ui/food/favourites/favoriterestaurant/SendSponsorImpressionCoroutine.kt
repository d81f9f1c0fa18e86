/*
 * Suspends while the view model's sponsor-impression use case executes, with the restaurant,
 * screen name and placeholder passed through unchanged as its named parameters.
 */
package com.branotra.sm.ui.food.favourites.favoriterestaurant

import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.data.model.RestaurantModel

suspend fun FavoriteRestaurantsViewModel.sendSponsorImpression(
    restaurantModel: RestaurantModel,
    screenName: String,
    placeHolder: String
) {
    sendSponsorImpressionUseCase.execute(
        params = SendSponsorImpressionUseCase
            .Params(
                restaurantModel = restaurantModel,
                screenName = screenName,
                placeHolder = placeHolder
            )
    )
}
