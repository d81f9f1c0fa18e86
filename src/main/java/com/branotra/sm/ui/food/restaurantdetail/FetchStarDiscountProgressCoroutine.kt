/*
 * Runs the view model's star-discount progress use case for one store id.
 */
package com.branotra.sm.ui.food.restaurantdetail

internal class FetchStarDiscountProgressCoroutine(
    private val viewModel: RestaurantDetailViewModel,
    private val storeId: Long
) {

    suspend operator fun invoke() {
        viewModel.starDiscountProgressUseCase.execute(storeId)
    }

}
