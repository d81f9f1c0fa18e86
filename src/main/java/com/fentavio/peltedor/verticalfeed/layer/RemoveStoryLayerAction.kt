/*
 * Removes one story's layer from the given map, first destroying the view and detaching it from
 * the feed layer.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.data.PeltedorLayerItem
import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class RemoveStoryLayerAction(
    private val story: PeltedorLayerItem,
    private val feedLayer: VerticalFeedLayerView
) : (MutableMap<String, BaseLayerView>) -> Unit {
    override fun invoke(existingLayers: MutableMap<String, BaseLayerView>) {
        // If no layer is stored under this id, nothing is destroyed or detached, and the remove
        // below does nothing.
        existingLayers[story.id]?.let { layer ->
            layer.destroy()
            feedLayer.removeView(layer)
        }
        existingLayers.remove(story.id)
    }
}
