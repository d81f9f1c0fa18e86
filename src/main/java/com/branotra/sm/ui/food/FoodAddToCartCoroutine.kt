/*
 * Adds one item to the cart from outside the cart and coupon screens by building use-case params
 * with both origin flags false. It fires viewModel.events only after the use case returns.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.food.domain.FoodChangeCartUseCase
import com.branotra.sm.data.food.foodmenu.SingleFoodToCartRequest

class FoodAddToCartCoroutine(
    private val request: SingleFoodToCartRequest,
    private val viewModel: FoodAddToCartViewModel
) {

    suspend fun run() {
        val params = FoodChangeCartUseCase.Params(
            request = request,
            isFromCartFragment = false,
            isFromCouponDetail = false
        )
        // execute is suspended on before the event fires, so if it throws, the exception
        // propagates and events.call() is skipped.
        viewModel.changeCartUseCase.execute(params)
        viewModel.events.call()
    }
}
