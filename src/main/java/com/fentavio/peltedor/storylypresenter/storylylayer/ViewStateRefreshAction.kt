/*
 * Holds a text layer view and reports it to the presenter as loaded when invoked.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class ViewStateRefreshAction(
    private val presenter: LayerPresenter,
    private val state: TextLayerView,
) : () -> Unit {
    override fun invoke() {
        presenter.onLayerLoaded(state)
    }
}
