/*
 * Adapts a product event into the view's onVerticalFeedProductEvent call, passing along the cart
 * and the changed cart item.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem

internal class ProductEventRelay(
    private val view: PeltedorVerticalFeedPresenterView
) : (PeltedorEvent, ((Any?) -> Unit?)?, ((Any?) -> Unit?)?, STRCart?, STRCartItem?) -> Unit {

    override fun invoke(
        event: PeltedorEvent,
        onStart: ((Any?) -> Unit?)?,
        onComplete: ((Any?) -> Unit?)?,
        cart: STRCart?,
        cartItem: STRCartItem?
    ) {
        // Each non-null callback is wrapped in a lambda that calls it and returns Unit. onStart
        // becomes onSuccess and receives the cart, onComplete becomes onFail, and a null callback
        // stays null.
        view.onVerticalFeedProductEvent(
            event = event,
            onSuccess = onStart?.let { callback -> { cart: STRCart? -> callback(cart); Unit } },
            onFail = onComplete?.let { callback -> { result: Any? -> callback(result); Unit } },
            cart = cart,
            change = cartItem
        )
    }
}
