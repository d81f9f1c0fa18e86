package com.branotra.sm.ui.food.cart

/**
 * Loader for recommendations without options.
 */
class RecommendationsWithoutOptionsLoader(private val viewModel: FoodCartViewModel) {

    /** Load recommendations without options and publish them. */
    suspend fun load() {
        // If the fetch throws, the previous message value stays unchanged.
        viewModel.messageLiveData.value =
            viewModel.cartRepository.getRecommendationProductsWithoutOptions()
    }
}
