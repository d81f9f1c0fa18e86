package com.fentavio.peltedor.verticalfeed.layer

internal class LayerLoadedAction3(
    @JvmField val layerContainer: VerticalFeedLayerView,
    @JvmField val peltedorLayerItem: FeedLayerView
) : () -> Unit {

    override fun invoke() {
        // Passes just the layer; remaining onLayerLoaded parameters use defaults.
        layerContainer.onLayerLoaded(peltedorLayerItem)
    }
}
