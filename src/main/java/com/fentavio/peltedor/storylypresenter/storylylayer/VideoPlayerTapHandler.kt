package com.fentavio.peltedor.storylypresenter.storylylayer

import androidx.core.view.children

/** Closes every open child layer of the presenter before another one opens. */
internal class VideoPlayerTapHandler(
    private val presenter: LayerPresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.children.forEach { view ->
            (view as? ChildLayerView)?.dismiss()
        }
    }
}
