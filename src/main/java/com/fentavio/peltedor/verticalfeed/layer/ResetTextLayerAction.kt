/*
 * Makes the same call as ResetLayerAction: the layer goes to onLayerLoaded with no isRender
 * argument and no text-specific handling.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class ResetTextLayerAction(
    private val feedLayer: VerticalFeedLayerView,
    private val layer: BaseLayerView
) : () -> Unit {
    override fun invoke() {
        feedLayer.onLayerLoaded(
            layer = layer
        )
    }
}
