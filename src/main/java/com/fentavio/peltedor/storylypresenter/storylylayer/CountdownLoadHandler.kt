package com.fentavio.peltedor.storylypresenter.storylylayer

/** Reports [layer] ready (the animation layer is bound; the drawn animation reports the buffer count) to the presenter; the buffer count waits for its own report. */
internal class CountdownLoadHandler(
    private val presenter: LayerPresenter,
    private val layer: BaseLayerView,
) : () -> Unit {
    override fun invoke() {
        presenter.onLayerLoaded(layer, isBufferEvent = false)
    }
}
