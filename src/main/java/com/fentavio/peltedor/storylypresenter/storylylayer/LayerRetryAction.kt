/*
 * Each invocation reports the stored view to presenter.onLayerLoaded, bypassing other load
 * handling.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class LayerRetryAction(private val presenter: LayerPresenter, private val retryAction: BaseLayerView) : (() -> Unit) {
    override fun invoke(): Unit = presenter.onLayerLoaded(retryAction)
}
