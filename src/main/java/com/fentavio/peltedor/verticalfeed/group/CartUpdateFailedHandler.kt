/*
 * Acts as the failure callback of a cart update: for ProductUpdated events with a non-null cart
 * item it records ProductCartAddFailed, then always passes the result on to onResult.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem

internal class CartUpdateFailedHandler(
    private val eventType: AnalyticsEvent,
    private val cartItem: STRCartItem?,
    private val onResult: (STRCartEventResult) -> Unit,
    private val groupView: VerticalFeedGroupView,
    private val position: Int,
    private val source: StoryItem2?,
) : Function1<STRCartEventResult, Unit> {

    override fun invoke(addToCartEventResult: STRCartEventResult) {
        cartItem?.let { cartItem ->
            if (eventType == AnalyticsEvent.ProductUpdated) {
                // The tracked cart is groupView.cart as read when this callback runs, whereas the
                // success handler tracks the cart it is given.
                groupView.peltedorTracker.track(
                    AnalyticsEvent.ProductCartAddFailed,
                    cartItem,
                    position,
                    groupView.peltedorGroupItem,
                    groupView.getCurrentStoryItem(),
                    source,
                    groupView.cart
                )
            }
        }
        onResult(addToCartEventResult)
    }
}
