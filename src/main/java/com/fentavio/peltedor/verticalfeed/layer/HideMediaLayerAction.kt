/*
 * When invoked, passes the given media layer to the feed layer's onLayerLoaded with isRender
 * false, which is the only difference from ShowMediaLayerAction.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.MediaLayer

internal class HideMediaLayerAction(
    private val feedLayer: VerticalFeedLayerView,
    private val layer: MediaLayer
) : () -> Unit {
    override fun invoke() {
        feedLayer.onLayerLoaded(
            layer = layer,
            isRender = false
        )
    }
}
