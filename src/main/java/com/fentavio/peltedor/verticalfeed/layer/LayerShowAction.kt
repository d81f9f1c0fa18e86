package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.OverlayLayer

internal class LayerShowAction(private val layer: VerticalFeedLayerView, private val layerItem: OverlayLayer) : () -> Unit {
    override fun invoke() {
        // Shows the given layer immediately, without animation.
        layer.onLayerLoaded(layerItem = layerItem, animate = false)
    }
}
