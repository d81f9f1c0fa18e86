/*
 * Removes one layer's view from a map keyed by layer id. It releases the view, detaches it from
 * the presenter, then drops the map entry.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.data.StoryItem2

internal class LayerViewRemover(
    private val layerItem: StoryItem2,
    private val layerView: LayerPresenter
) : (MutableMap<String, BaseLayerView>) -> Unit {

    override fun invoke(unknownList: MutableMap<String, BaseLayerView>) {
        val baseLayerView = unknownList[layerItem.id]
        if (baseLayerView != null) {
            baseLayerView.release()
            layerView.removeView(baseLayerView)
        }
        // The entry is removed even when no view was found, which does nothing if the id is
        // absent.
        unknownList.remove(layerItem.id)
    }
}
