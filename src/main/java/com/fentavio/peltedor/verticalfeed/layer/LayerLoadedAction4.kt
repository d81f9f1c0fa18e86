package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.MediaLayerView

internal class LayerLoadedAction4(
    @JvmField val layerContainer: VerticalFeedLayerView,
    @JvmField val layerView: MediaLayerView
) : () -> Unit {

    override fun invoke() {
        // Passes updateLayerMap = false and no count, unlike LayerLoadedWithIntegerAction, which
        // passes true.
        layerContainer.onLayerLoaded(
            layer = layerView,
            updateLayerMap = false
        )
    }
}
