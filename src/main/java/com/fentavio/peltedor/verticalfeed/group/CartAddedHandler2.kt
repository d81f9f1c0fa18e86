/*
 * Acts as the success callback of a cart update: it may record an analytics event, then passes the
 * cart it receives on to onResult. Tracking happens only for ProductUpdated events with a non-null
 * cart item, while onResult runs in every case.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem

internal class CartAddedHandler2(
    private val eventType: AnalyticsEvent,
    private val cartItem: STRCartItem?,
    private val onResult: (STRCart?) -> Unit,
    private val groupView: VerticalFeedGroupView,
    private val position: Int,
    private val source: StoryItem2?,
) : Function1<STRCart?, Unit> {

    override fun invoke(cart: STRCart?) {
        cartItem?.let { cartItem ->
            if (eventType == AnalyticsEvent.ProductUpdated) {
                // Records ProductCartAdded with the cart passed into this call, not
                // groupView.cart.
                groupView.peltedorTracker.track(
                    AnalyticsEvent.ProductCartAdded,
                    cartItem,
                    position,
                    groupView.peltedorGroupItem,
                    groupView.getCurrentStoryItem(),
                    source,
                    cart
                )
            }
        }
        onResult(cart)
    }
}
