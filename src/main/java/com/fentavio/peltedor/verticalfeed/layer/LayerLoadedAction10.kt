package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.ChildLayerView

internal class LayerLoadedAction10(
    @JvmField val layerContainer: VerticalFeedLayerView,
    @JvmField val childLayer: ChildLayerView
) : () -> Unit {

    override fun invoke() {
        // Passes just the child layer; other onLayerLoaded parameters use defaults.
        layerContainer.onLayerLoaded(childLayer)
    }
}
