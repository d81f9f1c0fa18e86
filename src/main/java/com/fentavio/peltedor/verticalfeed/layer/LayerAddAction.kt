package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.LoadableLayerView

/**
 * Reports the layer loaded with no duration, so it counts both one load and one render.
 */
internal class LayerAddAction(
    private val verticalFeedLayerView: VerticalFeedLayerView,
    private val storyLayerItemView: LoadableLayerView,
) : Function0<Unit> {
    override fun invoke() {
        verticalFeedLayerView.onLayerLoaded(
            storyLayerItemView
        )
    }
}
