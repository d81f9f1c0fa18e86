package com.fentavio.peltedor.storylypresenter.storylylayer

/** Passes the video layer's buffer end on to the presenter's listener (nothing while unset). */
internal class VideoBufferEndHandler(
    private val presenter: LayerPresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.onBufferEnd?.invoke()
    }
}
