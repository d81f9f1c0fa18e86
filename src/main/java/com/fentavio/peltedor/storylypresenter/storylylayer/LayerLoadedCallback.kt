/*
 * Reports a media layer to its presenter as buffered only, so only the buffer count drops.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class LayerLoadedCallback(
    private val layerView: LayerPresenter,
    private val layer: MediaLayer
) : () -> Unit {
    override fun invoke() {
        layerView.onLayerLoaded(layer = layer, isBufferEvent = true)
    }
}
