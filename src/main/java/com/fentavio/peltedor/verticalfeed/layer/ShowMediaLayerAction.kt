/*
 * When invoked, passes the media layer to onLayerLoaded with isRender true; HideMediaLayerAction
 * makes the same call with false.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.MediaLayer

internal class ShowMediaLayerAction(
    private val feedLayer: VerticalFeedLayerView,
    private val layer: MediaLayer
) : () -> Unit {
    override fun invoke() {
        feedLayer.onLayerLoaded(
            layer = layer,
            isRender = true
        )
    }
}
