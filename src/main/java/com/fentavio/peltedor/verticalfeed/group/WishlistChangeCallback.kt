/*
 * Success callback for a wishlist update. It tracks analytics for the host's group and current
 * story. It can then push the updated product to the layers of the container's current page.
 * Finally it hands the updated item to the caller's callback.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.verticalfeed.layer.ProductItemSelectedHandler
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

internal class WishlistChangeCallback(
    private val event: PeltedorEvent,
    private val host: VerticalFeedGroupView,
    private val updateLayer: Boolean,
    private val callback: ((STRProductItem?) -> Unit)?,
    private val item: STRProductItem?,
) : (STRProductItem?) -> Unit {
    override fun invoke(updatedItem: STRProductItem?) {
        // Only StoryWishlistAdded maps to WishlistAdded; any other event is tracked as
        // WishlistRemoved.
        val analyticsEvent = if (event == PeltedorEvent.StoryWishlistAdded) {
            AnalyticsEvent.WishlistAdded
        } else {
            AnalyticsEvent.WishlistRemoved
        }
        host.peltedorTracker.trackEvent(
            event = analyticsEvent,
            group = host.peltedorGroupItem,
            story = host.getCurrentStoryItem(),
            eventInfo = buildJsonObject {
                // The payload comes from the original item, not from updatedItem.
                put("products", buildJsonArray(ProductAddToListCopyAction(item, host)))
            },
        )
        // WishlistUpdateHandler passes false, so on that path the layers are left unchanged.
        if (updateLayer) {
            val container = host.getLayerContainer()
            container
                .getLayerAt(container.peltedorCurrentIndex)
                ?.layerHolder
                ?.invokeOnLayersById(ProductItemSelectedHandler(updatedItem))
        }
        callback?.invoke(updatedItem)
    }
}
