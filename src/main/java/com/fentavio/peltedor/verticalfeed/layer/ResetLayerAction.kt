/*
 * Passes the given layer to the feed layer's onLayerLoaded without naming isRender, unlike the
 * show and hide actions.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class ResetLayerAction(
    private val feedLayer: VerticalFeedLayerView,
    private val layer: BaseLayerView
) : () -> Unit {
    override fun invoke() {
        feedLayer.onLayerLoaded(
            layer = layer
        )
    }
}
