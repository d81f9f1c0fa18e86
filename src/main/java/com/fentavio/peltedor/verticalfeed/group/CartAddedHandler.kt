/*
 * Wraps a cart-add success callback. The add is first tracked as ProductCartAdded, and then the
 * received cart goes to the wrapped callback. The tracker gets host.cart as read at that moment,
 * not the STRCart argument. The item, index and source story item come from construction, and the
 * group and current story item come from the host.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem
import kotlin.jvm.internal.Lambda

internal class CartAddedHandler(
    private val host: VerticalFeedGroupView,
    private val item: STRCartItem,
    private val index: Int,
    private val source: StoryItem2,
    private val callback: Function1<STRCart, Unit>
) : Lambda<Unit>(1), Function1<STRCart, Unit> {

    override fun invoke(cart: STRCart) {
        host.peltedorTracker.trackCartEvent(
            AnalyticsEvent.ProductCartAdded,
            item,
            index,
            host.peltedorGroupItem,
            host.currentStoryItem,
            source,
            host.cart
        )
        callback.invoke(cart)
    }
}
