package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem

internal class ProductEventRelay(
    private val view: PeltedorVerticalFeedPresenterView
) : (PeltedorEvent, ((STRCart) -> Unit)?, ((STRCart) -> Unit)?, STRCart?, STRCartItem?) -> Unit {

    override fun invoke(
        event: PeltedorEvent,
        onStart: ((STRCart) -> Unit)?,
        onComplete: ((STRCart) -> Unit)?,
        cart: STRCart?,
        cartItem: STRCartItem?
    ) {
        // onStart arrives as onSuccess and onComplete as onError; cart and cartItem pass through
        // as currentCart and productItem.
        view.onVerticalFeedProductEvent(
            event = event,
            onSuccess = onStart,
            onError = onComplete,
            currentCart = cart,
            productItem = cartItem
        )
    }
}
