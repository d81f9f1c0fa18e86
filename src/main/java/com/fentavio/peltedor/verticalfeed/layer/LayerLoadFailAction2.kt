/*
 * Invoking it marks the feed view LoadFailed, then calls onLayerLoadFail if set; later
 * loadStoryItem calls replay that failure.
 */
package com.fentavio.peltedor.verticalfeed.layer

internal class LayerLoadFailAction2(
    private val verticalFeedLayerView: VerticalFeedLayerView,
) : Function0<Unit> {
    override fun invoke() {
        verticalFeedLayerView.currentState = VerticalFeedLayerView.LoadState.LoadFailed
        verticalFeedLayerView.onLayerLoadFail?.invoke()
    }
}
