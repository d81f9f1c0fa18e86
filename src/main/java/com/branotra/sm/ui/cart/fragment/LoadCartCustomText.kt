/*
 * Loads the cart custom text and publishes it unchanged to cartCustomText.
 */
package com.branotra.sm.ui.cart.fragment

internal suspend fun CartViewModel.loadCartCustomText() {
    val result = getCartCustomTextUseCase()
    cartCustomText.value = result
}
