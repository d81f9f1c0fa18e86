/*
 * Sets the feed layer's state to LoadFailed before calling its optional onLayerLoadFail listener,
 * so the listener already sees that state.
 */
package com.fentavio.peltedor.verticalfeed.layer

internal class LayerLoadFailAction(
    private val feedLayer: VerticalFeedLayerView
) : () -> Unit {
    override fun invoke() {
        feedLayer.currentState = VerticalFeedLayerView.LoadState.LoadFailed
        feedLayer.onLayerLoadFail?.invoke()
    }
}
