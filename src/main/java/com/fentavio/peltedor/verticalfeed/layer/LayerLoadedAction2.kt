/*
 * A deferred, argument-free action that passes the text layer view it captured to the container's
 * onLayerLoaded when invoked.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.TextLayerView

internal class LayerLoadedAction2(
    @JvmField val layerContainer: VerticalFeedLayerView,
    @JvmField val peltedorLayerItem: TextLayerView
) : () -> Unit {

    override fun invoke() {
        layerContainer.onLayerLoaded(peltedorLayerItem)
    }
}
