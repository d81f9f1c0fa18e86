/*
 * Marks the layer LoadFailed before calling onLayerLoadFail, so a listener that reads currentState
 * sees the failure; a null listener is skipped.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class LayerLoadFailedHandler2(private val layer: LayerPresenter) : Function0<Unit> {
    override fun invoke() {
        layer.apply {
            currentState = LayerPresenter.LayerState.LoadFailed

            onLayerLoadFail?.invoke()
        }
    }
}
