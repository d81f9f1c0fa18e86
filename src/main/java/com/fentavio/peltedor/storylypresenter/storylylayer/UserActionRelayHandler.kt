/*
 * Relays a user action click to the layer's onUserActionClicked listener and passes the item,
 * payload and products on as received.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class UserActionRelayHandler(private val layer: LayerPresenter) : Function3<StoryItem2, String?, List<STRProductItem>?, Unit> {
    override fun invoke(
        componentStoryItem: StoryItem2,
        payload: String?,
        products: List<STRProductItem>?
    ) {
        // When no listener is set, the click is dropped.
        layer.onUserActionClicked?.invoke(componentStoryItem, payload, products)
    }
}
