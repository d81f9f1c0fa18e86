/*
 * Forwards a user action click, with its story item, optional payload and optional product list,
 * to the layer's onUserActionClicked listener without changing them.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class UserActionForwarder(private val layer: LayerPresenter) : Function3<StoryItem2, String?, List<STRProductItem>?, Unit> {
    override fun invoke(
        componentStoryItem: StoryItem2,
        payload: String?,
        products: List<STRProductItem>?
    ) {
        // A null listener makes this call a no-op.
        layer.onUserActionClicked?.invoke(componentStoryItem, payload, products)
    }
}
