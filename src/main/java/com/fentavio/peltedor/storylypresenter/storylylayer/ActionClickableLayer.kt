package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * A layer that can be clicked through: [onUserActionClicked] receives the layer item, the clicked
 * action (null: the layer's own) and the products it concerns.
 */
internal interface ActionClickableLayer {
    var onUserActionClicked: (StoryItem2, String?, List<STRProductItem>?) -> Unit

    /** Reports a click on [layerItem] with [action] and no products. */
    fun onActionClicked(layerItem: StoryItem2, action: String?) {
        onUserActionClicked(layerItem, action, null)
    }
}
