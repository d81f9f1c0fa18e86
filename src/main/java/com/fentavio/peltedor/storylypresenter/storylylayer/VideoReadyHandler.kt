package com.fentavio.peltedor.storylypresenter.storylylayer

/** Reports the video layer buffered, with the video's duration (ms; null: unknown) for the story's length. */
internal class VideoReadyHandler(
    private val presenter: LayerPresenter,
    private val layer: BaseLayerView,
) : (Int?) -> Unit {
    override fun invoke(duration: Int?) {
        presenter.onLayerLoaded(layer, duration, isBufferEvent = true)
    }
}
