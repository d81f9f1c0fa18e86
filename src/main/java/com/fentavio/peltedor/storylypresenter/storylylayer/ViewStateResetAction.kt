/*
 * Holds a base layer view and reports it to the presenter as loaded when invoked.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class ViewStateResetAction(
    private val presenter: LayerPresenter,
    private val state: BaseLayerView,
) : () -> Unit {
    override fun invoke() {
        presenter.onLayerLoaded(state)
    }
}
