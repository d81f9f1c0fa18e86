package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

/** Passes the given time to every layer view of the map. */
internal class LayerTimeUpdater(
    private val timeMillis: Long
) : Function1<Map<String, BaseLayerView>, Unit> {

    /**
     * Every view gets the same time fixed at construction. An empty map does nothing.
     */
    override fun invoke(layerViews: Map<String, BaseLayerView>) {
        layerViews.values.forEach { layerView -> layerView.updateTime(timeMillis) }
    }
}
