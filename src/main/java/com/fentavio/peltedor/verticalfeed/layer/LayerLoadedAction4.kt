/*
 * When invoked, passes the captured layer to onLayerLoaded with isRender set to false. Every other
 * parameter of onLayerLoaded keeps its default.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class LayerLoadedAction4(
    @JvmField val layerContainer: VerticalFeedLayerView,
    @JvmField val layerView: BaseLayerView
) : () -> Unit {

    override fun invoke() {
        layerContainer.onLayerLoaded(
            layer = layerView,
            isRender = false
        )
    }
}
