package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.VideoLayerView

internal class LayerLoadedWithIntegerAction(
    @JvmField val layerContainer: VerticalFeedLayerView,
    @JvmField val layerView: VideoLayerView
) : (Int?) -> Unit {

    override fun invoke(integer: Int?) {
        // The count may be null and is forwarded as is; updateLayerMap is true here, unlike
        // LayerLoadedAction4 and 5.
        layerContainer.onLayerLoaded(
            layer = layerView,
            totalLayersCount = integer,
            updateLayerMap = true
        )
    }
}
