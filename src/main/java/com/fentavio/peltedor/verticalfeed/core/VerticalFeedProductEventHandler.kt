/*
 * Acts as the product event callback that the analytics tracker is built with. It forwards the
 * event type, two optional product actions, the cart and the cart item to
 * view.onVerticalFeedProductEvent in the same order. Null values are passed through unchanged.
 */
package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem

internal class VerticalFeedProductEventHandler(
    private val view: STRVerticalFeedView,
) : (PeltedorEvent, ((product: Any?) -> Unit?)?, ((product: Any?) -> Unit?)?, STRCart?, STRCartItem?) -> Unit {
    override fun invoke(
        type: PeltedorEvent,
        action1: ((product: Any?) -> Unit?)?,
        action2: ((product: Any?) -> Unit?)?,
        cart: STRCart?,
        cartItem: STRCartItem?
    ) {
        view.onVerticalFeedProductEvent(
            type,
            action1,
            action2,
            cart,
            cartItem
        )
    }
}
