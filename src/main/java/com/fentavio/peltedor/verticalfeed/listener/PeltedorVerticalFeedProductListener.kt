/*
 * Declares the same four product callbacks as the presenter product listener, with
 * STRVerticalFeedView as the view argument. None has a default body, so implementers must override
 * every method.
 */
package com.fentavio.peltedor.verticalfeed.listener

import androidx.annotation.Keep
import com.fentavio.peltedor.analytics.VerticalFeedEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.managers.product.STRProductInformation
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.verticalfeed.core.STRVerticalFeedView

@Keep
interface PeltedorVerticalFeedProductListener {
    /**
     * Receives a list of product information for the view and returns Unit.
     */
    fun verticalFeedHydration(
        view: STRVerticalFeedView,
        products: List<STRProductInformation>
    )

    /**
     * Passes the whole cart and the changed item, with onSuccess and onFail callbacks that each
     * take one Any? value.
     */
    fun verticalFeedUpdateCartEvent(
        view: STRVerticalFeedView,
        event: VerticalFeedEvent,
        cart: STRCart,
        change: STRCartItem,
        onSuccess: Function1<Any?, Unit>,
        onFail: Function1<Any?, Unit>
    )

    /**
     * Uses the same callback pair as the cart update, for a single product item.
     */
    fun verticalFeedUpdateWishlistEvent(
        view: STRVerticalFeedView,
        item: STRProductItem,
        event: VerticalFeedEvent,
        onSuccess: Function1<Any?, Unit>,
        onFail: Function1<Any?, Unit>
    )

    /**
     * Indicates a product event occurred.
     * @param event The event that occurred.
     */
    fun verticalFeedEvent(
        view: STRVerticalFeedView,
        event: VerticalFeedEvent
    )
}
