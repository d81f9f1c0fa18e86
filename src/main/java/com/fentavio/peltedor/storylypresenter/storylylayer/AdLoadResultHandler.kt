/*
 * Relays the ad layer's load result from an (Int) -> Unit callback to onLayerLoaded, with the flag
 * true.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class AdLoadResultHandler(
    private val layer: LayerPresenter,
    private val adView: AdLayerView
) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        layer.onLayerLoaded(adView, result, true)
    }
}
