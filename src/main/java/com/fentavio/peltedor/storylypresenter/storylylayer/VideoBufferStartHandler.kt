package com.fentavio.peltedor.storylypresenter.storylylayer

/** Passes the video layer's buffer start on to the presenter's listener (nothing while unset). */
internal class VideoBufferStartHandler(
    private val presenter: LayerPresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.onBufferStart?.invoke()
    }
}
