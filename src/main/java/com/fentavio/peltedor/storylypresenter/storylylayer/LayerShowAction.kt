/*
 * No-argument callback that reports a layer view as loaded through onLayerLoaded with
 * isBufferEvent = true.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class LayerShowAction(
    private val layer: LayerPresenter,
    private val layerItem: BaseLayerView
) : Function0<Unit> {

    override fun invoke() {
        layer.onLayerLoaded(layerItem, isBufferEvent = true)
    }
}
