package com.fentavio.peltedor.storylypresenter.storylylayer

/** Passes the video layer's play position (ms) on to the presenter's listener (nothing while unset). */
internal class VideoSessionHandler(
    private val presenter: LayerPresenter,
) : (Long?) -> Unit {
    override fun invoke(sessionTime: Long?) {
        presenter.onSessionTimeUpdated?.invoke(sessionTime)
    }
}
