/*
 * Takes a nullable integer and passes it to onLayerLoaded as the duration of the captured layer,
 * with isRender set to true. A null integer is passed through unchanged.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class LayerLoadedWithIntegerAction(
    @JvmField val layerContainer: VerticalFeedLayerView,
    @JvmField val layerView: BaseLayerView
) : (Int?) -> Unit {

    override fun invoke(integer: Int?) {
        layerContainer.onLayerLoaded(
            layer = layerView,
            duration = integer,
            isRender = true
        )
    }
}
