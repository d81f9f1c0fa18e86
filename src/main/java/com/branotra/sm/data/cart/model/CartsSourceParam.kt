/*
 * Two constants separating product-screen from cart-screen origin; ordinals follow declaration
 * order.
 */
package com.branotra.sm.data.cart.model

enum class CartsSourceParam {
    PRODUCT_SCREEN,
    CART_SCREEN
}
