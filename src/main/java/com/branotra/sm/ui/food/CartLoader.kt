/*
 * Fetches the cart and publishes its unavailable food items only when there are some.
 */
package com.branotra.sm.ui.food

internal suspend fun FoodViewModel.CartLoader() {
    val cart = getCartUseCase.execute()

    cart.foodCartInfo?.getAllUnavailableItems()?.let {
        if (it.isNotEmpty()) _unavailableItems.value = it
    }
}
