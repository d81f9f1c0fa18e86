package com.fentavio.peltedor.storylypresenter.storylylayer

/** Reports [layer] ready (the player is prepared; the video being ready reports the buffer count) to the presenter; the buffer count waits for its own report. */
internal class VideoLayerLoadHandler2(
    private val presenter: LayerPresenter,
    private val layer: BaseLayerView,
) : () -> Unit {
    override fun invoke() {
        presenter.onLayerLoaded(layer, isBufferEvent = false)
    }
}
