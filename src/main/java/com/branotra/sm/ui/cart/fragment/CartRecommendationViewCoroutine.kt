/*
 * Wraps the recommendations repository's cart-view call for one cart id as a suspending step.
 */
package com.branotra.sm.ui.cart.fragment

class CartRecommendationViewCoroutine(
    private val viewModel: CartViewModel,
    private val cartId: Long
) {
    suspend fun load() {
        viewModel.recommendationsRepository.viewRecommendationCart(cartId)
    }
}
