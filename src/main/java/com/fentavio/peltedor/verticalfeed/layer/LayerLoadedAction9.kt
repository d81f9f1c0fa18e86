package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.PeltedorLayerActions

internal class LayerLoadedAction9(
    @JvmField val layerContainer: VerticalFeedLayerView,
    @JvmField val peltedorLayerItem: PeltedorLayerActions
) : () -> Unit {

    override fun invoke() {
        // The actions object is reported as the loaded layer, with default arguments.
        layerContainer.onLayerLoaded(peltedorLayerItem)
    }
}
