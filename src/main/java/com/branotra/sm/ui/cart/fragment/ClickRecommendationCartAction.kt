/*
 * Passes the cart id to recommendationsRepository.clickRecommendationCart, suspending until that
 * call returns.
 */
package com.branotra.sm.ui.cart.fragment

@Suppress("FunctionName", "UnusedReceiverParameter")
private suspend fun CartViewModel.`-clickRecommendationCartAction`(cartId: Long) {
    recommendationsRepository.clickRecommendationCart(cartId)
}
