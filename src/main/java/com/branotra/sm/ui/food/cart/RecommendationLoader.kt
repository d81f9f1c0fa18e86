package com.branotra.sm.ui.food.cart

/**
 * Product recommendations loader.
 */
class RecommendationLoader(
    private val viewModel: FoodCartViewModel,
    private val forMinimumOrderAmountDialog: Boolean
) {

    /** Load recommendations and publish the result pair. */
    suspend fun load() {
        val recommendationProducts = viewModel.cartRepository.getRecommendationProducts()
        // The flag is published with the products so observers can tell dialog requests apart.
        viewModel.errorLiveData6.value = Pair(
            recommendationProducts,
            forMinimumOrderAmountDialog
        )
    }
}
