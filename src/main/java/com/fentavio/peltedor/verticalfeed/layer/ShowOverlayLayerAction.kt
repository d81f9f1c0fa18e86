package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.OverlayLayer

/**
 * Reports the overlay layer as loaded and asks for it to be shown at once.
 */
internal class ShowOverlayLayerAction(
    private val feedLayer: VerticalFeedLayerView,
    private val layer: OverlayLayer
) : () -> Unit {
    override fun invoke() {
        feedLayer.onLayerLoaded(
            layerModel = layer,
            show = true
        )
    }
}
