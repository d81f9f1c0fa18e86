/*
 * Sends an add-to-cart tracking call for each cart item in order, 100 ms apart; a null item list
 * returns at once.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.data.food.cart.FoodCartInfo
import kotlinx.coroutines.delay

class ItemRefreshCoroutine(
    private val foodCardInfo: FoodCartInfo,
    private val viewModel: FoodCartViewModel
) {
    suspend fun refresh() {
        for (product in foodCardInfo.itemInfoList ?: return) {
            viewModel.trackAddToCart(product)
            delay(100L)
        }
    }
}
