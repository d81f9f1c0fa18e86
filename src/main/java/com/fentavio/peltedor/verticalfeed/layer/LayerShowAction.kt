/*
 * Holds a feed layer and one layer view, and reports that view to the layer as loaded when
 * invoked.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class LayerShowAction(private val layer: VerticalFeedLayerView, private val layerItem: BaseLayerView) : () -> Unit {
    override fun invoke() {
        layer.onLayerLoaded(layer = layerItem)
    }
}
