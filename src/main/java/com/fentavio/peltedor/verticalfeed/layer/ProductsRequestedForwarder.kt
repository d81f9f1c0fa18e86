/*
 * Passes a group and story to the feed's onProductsRequested listener unchanged; when no listener
 * is set, the call does nothing.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.PeltedorGroupItem

internal class ProductsRequestedForwarder(
    private val feed: ReelsLayerContainerRecyclerView
) : (PeltedorGroupItem, StoryItem) -> Unit {
    override fun invoke(
        group: PeltedorGroupItem,
        story: StoryItem
    ) {
        feed.onProductsRequested?.invoke(group, story)
    }
}
