/*
 * Invoking it reports the layer to onLayerLoaded with no duration and a null render flag, so both
 * pending counters drop.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class LayerAddAction(
    private val verticalFeedLayerView: VerticalFeedLayerView,
    private val storyLayerItemView: BaseLayerView,
) : Function0<Unit> {
    override fun invoke() {
        verticalFeedLayerView.onLayerLoaded(
            storyLayerItemView
        )
    }
}
