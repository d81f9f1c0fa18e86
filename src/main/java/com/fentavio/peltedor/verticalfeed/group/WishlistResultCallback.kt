/*
 * Failure callback for a wishlist update. It tracks WishlistFailed for the host's group and
 * current story, with product data built from the original item, then passes the result to the
 * caller's callback if one is set.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

internal class WishlistResultCallback(
    private val host: VerticalFeedGroupView,
    private val callback: ((STRWishlistEventResult) -> Unit)?,
    private val item: STRProductItem?,
) : (STRWishlistEventResult) -> Unit {
    override fun invoke(result: STRWishlistEventResult) {
        // The result's content is not inspected, so every failure is tracked the same way.
        host.peltedorTracker.trackEvent(
            event = AnalyticsEvent.WishlistFailed,
            group = host.peltedorGroupItem,
            story = host.getCurrentStoryItem(),
            eventInfo = buildJsonObject {
                put("products", buildJsonArray(ProductAddToListAction(item, host)))
            },
        )
        callback?.invoke(result)
    }
}
