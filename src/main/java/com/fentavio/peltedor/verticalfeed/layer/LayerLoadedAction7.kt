package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.GroupLayerView

internal class LayerLoadedAction7(
    @JvmField val layerContainer: VerticalFeedLayerView,
    @JvmField val peltedorLayerItem: GroupLayerView
) : () -> Unit {

    override fun invoke() {
        // Passes just the group layer; other onLayerLoaded parameters use defaults.
        layerContainer.onLayerLoaded(peltedorLayerItem)
    }
}
