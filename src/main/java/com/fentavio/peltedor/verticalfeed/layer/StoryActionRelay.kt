/*
 * Forwards a story, action type and cart product ids unchanged to the feed layer's
 * onUserActionClicked listener; nothing happens while that listener is null.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.data.PeltedorLayerItem

internal class StoryActionRelay(
    private val feedLayer: VerticalFeedLayerView
) : (PeltedorLayerItem, String, List<String>) -> Unit {
    override fun invoke(
        story: PeltedorLayerItem,
        actionType: String,
        cartProductIdList: List<String>
    ) {
        feedLayer.onUserActionClicked?.invoke(story, actionType, cartProductIdList)
    }
}
