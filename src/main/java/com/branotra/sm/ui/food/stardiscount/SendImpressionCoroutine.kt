/*
 * Reports one sponsor impression for a restaurant by packing the restaurant, screen name and
 * placeholder into use-case params and running the ViewModel's sponsor impression use case inside
 * the given coroutine.
 */
package com.branotra.sm.ui.food.stardiscount

import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.data.model.RestaurantModel
import kotlinx.coroutines.CoroutineScope

class SendImpressionCoroutine(
    private val viewModel: StarDiscountViewModel,
    private val restaurantModel: RestaurantModel,
    private val screenName: String,
    private val placeHolder: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = SendSponsorImpressionUseCase.Params(
            restaurantModel,
            screenName,
            placeHolder,
        )
        viewModel.sendSponsorImpressionUseCase.execute(params)
    }
}
