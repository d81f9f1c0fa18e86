/*
 * Adapts onLayerLoaded for an ad layer to a no-argument callback that always passes isBufferEvent
 * = false.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class AdLayerRefreshAction(
    private val layer: LayerPresenter,
    private val adLayer: AdLayerView
) : Function0<Unit> {

    override fun invoke() {
        layer.onLayerLoaded(adLayer, isBufferEvent = false)
    }
}
