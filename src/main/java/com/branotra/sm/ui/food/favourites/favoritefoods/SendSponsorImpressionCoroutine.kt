/*
 * Packs one sponsor impression as a suspend function of a CoroutineScope, so it can be passed to a
 * coroutine launcher. Invoking it runs the view model's SendSponsorImpressionUseCase with the
 * restaurant, screen name and placeholder fixed at construction.
 */
package com.branotra.sm.ui.food.favourites.favoritefoods

import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.data.model.RestaurantModel
import kotlinx.coroutines.CoroutineScope

class SendSponsorImpressionCoroutine(
    private val viewModel: FavoriteFoodsViewModel,
    private val restaurantModel: RestaurantModel,
    private val screenName: String,
    private val placeHolder: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the use case's execute call returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendSponsorImpressionUseCase.execute(
            SendSponsorImpressionUseCase.Params(
                restaurantModel,
                screenName,
                placeHolder
            )
        )
    }
}
