/*
 * Wraps a cart-add failure callback. The failure is first reported to the host's tracker as
 * ProductCartAddFailed, and then the result is passed unchanged to the wrapped callback. The item,
 * its index and the source story item are fixed at construction, while the group item, current
 * story item and cart are read from the host at the moment of failure.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import kotlin.jvm.internal.Lambda

internal class CartAddFailedHandler(
    private val host: VerticalFeedGroupView,
    private val item: STRCartItem,
    private val index: Int,
    private val source: StoryItem2,
    private val callback: Function1<STRCartEventResult, Unit>
) : Lambda<Unit>(1), Function1<STRCartEventResult, Unit> {

    override fun invoke(result: STRCartEventResult) {
        host.peltedorTracker.trackCartEvent(
            AnalyticsEvent.ProductCartAddFailed,
            item,
            index,
            host.peltedorGroupItem,
            host.currentStoryItem,
            source,
            host.cart
        )
        // Called only after tracking returns, so the event is recorded before the caller reacts.
        callback.invoke(result)
    }
}
