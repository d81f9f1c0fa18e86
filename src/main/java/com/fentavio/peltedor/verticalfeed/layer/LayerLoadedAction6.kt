/*
 * A deferred, argument-free action that passes the captured ProductListListener to the container's
 * onLayerLoaded when invoked.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.ProductListListener

internal class LayerLoadedAction6(
    @JvmField val layerContainer: VerticalFeedLayerView,
    @JvmField val peltedorLayerItem: ProductListListener
) : () -> Unit {

    override fun invoke() {
        layerContainer.onLayerLoaded(peltedorLayerItem)
    }
}
