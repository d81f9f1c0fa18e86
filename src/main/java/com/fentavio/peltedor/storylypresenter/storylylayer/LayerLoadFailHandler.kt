/*
 * Marks the presenter's state as LoadFailed, then calls its onLayerLoadFail callback if one is
 * set.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class LayerLoadFailHandler(private val layerView: LayerPresenter) : () -> Unit {
    override fun invoke() {
        layerView.currentState = LayerPresenter.LayerState.LoadFailed
        layerView.onLayerLoadFail?.invoke()
    }
}
