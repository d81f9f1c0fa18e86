package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.storylypresenter.storylylayer.PeltedorLayer

/**
 * Passes the action button's click on to the feed layer's onUserActionClicked with the button's
 * action url (nothing while unset).
 */
internal class ReelsActionClickForwarder(
    private val feedLayer: VerticalFeedLayerView,
) : (PeltedorLayer, StoryItem2, StoryComponent) -> Unit {
    override fun invoke(view: PeltedorLayer, layerItem: StoryItem2, component: StoryComponent) {
        feedLayer.onUserActionClicked?.invoke(layerItem, (component as? StoryButtonComponent)?.actionUrl, null)
    }
}
