/*
 * No-argument callback that invokes the layer's onUserInteractionEnded listener and skips it when
 * null.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class UserInteractionEndedHandler(private val layer: LayerPresenter) : Function0<Unit> {
    override fun invoke() {
        layer.onUserInteractionEnded?.invoke()
    }
}
