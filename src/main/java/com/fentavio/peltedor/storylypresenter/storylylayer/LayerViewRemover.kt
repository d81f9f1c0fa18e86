package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.data.StoryItem2

internal class LayerViewRemover(
    private val layerItem: StoryItem2,
    private val layerView: LayerPresenter
) : (MutableMap<Any?, Any?>) -> Unit {

    override fun invoke(unknownList: MutableMap<Any?, Any?>) {
        val baseLayerView = unknownList[layerItem.id] as BaseLayerView?
        if (baseLayerView != null) {
            baseLayerView.release()
            layerView.removeView(baseLayerView)
        }
        // The key is removed even when no view was stored, so the entry never outlives this call.
        unknownList.remove(layerItem.id)
    }
}
