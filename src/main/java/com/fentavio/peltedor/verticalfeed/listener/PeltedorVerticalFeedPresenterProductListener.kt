/*
 * Declares the product callbacks a host implements for a PeltedorVerticalFeedPresenterView:
 * product hydration, cart updates, wishlist updates and product events. Unlike the feed listener
 * interfaces, no method here has a default body, so an implementer must override all four.
 */
package com.fentavio.peltedor.verticalfeed.listener

import androidx.annotation.Keep
import com.fentavio.peltedor.analytics.VerticalFeedEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.managers.product.STRProductInformation
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.verticalfeed.PeltedorVerticalFeedPresenterView

@Keep
interface PeltedorVerticalFeedPresenterProductListener {
    /**
     * Receives a list of product information for the view and returns Unit.
     */
    fun verticalFeedHydration(
        view: PeltedorVerticalFeedPresenterView,
        products: List<STRProductInformation>
    )

    /**
     * Hands over the whole cart plus the single changed item, along with onSuccess and onFail
     * callbacks that each take one Any? value.
     */
    fun verticalFeedUpdateCartEvent(
        view: PeltedorVerticalFeedPresenterView,
        event: VerticalFeedEvent,
        cart: STRCart,
        change: STRCartItem,
        onSuccess: Function1<Any?, Unit>,
        onFail: Function1<Any?, Unit>
    )

    /**
     * Takes the same callback pair as the cart update, but for one product item instead of a cart.
     */
    fun verticalFeedUpdateWishlistEvent(
        view: PeltedorVerticalFeedPresenterView,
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
        view: PeltedorVerticalFeedPresenterView,
        event: VerticalFeedEvent
    )
}
