/*
 * Makes the same forward as StoryActionRelay: story, action type and cart product ids reach
 * onUserActionClicked only when it is set.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.data.PeltedorLayerItem

internal class StoryUserActionForwarder(
    private val feedLayer: VerticalFeedLayerView
) : (PeltedorLayerItem, String, List<String>) -> Unit {
    override fun invoke(story: PeltedorLayerItem, actionType: String, cartProductIdList: List<String>) {
        feedLayer.onUserActionClicked?.invoke(story, actionType, cartProductIdList)
    }
}
