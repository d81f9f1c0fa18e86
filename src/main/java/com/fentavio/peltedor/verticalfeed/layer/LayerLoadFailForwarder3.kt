/*
 * Sets the container's load state to LoadFailed, then calls its onLayerLoadFail callback if one is
 * set. The state is written first, so the callback already sees it.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.verticalfeed.layer.VerticalFeedLayerView.LoadState

internal class LayerLoadFailForwarder3(
    @JvmField val layerContainer: VerticalFeedLayerView
) : () -> Unit {

    override fun invoke() {
        layerContainer.currentState = LoadState.LoadFailed
        layerContainer.onLayerLoadFail?.invoke()
    }
}
