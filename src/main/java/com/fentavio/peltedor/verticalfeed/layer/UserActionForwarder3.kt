/*
 * Passes a story item, an optional action type and an optional product list unchanged to the
 * container's onUserActionClicked callback. Nothing happens when that callback is null.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class UserActionForwarder3(
    @JvmField val layerContainer: VerticalFeedLayerView
) : (StoryItem, String?, List<STRProductItem>?) -> Unit {

    override fun invoke(
        storyItem: StoryItem,
        actionType: String?,
        mediaItems: List<STRProductItem>?
    ) {
        layerContainer.onUserActionClicked?.invoke(storyItem, actionType, mediaItems)
    }
}
