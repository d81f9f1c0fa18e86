/*
 * Sets the presenter state to LoadFailed first, so onLayerLoadFail listeners already see the
 * failure.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class LayerLoadFailedHandler(private val presenter: LayerPresenter) : (() -> Unit) {

    override fun invoke() {
        presenter.currentState = LayerPresenter.LayerState.LoadFailed
        presenter.onLayerLoadFail?.invoke()
    }

}
