package com.fentavio.peltedor.storylypresenter.storylylayer

/**
 * This class asks the layer presenter to reload the given layer
 */
internal class LayerReloadAction(
    private val layer: LayerPresenter,
    private val owner: TextLayerView
) : () -> Unit {
    override fun invoke() {
        // Reloads only the given owner, not every layer.
        layer.onLayerLoaded(owner)
    }
}
