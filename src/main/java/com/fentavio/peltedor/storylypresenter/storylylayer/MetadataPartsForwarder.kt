/*
 * Forwards parts lists unchanged to presenter.onMetadataPartsReady; nothing happens while it is
 * null.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class MetadataPartsForwarder(private val presenter: LayerPresenter) : ((List<Pair<Int, Float>>) -> Unit) {
    override fun invoke(parts: List<Pair<Int, Float>>) {
        presenter.onMetadataPartsReady?.invoke(parts)
    }
}
