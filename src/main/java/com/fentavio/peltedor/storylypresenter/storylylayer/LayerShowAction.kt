package com.fentavio.peltedor.storylypresenter.storylylayer

internal class LayerShowAction(
    private val layer: LayerPresenter,
    private val layerItem: AddToCartSuspendFunction
) : Function0<Unit> {

    override fun invoke() {
        // Refreshes layerItem with show = true, the counterpart of AdLayerRefreshAction's show =
        // false.
        layer.refreshLayer(layerItem, show = true)
    }
}
