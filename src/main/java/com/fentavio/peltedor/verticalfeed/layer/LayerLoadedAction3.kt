/*
 * A deferred, argument-free action that passes the layer view it captured to the container's
 * onLayerLoaded when invoked.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class LayerLoadedAction3(
    @JvmField val layerContainer: VerticalFeedLayerView,
    @JvmField val peltedorLayerItem: BaseLayerView
) : () -> Unit {

    override fun invoke() {
        layerContainer.onLayerLoaded(peltedorLayerItem)
    }
}
