/*
 * Passes any BaseLayerView to onLayerLoaded with isRender true, the same call ShowMediaLayerAction
 * makes but not limited to media layers.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class ShowOverlayLayerAction(
    private val feedLayer: VerticalFeedLayerView,
    private val layer: BaseLayerView
) : () -> Unit {
    override fun invoke() {
        feedLayer.onLayerLoaded(
            layer = layer,
            isRender = true
        )
    }
}
