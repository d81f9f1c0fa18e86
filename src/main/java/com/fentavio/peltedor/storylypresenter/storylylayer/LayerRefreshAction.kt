/*
 * Wraps onLayerLoaded for any layer view as a no-argument callback and leaves that method's other
 * arguments at their defaults.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class LayerRefreshAction(
    private val layer: LayerPresenter,
    private val layerItem: BaseLayerView
) : Function0<Unit> {

    override fun invoke() {
        layer.onLayerLoaded(layerItem)
    }
}
