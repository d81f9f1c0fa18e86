/*
 * A deferred, argument-free action that passes the captured child layer to the container's
 * onLayerLoaded when invoked.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class LayerLoadedAction10(
    @JvmField val layerContainer: VerticalFeedLayerView,
    @JvmField val childLayer: BaseLayerView
) : () -> Unit {

    override fun invoke() {
        layerContainer.onLayerLoaded(childLayer)
    }
}
