package com.fentavio.peltedor.storylypresenter.storylylayer

/** Reports [layer] ready (the image layer is bound; the drawn image reports the buffer count) to the presenter; the buffer count waits for its own report. */
internal class MediaLoadHandler(
    private val presenter: LayerPresenter,
    private val layer: BaseLayerView,
) : () -> Unit {
    override fun invoke() {
        presenter.onLayerLoaded(layer, isBufferEvent = false)
    }
}
